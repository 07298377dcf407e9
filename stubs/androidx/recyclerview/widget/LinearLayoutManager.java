// Stand-in for AndroidX's LinearLayoutManager, written for this app: one column of items
// (vertical only); reverse puts the first item at the bottom. k(int) sets the orientation.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int mOrientation;
    private final boolean mReverse;

    public LinearLayoutManager(int orientation, boolean reverse) {
        k(orientation);
        mReverse = reverse;
    }

    public void k(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        // HORIZONTAL is stored, yet items still stack vertically, unlike AndroidX.
        mOrientation = orientation;
    }

    public int getOrientation() {
        return mOrientation;
    }

    @Override
    public boolean isReversed() {
        return mReverse;
    }
}
