/*
 * Holds the walkthrough ViewPager and its CircleIndicator, both found by id in the root passed to
 * the constructor. The binding only gives access to these views; attaching an adapter to the pager
 * and linking the indicator to it is left to the code that uses it.
 */
package com.calvivik.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.support.v4.view.ViewPager;

import me.relex.circleindicator.CircleIndicator;
import com.calvivik.R;

public class ActivityWelcomeBinding extends Binding {
    public final ViewPager actWelcomeVp;
    public final CircleIndicator actWelcomeVpIndicator;

    ActivityWelcomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        actWelcomeVp = root.findViewById(R.id.act_welcome_vp);
        actWelcomeVpIndicator = root.findViewById(R.id.act_welcome_vp_indicator);
    }

    public static ActivityWelcomeBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ActivityWelcomeBinding(bindingComponent, view);
    }
}
