/*
 * Offers the user a rewarded video that, once watched, turns off ads. onCreateView gets the
 * rewarded-ad instance, registers this fragment as its listener and starts loading at once. The
 * watch button sets isShow, so the ad plays right away if it has loaded, or from
 * onRewardedVideoAdLoaded when loading finishes. On reward it stores the no-ads flag and today's
 * date in MyPref and asks MainActivity to remove all ads. onDestroyView destroys the ad instance
 * together with the view.
 */
package com.calvivik.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.calvivik.MainActivity;
import com.calvivik.R;
import com.calvivik.databinding.ActivityRewardVideoBinding;
import com.calvivik.util.MyPref;
import com.calvivik.util.Utils;

public class RewardedVideoFragment extends Fragment implements View.OnClickListener, RewardedVideoAdListener {
    private RewardedVideoAd mRewardedVideoAd;
    private ActivityRewardVideoBinding mBinding;
    /**
     * Set when the user taps watch before the ad has loaded, so the load callback can show it at
     * once; cleared when the ad closes.
     */
    private boolean isShow = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_reward_video, container, false);
        mBinding.profileImage.setOnClickListener(this);
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        // The listener is registered before loadAd so the load callbacks reach this fragment.
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        mBinding.activityWatchVideo.setOnClickListener(this);
        loadRewardedVideoAd();
        return mBinding.getRoot();
    }

    private void loadRewardedVideoAd() {
        Bundle extras = new Bundle();
        // The network extra asks for ads rated for general audiences.
        extras.putString("max_ad_content_rating", "G");
        mRewardedVideoAd.loadAd(getString(R.string.reward_ad_unit_id),
                new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
    }


    @Override
    public void onClick(View v) {
        // Only the watch button is handled; clicks from other views fall through the switch.
        switch (v.getId()) {
            case R.id.activity_watch_video:
                isShow = true;
                // If the ad has not loaded yet, isShow stays true and the load callback plays it
                // when it arrives.
                if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                }
                break;
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        try {
            // The watch button becomes visible once an ad has loaded, and is hidden again if
            // loading fails.
            mBinding.activityWatchVideo.setVisibility(View.VISIBLE);
            // Show right away if the user already asked to watch the video
            if (getActivity() != null && isShow && mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
            }
        } catch (Exception ae) {
            ae.printStackTrace();
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {
        Log.i("TAG", "Started");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.i("TAG", "close");
        // Clearing the flag keeps a later load from starting playback without a new tap.
        isShow = false;
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Log.i("TAG", "rewarded " + rewardItem.getAmount());
        // Persists the no-ads flag together with the date it was earned, taken from
        // Utils.getTodayDate.
        new MyPref(getActivity()).setData(MyPref.Keys.ISNOADD, true);
        new MyPref(getActivity()).setData(MyPref.Keys.AddDate, Utils.getTodayDate());
        ((MainActivity) getActivity()).removeAllAds();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.i("TAG", "left");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Log.i("TAG", "failed ");
        Snackbar.make(getActivity().findViewById(android.R.id.content), getResources().getString(R.string.sorry_not_avaialbe), Snackbar.LENGTH_SHORT).show();
        // After a failed load the watch button is hidden; no new load is started here.
        mBinding.activityWatchVideo.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ad instance when the view goes away; a new view gets a fresh instance and
        // load in onCreateView.
        if (mRewardedVideoAd != null)
            mRewardedVideoAd.destroy(getActivity());
    }
}
