/*
 * Hosts a navigation drawer that swaps the main content fragment, and serves banner, interstitial
 * and native ads. Choosing a drawer item stores a new fragment in contentFragment, shows it
 * through showContentFragment, closes the drawer and shows the interstitial if one is loaded. The
 * native ad is rendered into nativeAdView when it loads, and each back press that finds the drawer
 * closed builds an exit dialog that reattaches that view. onCreate must run first, since it
 * creates the drawer and the ad objects the other methods use.
 */
package com.map.street;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.places.AustraliaPlacesFragment;
import app.places.DismissDialogClickListener;
import app.places.FinishActivityClickListener;
import app.places.HomeMapFragment;
import app.places.UsaPlacesFragment;
import app.places.WorldFamousPlacesFragment;
import app.places.WorldWondersFragment;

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

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Static, so it is shared by every instance; each onCreate replaces it with a new ad.
     */
    public static InterstitialAd interstitialAd;
    public AdView adView;
    public RelativeLayout adsContainer;
   /**
    * Log tag taken from HomeMapFragment's simple name, used by the native ad callbacks.
    */
   public final String TAG = HomeMapFragment.class.getSimpleName();
    public Fragment contentFragment;
    public AdvanceDrawerLayout drawerLayout;
    public NativeAd nativeAd;
    /**
     * Null until the native ad loads; then the same rendered view is moved into each new exit
     * dialog.
     */
    public View nativeAdView;
    /**
     * Points at the container in the most recently built exit dialog; DismissDialogClickListener
     * empties it.
     */
    public RelativeLayout nativeAdContainer;

    /**
     * Replaces whatever fragment sits in R.id.fragment with contentFragment, which must already be
     * set. commit() schedules the change rather than running it at once.
     */
    public final void showContentFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment, contentFragment);

        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // An open start drawer is closed instead of showing the exit dialog.
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
        else {
            // A new dialog is built on each back press; only its own buttons close it.
            final Dialog dialog = new Dialog(this);
            // The dialog has no title bar.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.native_exit);
            // Back presses and outside touches do not close it, so it leaves only through cancel
            // or exit.
            dialog.setCancelable(false);
          Button   btCancel = (Button) dialog.findViewById(R.id.btCancel);
          Button   btExit = (Button) dialog.findViewById(R.id.btExit);
            nativeAdContainer =  dialog.findViewById(R.id.native_ad_container);
            // Shown only when the ad has loaded; otherwise the container keeps its layout
            // visibility. removeAllViews clears anything left from a previous attach before the
            // view is added.
            if (nativeAd != null && nativeAd.isAdLoaded()) {
                nativeAdContainer.setVisibility(View.VISIBLE);
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(nativeAdView);
            }

            // Cancel clears the ad container so the ad view can be reused, then dismisses.
            btCancel.setOnClickListener(new DismissDialogClickListener(this, dialog));
            btExit.setOnClickListener(new FinishActivityClickListener(this));

            dialog.show();

        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // An id that matches no branch keeps the previous fragment, which is then shown again.
        int id = item.getItemId();
        if (id == R.id.nav_street_map) {
            contentFragment = new HomeMapFragment();
        } else if (id == R.id.nav_usa_places) {
            contentFragment = new UsaPlacesFragment();
        } else if (id == R.id.nav_famous_places) {
            contentFragment = new WorldFamousPlacesFragment();
        } else if (id == R.id.nav_australia_places) {
            contentFragment = new AustraliaPlacesFragment();
        } else if (id == R.id.nav_worlds_wonders) {
            contentFragment = new WorldWondersFragment();
        }
        showContentFragment();
        drawerLayout.closeDrawer(GravityCompat.START);
        // An interstitial is shown after every navigation, but only once loaded; its dismissal
        // listener requests the next one.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawerLayout = (AdvanceDrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // Sync the toggle's indicator with the current drawer state
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Start is resolved to an absolute gravity key. A default Setting is added only when none
        // exists, so an existing entry is kept.
        int startGravity = drawerLayout.getDrawerAbsoluteGravity(GravityCompat.START);
        if (!drawerLayout.settings.containsKey(startGravity)) {
            AdvanceDrawerLayout.Setting setting = drawerLayout.new Setting();
            drawerLayout.settings.put(startGravity, setting);
        }
        // The home map is the first screen shown.
        contentFragment = new HomeMapFragment();
        showContentFragment();
        // Stays as laid out until the banner loads, when onAdLoaded makes it visible.
        adsContainer = findViewById(R.id.ads);

        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        // The banner is placed in banner_container and loads in the background; load errors are
        // ignored.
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

        // Requested here so one may be ready by the first drawer selection.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        InterstitialAdExtendedListener listener = new InterstitialAdExtendedListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            // Each dismissal requests the next interstitial, so later navigations can show one
            // again.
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

        NativeAdListener nativeAdListener = new NativeAdListener() {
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
                // Renders the loaded ad once and keeps the view for the exit dialog.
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
        nativeAd.setAdListener(nativeAdListener);

        // Request an ad
        nativeAd.loadAd();
    }

    /**
     * Null checks cover objects that onCreate had not yet created.
     */
    @Override
    public void onDestroy() {
        // Destroys the ads before the activity goes, so none keeps it or its listeners.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
