/*
 * Holds the views of the link peek: the title, the description, the image and an
 * AVLoadingIndicatorView loader, each found by id in the root given to the constructor. Nothing
 * here shows, hides or loads them; bind wraps an inflated root and does no inflating.
 */
package com.calvivik.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;
import com.calvivik.R;

public class PeekViewBinding extends Binding {
    public final TextView peekTitle;
    public final TextView peekDesc;
    public final ImageView peekImage;
    public final AVLoadingIndicatorView loader;

    PeekViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        peekTitle = root.findViewById(R.id.peek_title);
        peekDesc = root.findViewById(R.id.peek_desc);
        peekImage = root.findViewById(R.id.peek_image);
        loader = root.findViewById(R.id.loader);
    }

    public static PeekViewBinding bind(View view, DataBindingComponent bindingComponent) {
        return new PeekViewBinding(bindingComponent, view);
    }
}
