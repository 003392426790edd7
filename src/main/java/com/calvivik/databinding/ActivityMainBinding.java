/*
 * Holds the two views of activity_main, each found once by id in the constructor: the fragment
 * container and the banner AdView that MainActivity either loads or hides. bind wraps a root that
 * is already inflated and inflates nothing itself.
 */
package com.calvivik.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.calvivik.R;

public class ActivityMainBinding extends Binding {
    public final FrameLayout container;
    public final AdView adView;

    ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        container = root.findViewById(R.id.container);
        adView = root.findViewById(R.id.ad_view);
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ActivityMainBinding(bindingComponent, view);
    }
}
