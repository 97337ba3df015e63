// Stand-in for the Places SDK's search screen (a Google server and its screen, not written here): the
// Intent that opens it, and the place it hands back as its result under EXTRA_PLACE.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    public static final String ACTION = "com.google.android.libraries.places.widget.AUTOCOMPLETE";
    public static final String EXTRA_MODE = "places/mode";
    public static final String EXTRA_FIELDS = "places/fields";
    public static final String EXTRA_PLACE = "places/selected_place";

    public static Place getPlaceFromIntent(Intent data) {
        return (Place) data.getSerializableExtra(EXTRA_PLACE);
    }

    public static class IntentBuilder {
        public final AutocompleteActivityMode mode;
        public final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            return new Intent(ACTION).setPackage(context.getPackageName())
                    .putExtra(EXTRA_MODE, mode)
                    .putExtra(EXTRA_FIELDS, new ArrayList<>(fields));
        }
    }
}
