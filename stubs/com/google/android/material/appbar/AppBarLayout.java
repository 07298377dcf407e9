// Stand-in for Material's AppBarLayout, written for this app: a vertical LinearLayout; its
// Behavior's f() gives the top/bottom offset (always 0 here: nothing scrolls the bar).
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public static class Behavior extends CoordinatorLayout.Behavior {
        private int mOffset;

        public int f() {
            return mOffset;
        }
    }
}
