/*
 * Runs a four-page walkthrough in a ViewPager with a page indicator, using data binding for the
 * layout and ButterKnife for the skip click. The isMenu extra chooses what skip does. On the
 * first-run path it stores the walkthrough-done flag that SplashActivity reads and opens
 * MainActivity. When opened from a menu it simply goes back.
 */
package com.calvivik;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvivik.databinding.ActivityWelcomeBinding;
import com.calvivik.fragment.WelcomeFragment;
import com.calvivik.util.MyPref;

public class WelComeActivity extends AppCompatActivity {

    private ActivityWelcomeBinding mBinding;
    private boolean isMenu;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra defaults to false, so a launch without it, such as the one from
        // SplashActivity, takes the first-run path.
        isMenu = getIntent().getBooleanExtra("isMenu", false);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        mBinding.actWelcomeVp.setAdapter(new WelcomePagerAdapter(getSupportFragmentManager()));
        mBinding.actWelcomeVpIndicator.setViewPager(mBinding.actWelcomeVp);
        // Must follow setContentView, because the generated binder searches the decor view for the
        // skip view and requires that it exist.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.frg_welcome_page_tv_skip)
    public void tvSkip() {
        // Only the first-run path writes the flag, so opening the walkthrough from the menu never
        // changes it.
        if(!isMenu) {
            new MyPref(this).setData(MyPref.Keys.ISWALKTHORGH, true);
            Intent iv = new Intent(WelComeActivity.this, MainActivity.class);
            startActivity(iv);
            finish();
        }
        else {
            onBackPressed();
        }
    }

    /**
     * An inner, non-static class, so getItem can call the activity's getString for the page texts.
     */
    public class WelcomePagerAdapter extends FragmentPagerAdapter {

        /**
         * Must equal the number of cases in getItem; any position past 3 would get a null
         * fragment.
         */
        private int NUM_ITEMS = 4;
        public WelcomePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            // Stays null for any position outside 0 to 3.
            WelcomeFragment fragment=null;
            switch (position) {
                case 0:
                    fragment = WelcomeFragment.newInstance(R.drawable.ic_movies, "Welcome", getString(R.string.welcome));
                    break;
                case 1:
                    fragment = WelcomeFragment.newInstance(R.drawable.ic_movie_star, "Step 1", getString(R.string.step1));
                    break;
                case 2:
                    fragment = WelcomeFragment.newInstance(R.drawable.ic_send_tel, "Step 2", getString(R.string.step2));
                    break;
                case 3:
                    fragment = WelcomeFragment.newInstance(R.drawable.ic_download, "Step 3", getString(R.string.step3));
                    break;

            }
            return fragment;
        }

        // Returns the page title for the top indicator
        @Override
        public CharSequence getPageTitle(int position) {
            // Built from the index, for example position 2 gives "Page 2".
            return "Page " + position;
        }

    }
}
