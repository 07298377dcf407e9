// Stand-in for AndroidX's CardView, written for this app: a FrameLayout drawn as a rounded card
// (app:cardBackgroundColor, app:cardCornerRadius and app:cardElevation are read when the app's
// resources declare those attributes; defaults white, 2dp, 2dp).
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable card = new GradientDrawable();
        card.setColor(readColor(context, attrs, "cardBackgroundColor", Color.WHITE));
        card.setCornerRadius(readDimension(context, attrs, "cardCornerRadius", 2 * density));
        setBackground(card);
        setElevation(readDimension(context, attrs, "cardElevation", 2 * density));
        setClipToOutline(true);
    }

    private static int attrId(Context context, String name) {
        return context.getResources().getIdentifier(name, "attr", context.getPackageName());
    }

    private static int readColor(Context context, AttributeSet attrs, String name, int fallback) {
        int id = attrId(context, name);
        if (attrs == null || id == 0) {
            return fallback;
        }
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {id});
        int color = values.getColor(0, fallback);
        values.recycle();
        return color;
    }

    private static float readDimension(Context context, AttributeSet attrs, String name, float fallback) {
        int id = attrId(context, name);
        if (attrs == null || id == 0) {
            return fallback;
        }
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {id});
        float size = values.getDimension(0, fallback);
        values.recycle();
        return size;
    }
}
