/*
 * Holds the image and the title and description texts of one walkthrough page, each found by id in
 * the constructor. WelcomeFragment inflates frg_welcome_page through DataBindingUtil and fills
 * these three views from its arguments; bind only wraps a root that is already inflated.
 */
package com.calvivik.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.calvivik.R;

public class FrgWelcomePageBinding extends Binding {
    public final ImageView frgWelcomePageIv;
    public final TextView frgWelcomePageTvTitle;
    public final TextView frgWelcomePageTvDesc;

    FrgWelcomePageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        frgWelcomePageIv = root.findViewById(R.id.frg_welcome_page_iv);
        frgWelcomePageTvTitle = root.findViewById(R.id.frg_welcome_page_tv_title);
        frgWelcomePageTvDesc = root.findViewById(R.id.frg_welcome_page_tv_desc);
    }

    public static FrgWelcomePageBinding bind(View view, DataBindingComponent bindingComponent) {
        return new FrgWelcomePageBinding(bindingComponent, view);
    }
}
