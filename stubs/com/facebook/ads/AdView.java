// Stand-in for the Audience Network ads SDK (an ad service, not rebuilt here): a banner, a blank view of the
// banner's height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.load(this, listener, () -> { });
    }

    public void destroy() {
        listener = null;
    }
}
