package com.map.street;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.places.DrawerSlideListener;

import java.util.HashMap;

/**
 * A DrawerLayout that moves its content view along as a drawer slides, for each drawer gravity
 * that has a Setting.
 */
public class AdvanceDrawerLayout extends DrawerLayout {

    /** The drawer that slid last. */
    public View drawerView;
    /** Absolute horizontal gravity of a drawer -> how the content follows it. */
    public HashMap<Integer, Setting> settings = new HashMap<>();

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addDrawerListener(new DrawerSlideListener(this));
    }

    /**
     * Resolves START or END to LEFT or RIGHT for this layout's direction.
     */
    public int getDrawerAbsoluteGravity(int gravity) {
        return GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this))
                & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /**
     * Moves the content view by the share of the drawer's visible width that the Setting for the
     * drawer's gravity gives; with no Setting for it, nothing moves.
     */
    public void applySlideOffset(View drawerView, float slideOffset) {
        int gravity = getDrawerAbsoluteGravity(((LayoutParams) drawerView.getLayoutParams()).gravity);
        Setting setting = settings.get(gravity);
        if (setting == null) {
            return;
        }
        float shift = drawerView.getWidth() * slideOffset * setting.percentage;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == Gravity.NO_GRAVITY) {
                child.setTranslationX(gravity == Gravity.LEFT ? shift : -shift);
            }
        }
    }

    public class Setting {
        /** Share of the drawer's visible width by which the content moves. */
        public float percentage = 1f;
    }
}
