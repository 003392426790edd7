/*
 * Holds the OK button of dialog_preview, found by id in the given root. PreviewDialog inflates the
 * layout through DataBindingUtil and sets its click listener on this field.
 */
package com.calvivik.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import com.calvivik.R;

public class DialogPreviewBinding extends Binding {
    public final Button dialogPreviewOk;

    DialogPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        dialogPreviewOk = root.findViewById(R.id.dialog_preview_ok);
    }

    public static DialogPreviewBinding bind(View view, DataBindingComponent bindingComponent) {
        return new DialogPreviewBinding(bindingComponent, view);
    }
}
