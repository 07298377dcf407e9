// Stand-in for AndroidX's RecyclerView, written for this app: makes and binds one holder per
// adapter item (no recycling) and lays the item views out in one column (LinearLayoutManager) or
// N columns (GridLayoutManager rows; StaggeredGridLayoutManager puts each item in the shortest
// column), with item decoration offsets. Content taller than the view scrolls vertically (drag or
// scrollBy). Item touch listeners see touches as in the library.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds and binds a holder for every adapter item at once and lays all of them out itself, unlike
 * RecyclerView, which creates holders only for items that fit on screen, recycles them, and leaves
 * measuring, layout and scrolling to the layout manager. Here the layout manager only supplies the
 * column count, staggering and reversal.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    /** Adapter: a() count, a(position) view type, onCreateViewHolder new holder, onBindViewHolder binds. */
    public abstract static class Adapter<VH extends ViewHolder> {
        /** Data-change notices: a.a() makes the RecyclerViews showing this adapter rebuild their items. */
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract int a();

        public int a(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);
    }

    public static class AdapterDataObservable {
        private final List<RecyclerView> mViews = new ArrayList<>();

        /** Tells every attached RecyclerView that the data changed. */
        public void a() {
            for (RecyclerView view : new ArrayList<>(mViews)) {
                view.rebuild();
            }
        }
    }

    /** View holder: itemView and k(), its adapter position (NO_POSITION when unbound). */
    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public int k() {
            return mPosition;
        }
    }

    /** Item decoration: getItemOffsets gives the item's offsets (none by default). */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /** Layout state passed to item decorations. */
    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }
    }

    /** Item touch listener: a(rv, e) may intercept, b(rv, e) then gets the gesture, a(disallow). */
    public interface OnItemTouchListener {
        boolean a(RecyclerView rv, MotionEvent e);

        void b(RecyclerView rv, MotionEvent e);

        void a(boolean disallowIntercept);
    }

    /** Base of the layout managers: column count, staggering and reversal. */
    public abstract static class LayoutManager {
        public int getSpanCount() {
            return 1;
        }

        public boolean isStaggered() {
            return false;
        }

        public boolean isReversed() {
            return false;
        }
    }

    private final List<ItemDecoration> mDecorations = new ArrayList<>();
    private final List<OnItemTouchListener> mTouchListeners = new ArrayList<>();
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final State mState = new State();
    private final int mTouchSlop;
    private Adapter mAdapter;
    private LayoutManager mLayout;
    private OnItemTouchListener mInterceptingListener;
    private Rect[] mBounds = new Rect[0];
    private int mContentHeight;
    private int mScrollOffset;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.a.mViews.remove(this);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.a.mViews.add(this);
        }
        mScrollOffset = 0;
        rebuild();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        rebuild();
    }

    /** Every item is laid out anyway, so the hint changes nothing here. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void a(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    public void addItemDecoration(ItemDecoration decoration) {
        mDecorations.add(decoration);
        requestLayout();
        invalidate();
    }

    public void a(OnItemTouchListener listener) {
        mTouchListeners.add(listener);
    }

    /** The topmost child whose laid-out bounds contain the point, or null. */
    public View a(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x <= child.getRight() && y >= child.getTop() && y <= child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    /** The adapter position of a child view. */
    public int e(View child) {
        return getChildViewHolder(child).k();
    }

    public ViewHolder getChildViewHolder(View child) {
        int index = indexOfChild(child);
        if (index < 0 || index >= mHolders.size()) {
            throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        }
        return mHolders.get(index);
    }

    /**
     * Any data change drops and recreates every holder, so no holder outlives a change notice,
     * unlike RecyclerView, which reuses holders through its recycled view pool.
     */
    @SuppressWarnings("unchecked")
    private void rebuild() {
        for (ViewHolder holder : mHolders) {
            holder.mPosition = NO_POSITION;
        }
        mHolders.clear();
        removeAllViews();
        mState.mItemCount = 0;
        if (mAdapter != null && mLayout != null) {
            int count = mAdapter.a();
            mState.mItemCount = count;
            for (int i = 0; i < count; i++) {
                int type = mAdapter.a(i);
                ViewHolder holder = mAdapter.onCreateViewHolder(this, type);
                holder.mPosition = i;
                mAdapter.onBindViewHolder(holder, i);
                mHolders.add(holder);
                addView(holder.itemView);
            }
        }
        requestLayout();
        invalidate();
    }

    /**
     * Every non-gone child is measured in one pass, with columns and decoration offsets worked out
     * here. The orientation stored by the layout managers is never read, so items are always
     * stacked vertically, unlike RecyclerView, whose layout manager can place them horizontally.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int spans = mLayout == null ? 1 : Math.max(1, mLayout.getSpanCount());
        boolean staggered = mLayout != null && mLayout.isStaggered();
        int columnWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight()) / spans;
        int[] columnBottoms = new int[spans];
        int rowTop = 0;
        int rowBottom = 0;
        int count = getChildCount();
        mBounds = new Rect[count];
        Rect insets = new Rect();
        Rect one = new Rect();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            insets.setEmpty();
            for (ItemDecoration decoration : mDecorations) {
                one.setEmpty();
                decoration.getItemOffsets(one, child, this, mState);
                insets.left += one.left;
                insets.top += one.top;
                insets.right += one.right;
                insets.bottom += one.bottom;
            }
            LayoutParams lp = child.getLayoutParams();
            MarginLayoutParams margins = lp instanceof MarginLayoutParams ? (MarginLayoutParams) lp : new MarginLayoutParams(lp);
            int cellWidth = Math.max(0, columnWidth - insets.left - insets.right);
            child.measure(
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                            margins.leftMargin + margins.rightMargin, lp.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            margins.topMargin + margins.bottomMargin, lp.height));
            int itemHeight = insets.top + margins.topMargin + child.getMeasuredHeight() + margins.bottomMargin + insets.bottom;
            int column;
            int top;
            if (staggered) {
                column = 0;
                for (int c = 1; c < spans; c++) {
                    if (columnBottoms[c] < columnBottoms[column]) {
                        column = c;
                    }
                }
                top = columnBottoms[column];
                columnBottoms[column] = top + itemHeight;
            } else {
                column = i % spans;
                if (column == 0) {
                    rowTop = rowBottom;
                }
                top = rowTop;
                rowBottom = Math.max(rowBottom, top + itemHeight);
            }
            int left = getPaddingLeft() + column * columnWidth + insets.left + margins.leftMargin;
            int childTop = getPaddingTop() + top + insets.top + margins.topMargin;
            mBounds[i] = new Rect(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
        int content = rowBottom;
        for (int bottom : columnBottoms) {
            content = Math.max(content, bottom);
        }
        mContentHeight = content + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(mContentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int height = bottom - top;
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, mContentHeight - height));
        boolean reversed = mLayout != null && mLayout.isReversed();
        int span = Math.max(mContentHeight, height);
        int count = Math.min(getChildCount(), mBounds.length);
        for (int i = 0; i < count; i++) {
            Rect bounds = mBounds[i];
            if (bounds == null) {
                continue;
            }
            int childTop = reversed ? span - bounds.bottom : bounds.top;
            getChildAt(i).layout(bounds.left, childTop - mScrollOffset, bounds.right,
                    childTop + bounds.height() - mScrollOffset);
        }
    }

    /**
     * Scrolls only vertically and ignores x, unlike RecyclerView, which scrolls horizontally when
     * its layout manager allows it.
     */
    @Override
    public void scrollBy(int x, int y) {
        int target = Math.max(0, Math.min(mScrollOffset + y, mContentHeight - getHeight()));
        int dy = target - mScrollOffset;
        if (dy == 0) {
            return;
        }
        mScrollOffset = target;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetTopAndBottom(-dy);
        }
        invalidate();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction > 0 ? mScrollOffset < mContentHeight - getHeight() : direction < 0 && mScrollOffset > 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mInterceptingListener = null;
        }
        if (findInterceptingListener(e)) {
            return true;
        }
        trackDrag(e, false);
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (mInterceptingListener != null) {
            mInterceptingListener.b(this, e);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mInterceptingListener = null;
            }
            return true;
        }
        if (action != MotionEvent.ACTION_DOWN && findInterceptingListener(e)) {
            return true;
        }
        trackDrag(e, true);
        return true;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (OnItemTouchListener listener : new ArrayList<>(mTouchListeners)) {
            listener.a(disallowIntercept);
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    private boolean findInterceptingListener(MotionEvent e) {
        for (OnItemTouchListener listener : new ArrayList<>(mTouchListeners)) {
            if (listener.a(this, e) && e.getActionMasked() != MotionEvent.ACTION_CANCEL) {
                mInterceptingListener = listener;
                return true;
            }
        }
        return false;
    }

    private void trackDrag(MotionEvent e, boolean scroll) {
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = y;
                mLastY = y;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(y - mDownY) > mTouchSlop
                        && (canScrollVertically(1) || canScrollVertically(-1))) {
                    mDragging = true;
                    mLastY = y;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging && scroll) {
                    scrollBy(0, (int) (mLastY - y));
                    mLastY = y;
                }
                break;
            default:
                mDragging = false;
                break;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
