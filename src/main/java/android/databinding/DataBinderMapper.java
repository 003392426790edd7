/*
 * Translates between layout resource ids, the layout tags on inflated root views, and binding
 * property ids for data binding. A layout id goes to getDataBinder, which calls the matching
 * binding class's bind. A tag such as "layout/peek_view_0" goes to getLayoutId, which returns the
 * layout id. convertBrIdToString turns a property index into its name.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 17;
  public DataBinderMapper() {
  }
  /**
   * Each known layout id delegates to its binding class's bind with the same view and component;
   * an unknown id falls through the switch and yields null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
      case  com.app.latestmovie.R.layout.activity_main:
        return com.calvivik.databinding.ActivityMainBinding.bind(view, bindingComponent);
      case  com.app.latestmovie.R.layout.activity_reward_video:
        return com.calvivik.databinding.ActivityRewardVideoBinding.bind(view, bindingComponent);
      case  com.app.latestmovie.R.layout.activity_splash:
        return com.calvivik.databinding.ActivitySplashBinding.bind(view, bindingComponent);
      case  com.app.latestmovie.R.layout.activity_welcome:
        return com.calvivik.databinding.ActivityWelcomeBinding.bind(view, bindingComponent);
      case  com.app.latestmovie.R.layout.dialog_preview:
        return com.calvivik.databinding.DialogPreviewBinding.bind(view, bindingComponent);
      case  com.app.latestmovie.R.layout.frg_welcome_page:
        return com.calvivik.databinding.FrgWelcomePageBinding.bind(view, bindingComponent);
      case  com.app.latestmovie.R.layout.peek_view:
        return com.calvivik.databinding.PeekViewBinding.bind(view, bindingComponent);
    }
    return null;
  }
  /**
   * Returns null for every input, so callers passing several root views never get a binding here.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The hash switch picks at most one candidate, and equals then confirms it, because different
    // strings can share a hash code. A hash match with different text breaks out of the switch to
    // the final return.
    final int code = tag.hashCode();
    switch(code) {
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.app.latestmovie.R.layout.activity_main;
        }
        break;
      }
      case 1881487271: {
        if(tag.equals("layout/activity_reward_video_0")) {
          return com.app.latestmovie.R.layout.activity_reward_video;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return com.app.latestmovie.R.layout.activity_splash;
        }
        break;
      }
      case 969949288: {
        if(tag.equals("layout/activity_welcome_0")) {
          return com.app.latestmovie.R.layout.activity_welcome;
        }
        break;
      }
      case 1764580231: {
        if(tag.equals("layout/dialog_preview_0")) {
          return com.app.latestmovie.R.layout.dialog_preview;
        }
        break;
      }
      case -773775194: {
        if(tag.equals("layout/frg_welcome_page_0")) {
          return com.app.latestmovie.R.layout.frg_welcome_page;
        }
        break;
      }
      case -1455458027: {
        if(tag.equals("layout/peek_view_0")) {
          return com.app.latestmovie.R.layout.peek_view;
        }
        break;
      }
    }
    // 0 is the not-found result for both an unknown tag and a null tag.
    return 0;
  }
  String convertBrIdToString(int id) {
    // The bounds check keeps negative or too-large ids from indexing the array. sKeys has one
    // entry, so id 0 gives "_all" and id 1 gives null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * The nested holder is initialized by the JVM only on its first use, so the key array is built
   * only when convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[] {
      "_all"};
  }
}
