/*
 * Holds the logo container of the splash layout, found by id once in the constructor. bind wraps a
 * view that is already inflated and never inflates one itself.
 */
package com.calvivik.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import com.calvivik.R;

public class ActivitySplashBinding extends Binding {
    public final LinearLayout llLogo;

    ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        llLogo = root.findViewById(R.id.ll_logo);
    }

    public static ActivitySplashBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ActivitySplashBinding(bindingComponent, view);
    }
}
