// Stand-in for the Google Maps SDK's map fragment (the real one renders through Google Play
// services): it makes an in-memory map (GoogleMap) and hands it to ready callbacks.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import b.b.a.b.d.c_2;
import b.b.a.b.h.n;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    public final b_2 b_4 = new b_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a_2 delegate = new a_2(new GoogleMap());
        b_4.a = delegate;
        for (OnMapReadyCallback callback : b_4.h) {
            delegate.b_4.j(new n(callback));
        }
        b_4.h.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** The lifecycle delegate once the map is made (a), and the ready callbacks waiting for it (h). */
    public static class b_2 {
        public c_2 a;
        public final List<OnMapReadyCallback> h = new ArrayList<>();
    }

    /** The lifecycle delegate of a made map. */
    public static class a_2 implements c_2 {
        public final Delegate b_4;

        public a_2(GoogleMap map) {
            b_4 = new Delegate(map);
        }
    }

    public static class Delegate {
        public final GoogleMap map;

        public Delegate(GoogleMap map) {
            this.map = map;
        }

        /** Hands the map to the callback on the main thread. */
        public void j(n callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.a.onMapReady(map));
        }
    }
}
