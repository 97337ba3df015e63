// Stand-in for the Audience Network ads SDK (an ad service, not rebuilt here): what an interstitial reports.
package com.facebook.ads;

public interface InterstitialAdExtendedListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onRewardedAdCompleted();

    void onRewardedAdServerSucceeded();

    void onRewardedAdServerFailed();

    void onInterstitialActivityDestroyed();
}
