/*
 * Makes a ViewPager that takes no touch input, so only code can change pages, and swaps in a
 * ScaledScroller with a decelerating interpolator to animate those moves.
 */
package com.prirato.indiatourism.Quiz;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import app.settings.ScaledScroller;

/**
 * Quiz pager that ignores swipes: pages move only from code, through a ScaledScroller.
 */
public class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScroller(new ScaledScroller(context, new DecelerateInterpolator()));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false from both touch hooks means the pager neither steals nor handles
        // gestures, so touches still reach the controls on each page.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
