// Stand-in for the Audience Network ads SDK (an ad service, not rebuilt here): an ad that the app lays out itself.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    public final String placementId;
    public NativeAdListener listener;
    public boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.load(this, listener, () -> {
            loaded = true;
            if (listener != null) {
                listener.onMediaDownloaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void destroy() {
        listener = null;
    }
}
