// Stand-in for AndroidX's CoordinatorLayout, written for this app: a FrameLayout whose children's
// LayoutParams carry a behaviour (field a_5; an AppBarLayout child gets an AppBarLayout.Behavior).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Lays out children as a FrameLayout does, whereas AndroidX's CoordinatorLayout extends ViewGroup
 * and positions children through its own layout and their behaviours.
 */
public class CoordinatorLayout extends FrameLayout {
    /** Base of child behaviours. */
    public static class Behavior {
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        /** The child's behaviour, or null. */
        public Behavior a_5;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(FrameLayout.LayoutParams source) {
            super(source);
        }
    }

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof AppBarLayout && child.getLayoutParams() instanceof LayoutParams) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.a_5 == null) {
                lp.a_5 = new AppBarLayout.Behavior();
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children without params fill the parent here, where AndroidX's CoordinatorLayout
        // defaults to wrap_content.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof FrameLayout.LayoutParams) {
            return new LayoutParams((FrameLayout.LayoutParams) p);
        }
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }
}
