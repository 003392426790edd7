/*
 * Shows the splash layout and grows the logo to double size while fading it to full opacity over
 * 1.5 seconds. When the animation ends it opens the walkthrough if no stored flag says it was
 * completed, and the main screen otherwise. It finishes itself either way, so Back from the next
 * screen does not return to the splash.
 */
package com.calvivik;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.calvivik.databinding.ActivitySplashBinding;
import com.calvivik.util.MyPref;

public class SplashActivity extends AppCompatActivity {

    ActivitySplashBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // A single target value makes each animator run from the property's current value to 2f,
        // so the start size comes from the layout.
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(mBinding.llLogo, "scaleX", 2f);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(mBinding.llLogo, "scaleY", 2f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mBinding.llLogo, "alpha", 1f);

        // set the duration of each animation in milliseconds
        scaleUpX.setDuration(1500);
        scaleUpY.setDuration(1500);
        alpha.setDuration(1500);

// instantiate the AnimatorSet
        AnimatorSet scaleUp = new AnimatorSet();
// pull it all together
        scaleUp.play(scaleUpX).with(scaleUpY).with(alpha);
        // Invalidates the parent on every frame so the area around the growing logo is repainted
        // as it scales.
        scaleUpX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                View parent = (View)mBinding.llLogo.getParent();
                parent.invalidate();
            }
        });
        // Only scaleUpX carries the end listener. All three animators share one duration and start
        // together, so its end marks the end of the whole set. A cancel navigates nowhere.
        scaleUpX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }
            @Override
            public void onAnimationEnd(Animator animator) {
                // The flag defaults to false, so a first run with nothing stored goes to
                // WelComeActivity. That screen's skip button stores true.
                if (!new MyPref(SplashActivity.this).getData(MyPref.Keys.ISWALKTHORGH, false)) {
                    Intent iv = new Intent(SplashActivity.this, WelComeActivity.class);
                    startActivity(iv);
                    // Removes the splash from the back stack.
                    finish();
                } else {
                    Intent iv = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(iv);
                    finish();
                }
            }
            @Override
            public void onAnimationCancel(Animator animator) {
            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
// start the animation
        scaleUp.start();


    }
}
