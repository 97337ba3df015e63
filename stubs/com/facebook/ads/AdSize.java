// Stand-in for the Audience Network ads SDK (an ad service, not rebuilt here): a banner's size.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    public final int height;

    public AdSize(int height) {
        this.height = height;
    }
}
