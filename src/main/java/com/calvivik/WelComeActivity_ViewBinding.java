/*
 * Wires the walkthrough skip view's clicks to WelComeActivity.tvSkip and undoes that on unbind.
 * The one-argument constructor searches from the activity's decor view, so the content view must
 * already be set.
 */
package com.calvivik;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WelComeActivity_ViewBinding implements Unbinder {
  private WelComeActivity target;

  private View view2131558580;

  @UiThread
  public WelComeActivity_ViewBinding(WelComeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelComeActivity_ViewBinding(final WelComeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frg_welcome_page_tv_skip, "method 'tvSkip'");
    view2131558580 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks, so tvSkip does not start
    // MainActivity twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSkip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks bindings as already cleared, so a second unbind throws instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131558580.setOnClickListener(null);
    view2131558580 = null;

  }
}
