// Stand-in for the Audience Network ads SDK (an ad service, not rebuilt here): the view a native ad renders into,
// a plain labelled view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        TextView view = new TextView(context);
        view.setText("Ad: " + nativeAd.placementId);
        return view;
    }
}
