// Stand-in for AndroidX's StaggeredGridLayoutManager, written for this app: spanCount equal
// columns; each item goes to the bottom of the shortest column (vertical only).
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int mSpanCount;
    private final int mOrientation;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        mSpanCount = spanCount;
        // Kept only; items stack vertically even for HORIZONTAL, unlike AndroidX.
        mOrientation = orientation;
    }

    public int getOrientation() {
        return mOrientation;
    }

    @Override
    public int getSpanCount() {
        return mSpanCount;
    }

    @Override
    public boolean isStaggered() {
        return true;
    }
}
