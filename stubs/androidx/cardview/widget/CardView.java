// Stand-in for AndroidX's CardView, written for this app: a FrameLayout drawn as a raised card,
// white unless the layout gives android:background.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        setElevation(2 * getResources().getDisplayMetrics().density);
    }
}
