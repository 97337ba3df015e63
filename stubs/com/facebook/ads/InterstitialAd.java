// Stand-in for the Audience Network ads SDK (an ad service, not rebuilt here): a full-screen ad; shown, it is a
// blank interstitial that is closed at once.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAdExtendedListener listener;
    public boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdExtendedListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.load(this, listener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void destroy() {
        listener = null;
    }

    /** A loaded ad is displayed, then dismissed; it is no longer loaded after. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }
}
