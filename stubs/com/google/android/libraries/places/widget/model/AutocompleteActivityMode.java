// Stand-in for the Places SDK (a Google server and its search screen): how the search screen shows.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN
}
