package com.map.street;

import a.b.k.c_2;
import a.b.k.j;
import a.l.a.q;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import app.places.DismissDialogClickListener;
import app.places.FinishActivityClickListener;
import app.places.MainFragment;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.street.map.live.street.view.R;

public class MainActivity extends j
        implements NavigationView.OnNavigationItemSelectedListener {

    public static InterstitialAd interstitialAd;
    public AdView adView;
    public RelativeLayout adsContainer;
   public final String TAG = MainFragment.class.getSimpleName();
    public Fragment contentFragment;
    public AdvanceDrawerLayout drawerLayout;
    public NativeAd nativeAd;
    public View nativeAdView;
    public RelativeLayout nativeAdContainer;

    /**
     * Places contentFragment into the R.id.fragment container and commits the transaction.
     */
    public final void showContentFragment() {
        a.l.a.j fragmentManager = (a.l.a.j) getSupportFragmentManager();

        if (fragmentManager == null) {
            throw null;
        }

        q transaction = new a.l.a.a_2(fragmentManager);
        transaction.d(R.id.fragment, contentFragment, null, 2);

        transaction.c();
    }

    @Override
    public void onBackPressed() {
        // 8388611 is the START gravity; an open start drawer is closed instead of showing the exit
        // dialog.
        if (drawerLayout.o(8388611))
            drawerLayout.c(8388611);
        else {
            final Dialog dialog = new Dialog(this);
            // Feature 1 is FEATURE_NO_TITLE, so the dialog has no title bar.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.native_exit);
            // Not cancelable, so only the Cancel or Exit buttons close it.
            dialog.setCancelable(false);
          Button   btCancel = (Button) dialog.findViewById(R.id.btCancel);
          Button   btExit = (Button) dialog.findViewById(R.id.btExit);
            // Found anew on each back press, since each dialog inflates its own container; the
            // listener clears the current one.
            nativeAdContainer =  dialog.findViewById(R.id.native_ad_container);
            // The ad view is shown only once loaded; otherwise the container keeps its
            // layout-defined visibility.
            if (nativeAd != null && nativeAd.isAdLoaded()) {
                nativeAdContainer.setVisibility(View.VISIBLE);
                // nativeAdView can have only one parent, so the container is emptied before adding
                // it.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(nativeAdView);
            }

            btCancel.setOnClickListener(new DismissDialogClickListener(this, dialog));
            btExit.setOnClickListener(new FinishActivityClickListener(this));

            dialog.show();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawerLayout = (AdvanceDrawerLayout) findViewById(R.id.drawer_layout);
        c_2 toggle = new c_2(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.a(toggle);
        // Sync the toggle's indicator with the current drawer state
        final float offset = toggle.b.o(GravityCompat.START) ? 1 : 0;
        toggle.e(offset);
        if (toggle.e) {
            a.b.m.a.d_2 indicator = toggle.c;
            final int res = toggle.b.o(GravityCompat.START)
                    ? toggle.g
                    : toggle.f;
            // Warns once: toggle.i is set so later calls stay silent.
            if (!toggle.i && !toggle.a.d()) {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not " +
                        "show up because NavigationIcon is not visible. You may need " +
                        "to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.i = true;
            }
            toggle.a.b(indicator, res);
        }
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        AdvanceDrawerLayout drawerLayout = this.drawerLayout;
        int rightGravity = drawerLayout.B(GravityCompat.START);
        // Adds a default Setting for the start gravity only if none exists, keeping any earlier
        // one.
        if (!drawerLayout.settings.containsKey(rightGravity)) {
            AdvanceDrawerLayout.Setting listener = drawerLayout.new Setting();
            drawerLayout.settings.put(rightGravity, listener);
        }
        contentFragment = new MainFragment();
        showContentFragment();
        adsContainer = findViewById(R.id.ads);

        // The banner container is shown only in onAdLoaded, so it stays hidden when loading fails.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                adsContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        adView.setAdListener(adListener);

        adView.loadAd();

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        InterstitialAdExtendedListener listener = new InterstitialAdExtendedListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Load a new interstitial.
                interstitialAd.loadAd();

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onRewardedAdCompleted() {
            }

            @Override
            public void onRewardedAdServerSucceeded() {
            }

            @Override
            public void onRewardedAdServerFailed() {
            }

            @Override
            public void onInterstitialActivityDestroyed() {
            }
        };
        interstitialAd.setAdListener(listener);
        interstitialAd.loadAd();

        nativeAd = new NativeAd(this, "YOUR_NATIVE_PLACEMENT_ID");

        NativeAdListener nativeAdListener1 = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                // Renders once loaded; until then nativeAdView is null and the exit dialog shows
                // no ad.
                nativeAdView = NativeAdView.render(MainActivity.this, nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }
        };
        nativeAd.setAdListener(nativeAdListener1);

        // Request an ad
        nativeAd.loadAd();
    }

    @Override
    public void onDestroy() {
        // Destroys the banner before the activity goes; the interstitial and native ad are not
        // destroyed here.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
