// Stand-in for the Audience Network ads SDK (an ad service, not rebuilt here): why an ad failed to load.
package com.facebook.ads;

public final class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
