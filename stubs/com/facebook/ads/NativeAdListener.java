// Stand-in for the Audience Network ads SDK (an ad service, not rebuilt here): what a native ad reports.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
