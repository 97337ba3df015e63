// Stand-in for the Places SDK (a Google server): it keeps the key it is initialised with.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    public static String apiKey;

    public static void initialize(Context context, String apiKey) {
        Places.apiKey = apiKey;
    }

    /** Refused before initialize. */
    public static void createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
    }
}
