// Stand-in for AndroidX's ViewPager, written for this app: shows the current page of a PagerAdapter
// (one page at a time, filling the pager), setCurrentItem moves to a page and tells page listeners;
// a smooth move slides the new page in, timed by the pager's Scroller (startScroll, 250 ms by
// default; setScroller replaces it). No swiping.
package androidx.viewpager.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the current page instantiated, destroying the old page before making the new one,
 * unlike ViewPager, which also keeps the neighbouring pages. Pages are stacked in place, and a
 * smooth move slides them with a translation instead of scrolling the pager. Touch never drags
 * pages, so the dragging state is never reached here.
 */
public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    public static final int DEFAULT_DURATION = 250;

    /** Page listener: scroll state changes, scrolling and the selected page. */
    public interface OnPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);
    }

    private final List<OnPageChangeListener> mListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mObserver = this::dataSetChanged;
    private final Runnable mScrollStep = this::scrollStep;
    private Scroller mScroller;
    private PagerAdapter mAdapter;
    private int mCurItem;
    private Object mCurObject;
    private int mPagePosition = -1;
    private int mScrollState = SCROLL_STATE_IDLE;
    private int mScrollFrom;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context, t -> {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        });
    }

    public void setScroller(Scroller scroller) {
        mScroller = scroller;
    }

    public Scroller getScroller() {
        return mScroller;
    }

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
            showPage(-1);
        }
        finishScroll(false);
        mAdapter = adapter;
        mCurItem = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
            showPage(0);
        }
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.add(listener);
    }

    /** Moves to the page (clamped to 0..count-1), sliding when smooth is true. */
    public void setCurrentItem(int item, boolean smooth) {
        if (mAdapter == null || mAdapter.a() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, mAdapter.a() - 1));
        if (item == mCurItem && mPagePosition == item) {
            return;
        }
        int from = mCurItem;
        boolean selected = item != mCurItem;
        mCurItem = item;
        showPage(item);
        if (smooth && selected) {
            mHandler.removeCallbacks(mScrollStep);
            if (!mScroller.isFinished()) {
                mScroller.abortAnimation();
            }
            mScrollFrom = from;
            // The slide always lasts 250 ms, unlike ViewPager, whose settle time depends on the
            // distance and the fling velocity.
            mScroller.startScroll(0, 0, Math.max(1, getWidth()), 0, DEFAULT_DURATION);
            setScrollState(SCROLL_STATE_SETTLING);
            for (OnPageChangeListener listener : new ArrayList<>(mListeners)) {
                listener.onPageSelected(item);
            }
            scrollStep();
        } else {
            if (selected) {
                for (OnPageChangeListener listener : new ArrayList<>(mListeners)) {
                    listener.onPageSelected(item);
                }
            }
            finishScroll(true);
        }
    }

    private void showPage(int item) {
        if (mPagePosition >= 0) {
            mAdapter.destroyItem(this, mPagePosition, mCurObject);
        }
        mPagePosition = -1;
        mCurObject = null;
        if (mAdapter != null && item >= 0 && item < mAdapter.a()) {
            mCurObject = mAdapter.instantiateItem(this, item);
            mPagePosition = item;
        }
        requestLayout();
    }

    private void dataSetChanged() {
        int count = mAdapter.a();
        boolean changed = mPagePosition < 0 || mCurItem >= count
                || mAdapter.a(mCurObject) == PagerAdapter.POSITION_NONE;
        if (changed) {
            mCurItem = Math.max(0, Math.min(mCurItem, count - 1));
            showPage(mCurItem);
        }
    }

    private void scrollStep() {
        boolean more = mScroller.computeScrollOffset();
        if (!more || mScroller.isFinished()) {
            finishScroll(true);
            return;
        }
        float fraction = Math.min(1f, mScroller.getCurrX() / (float) Math.max(1, mScroller.getFinalX()));
        boolean forward = mCurItem > mScrollFrom;
        float translation = (forward ? 1 : -1) * (1f - fraction) * getWidth();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(translation);
        }
        int position = forward ? mCurItem - 1 : mCurItem;
        float offset = forward ? fraction : 1f - fraction;
        for (OnPageChangeListener listener : new ArrayList<>(mListeners)) {
            listener.onPageScrolled(position, offset, (int) (offset * getWidth()));
        }
        mHandler.postDelayed(mScrollStep, 16);
    }

    private void finishScroll(boolean dispatch) {
        mHandler.removeCallbacks(mScrollStep);
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(0f);
        }
        if (dispatch) {
            for (OnPageChangeListener listener : new ArrayList<>(mListeners)) {
                listener.onPageScrolled(mCurItem, 0f, 0);
            }
        }
        setScrollState(SCROLL_STATE_IDLE);
    }

    private void setScrollState(int state) {
        if (mScrollState == state) {
            return;
        }
        mScrollState = state;
        for (OnPageChangeListener listener : new ArrayList<>(mListeners)) {
            listener.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int width = Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        int height = Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(getPaddingLeft(), getPaddingTop(),
                        getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            }
        }
    }
}
