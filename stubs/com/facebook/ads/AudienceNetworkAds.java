// Stand-in for the Audience Network ads SDK (an ad service, not rebuilt here): its start, and the loading that
// every ad kind shares: an ad loads only after initialize, on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    /** On the main looper: onError before initialize; else marks the ad loaded and reports it. */
    static void load(final Ad ad, final AdListener listener, final Runnable markLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!initialized) {
                if (listener != null) {
                    listener.onError(ad, new AdError("Audience Network SDK is not initialized."));
                }
                return;
            }
            markLoaded.run();
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }
}
