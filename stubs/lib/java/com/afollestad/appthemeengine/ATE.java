/*
 * Stand-in for the App Theme Engine library (com.afollestad.appthemeengine), which no registry
 * serves: apply(Fragment, key) colours the fragment's app bars and toolbars with the theme's
 * colorPrimary. The key names the theme configuration; this stand-in has only the activity theme.
 */
package com.afollestad.appthemeengine;

import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public final class ATE {
    private ATE() {
    }

    public static void apply(Fragment fragment, String key) {
        View root = fragment.getView();
        if (root == null) return;
        TypedValue value = new TypedValue();
        if (!fragment.getActivity().getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.colorPrimary, value, true)) return;
        tint(root, value.data);
    }

    private static void tint(View view, int color) {
        if (view instanceof AppBarLayout || view instanceof Toolbar) view.setBackgroundColor(color);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) tint(group.getChildAt(i), color);
        }
    }
}
