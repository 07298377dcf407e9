/*
 * Puts spacing on the left, right and bottom of every item, and above only the item for which
 * parent.e(view) is 0. With a spacing of 8, each gap between items is 8, not 16.
 */
package app.places.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;

        // Add top margin only for the first item
        if (parent.e(view) == 0) {
            outRect.top = spacing;
        }
    }
}
