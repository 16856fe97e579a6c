package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the views of an activity that jx's test accepts (ad$4) and keeps the last collection. What the target and
 * the settings in b_2 hold isn't in the copy; they are stored and handed on as they are.
 */
final class ad {
    private final List<View> views = new ArrayList<>();
    private Object target;
    private b_2 settings;
    /**
     * Empty before the first run.
     */
    private List<View> collected = new ArrayList<>();

    static List<View> ﾒ(ad owner) {
        return owner.views;
    }

    static Object ﻛ(ad owner) {
        return owner.target;
    }

    static b_2 ｋ(ad owner) {
        return owner.settings;
    }

    /** Keeps the views collected by a run. */
    static void ﻛ(ad owner, List<View> views) {
        // This replaces the stored list rather than appending to it. The list handed in becomes
        // the stored one, so later changes to it show through.
        owner.collected = views;
    }

    /** Adds to the list each view under the given one that jx's test accepts. */
    static void ﾒ(Activity activity, View view, Object target, Object extra, Object first, Object second, List<View> out) {
        // A view that isn't a ViewGroup adds nothing. The given view itself is never tested; only
        // the views under it are.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // The test gets null as its third argument; extra travels only down the recursion.
                if (jx.ﻐ(child, target, null, first, second)) {
                    // A parent is added before its children, so the list comes out in depth-first
                    // pre-order.
                    out.add(child);
                }
                // The recursion also descends into accepted views, so matches nested inside them
                // are added as well.
                ﾒ(activity, child, target, extra, first, second, out);
            }
        }
    }

    /** The settings of a collection: three values handed on to jx, and whether the result goes to the UI thread. */
    static final class b_2 {
        private Object extra;
        private Object first;
        private Object second;
        private boolean onUiThread;

        static Object ﾇ(b_2 settings) {
            return settings.extra;
        }

        static Object ﻛ(b_2 settings) {
            return settings.first;
        }

        static Object ﾒ(b_2 settings) {
            return settings.second;
        }

        static boolean ﺙ(b_2 settings) {
            return settings.onUiThread;
        }
    }
}
