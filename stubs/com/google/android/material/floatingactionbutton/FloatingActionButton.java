// Stand-in for Material's FloatingActionButton, written for this app: an ImageButton drawn as a
// raised circle in the theme's accent colour (unless the layout gives android:background).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background") == null) {
            TypedValue accent = new TypedValue();
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            boolean found = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
            circle.setColor(found && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && accent.type <= TypedValue.TYPE_LAST_COLOR_INT ? accent.data : 0xFFFF4081);
            setBackground(circle);
            setElevation(6 * getResources().getDisplayMetrics().density);
        }
    }
}
