// Stand-in for the Google Maps SDK's street view panorama fragment (the real one renders through
// Google Play services): it makes an in-memory panorama (StreetViewPanorama) and hands it to ready callbacks.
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
import b.b.a.b.h.o;

import java.util.ArrayList;
import java.util.List;

public class SupportStreetViewPanoramaFragment extends Fragment {
    public final b_2 b_4 = new b_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a_2 delegate = new a_2(new StreetViewPanorama());
        b_4.a = delegate;
        for (OnStreetViewPanoramaReadyCallback callback : b_4.h) {
            delegate.b_4.r(new o(callback));
        }
        b_4.h.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** The lifecycle delegate once the panorama is made (a), and the callbacks waiting for it (h). */
    public static class b_2 {
        public c_2 a;
        public final List<OnStreetViewPanoramaReadyCallback> h = new ArrayList<>();
    }

    /** The lifecycle delegate of a made panorama. */
    public static class a_2 implements c_2 {
        public final Delegate b_4;

        public a_2(StreetViewPanorama panorama) {
            b_4 = new Delegate(panorama);
        }
    }

    public static class Delegate {
        public final StreetViewPanorama panorama;

        public Delegate(StreetViewPanorama panorama) {
            this.panorama = panorama;
        }

        /** Hands the panorama to the callback on the main thread. */
        public void r(o callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.a.onStreetViewPanoramaReady(panorama));
        }
    }
}
