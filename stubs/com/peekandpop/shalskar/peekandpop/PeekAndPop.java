/*
 * In this stub a long press just adds the single inflated peek view to the activity's content and
 * reports onPeek, and the next up or cancel removes it and reports onPop, with none of the
 * library's animation or fling handling.
 */
package com.peekandpop.shalskar.peekandpop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the PeekAndPop library, which no registry here serves: a long press on one of the
 * registered views shows the peek layout over the activity until the finger is lifted.
 */
public class PeekAndPop {

    public interface OnGeneralActionListener {

        void onPeek(View view, int index);

        void onPop(View view, int index);
    }

    private final ViewGroup content;
    private final View peekView;
    private OnGeneralActionListener onGeneralActionListener;

    private PeekAndPop(Builder builder) {
        content = (ViewGroup) builder.activity.findViewById(android.R.id.content);
        peekView = LayoutInflater.from(builder.activity).inflate(builder.peekLayout, content, false);
        for (int i = 0; i < builder.longClickViews.length; i++) {
            final int index = i;
            builder.longClickViews[i].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    content.addView(peekView);
                    if (onGeneralActionListener != null) onGeneralActionListener.onPeek(view, index);
                    return true;
                }
            });
            builder.longClickViews[i].setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    int action = event.getActionMasked();
                    if (peekView.getParent() != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                        content.removeView(peekView);
                        if (onGeneralActionListener != null) onGeneralActionListener.onPop(view, index);
                    }
                    return false;
                }
            });
        }
    }

    public View getPeekView() {
        return peekView;
    }

    public void setOnGeneralActionListener(OnGeneralActionListener onGeneralActionListener) {
        this.onGeneralActionListener = onGeneralActionListener;
    }

    public static class Builder {

        private final Activity activity;
        private int peekLayout;
        private View[] longClickViews;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder peekLayout(int peekLayout) {
            this.peekLayout = peekLayout;
            return this;
        }

        public Builder longClickViews(View... longClickViews) {
            this.longClickViews = longClickViews;
            return this;
        }

        public PeekAndPop build() {
            return new PeekAndPop(this);
        }
    }
}
