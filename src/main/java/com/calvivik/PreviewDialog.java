/*
 * Shows dialog_preview as a dialog fragment whose OK button closes it. The fragment is itself the
 * button's click listener, and OK is the only view wired to it, so onClick dismisses without
 * checking which view was tapped.
 */
package com.calvivik;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvivik.databinding.DialogPreviewBinding;

/**
 * Tells the user that a long press on a link card previews the link.
 */
public class PreviewDialog extends DialogFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogPreviewBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_preview, container, false);
        mBinding.dialogPreviewOk.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
