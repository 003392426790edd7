/*
 * Holds the profile image and the watch-video button of the rewarded video layout, both looked up
 * by id when the binding is built. bind only wraps a given root view, and an id missing from that
 * root leaves its field null.
 */
package com.calvivik.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import com.calvivik.R;

public class ActivityRewardVideoBinding extends Binding {
    public final ImageView profileImage;
    public final Button activityWatchVideo;

    ActivityRewardVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        profileImage = root.findViewById(R.id.profile_image);
        activityWatchVideo = root.findViewById(R.id.activity_watch_video);
    }

    public static ActivityRewardVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ActivityRewardVideoBinding(bindingComponent, view);
    }
}
