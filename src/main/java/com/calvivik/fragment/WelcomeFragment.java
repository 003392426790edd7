/*
 * Builds one walkthrough page from fragment arguments. newInstance packs a drawable resource id, a
 * title and a description into a Bundle, and onCreateView reads them back under the same three
 * keys to fill the frg_welcome_page views.
 */
package com.calvivik.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvivik.R;
import com.calvivik.databinding.FrgWelcomePageBinding;

/**
 * One page of the walkthrough: a picture, a title and a text.
 */
public class WelcomeFragment extends Fragment {

    public static WelcomeFragment newInstance(int drawable, String title, String description) {
        // The fragment manager keeps arguments and hands them back when it recreates the fragment,
        // for example after a rotation, so the page keeps its content where constructor parameters
        // would be lost.
        Bundle args = new Bundle();
        args.putInt("drawable", drawable);
        args.putString("title", title);
        args.putString("description", description);
        WelcomeFragment fragment = new WelcomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrgWelcomePageBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_welcome_page, container, false);
        // The instance must come from newInstance, since only then are there arguments to read.
        mBinding.frgWelcomePageIv.setImageResource(getArguments().getInt("drawable"));
        mBinding.frgWelcomePageTvTitle.setText(getArguments().getString("title"));
        mBinding.frgWelcomePageTvDesc.setText(getArguments().getString("description"));
        return mBinding.getRoot();
    }
}
