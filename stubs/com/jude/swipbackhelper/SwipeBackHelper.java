/*
 * Stand-in for SwipeBackHelper of the com.jude swipebackhelper library, which no registry here
 * serves: only the calls this app makes, written from its callers. A drag that starts at the
 * page's left edge moves the page with the finger and closes it when let go far enough to the
 * right. The relate settings (moving the page beneath along) are taken but have no effect here.
 */
package com.jude.swipbackhelper;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class SwipeBackHelper {
    private static final Map<Activity, SwipeBackPage> pages = new HashMap<>();

    public static void onCreate(Activity activity) {
        pages.put(activity, new SwipeBackPage(activity));
    }

    public static SwipeBackPage getCurrentPage(Activity activity) {
        return pages.get(activity);
    }

    /** Puts the page's views into the layout that follows the drag. */
    public static void onPostCreate(Activity activity) {
        pages.get(activity).attach();
    }

    public static void onDestroy(Activity activity) {
        pages.remove(activity);
    }

    public static class SwipeBackPage {
        private final Activity activity;
        private boolean swipeBackEnable;
        private float edgePercent;
        private float sensitivity;

        SwipeBackPage(Activity activity) {
            this.activity = activity;
        }

        public SwipeBackPage setSwipeBackEnable(boolean enable) {
            swipeBackEnable = enable;
            return this;
        }

        /** Share of the page's width, from the left, where a drag may start. */
        public SwipeBackPage setSwipeEdgePercent(float percent) {
            edgePercent = percent;
            return this;
        }

        /** 0 to 1: the page closes once dragged past (1 - sensitivity) of its width. */
        public SwipeBackPage setSwipeSensitivity(float sensitivity) {
            this.sensitivity = sensitivity;
            return this;
        }

        /** Moving the page beneath along is not done here; the setting is taken and ignored. */
        public SwipeBackPage setSwipeRelateEnable(boolean enable) {
            return this;
        }

        public SwipeBackPage setSwipeRelateOffset(int offset) {
            return this;
        }

        void attach() {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            View content = decor.getChildAt(0);
            decor.removeView(content);
            SwipeLayout layout = new SwipeLayout(activity, content);
            decor.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        private class SwipeLayout extends FrameLayout {
            private final View content;
            private float downX;
            private boolean dragging;

            SwipeLayout(Context context, View content) {
                super(context);
                this.content = content;
                addView(content);
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                if (swipeBackEnable && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                        && ev.getX() <= getWidth() * edgePercent) {
                    downX = ev.getX();
                    dragging = true;
                }
                return dragging;
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                if (!dragging) {
                    return false;
                }
                float dx = Math.max(0, ev.getX() - downX);
                switch (ev.getActionMasked()) {
                    case MotionEvent.ACTION_MOVE:
                        content.setTranslationX(dx);
                        break;
                    case MotionEvent.ACTION_UP:
                        dragging = false;
                        if (dx > getWidth() * (1 - sensitivity)) {
                            activity.finish();
                        } else {
                            content.setTranslationX(0);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        dragging = false;
                        content.setTranslationX(0);
                        break;
                }
                return true;
            }
        }
    }
}
