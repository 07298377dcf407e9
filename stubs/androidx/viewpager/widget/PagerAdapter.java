// Stand-in for AndroidX's PagerAdapter, written for this app: a() the page count, a(Object) a page
// object's new position after a data change, instantiateItem / destroyItem make and drop a page in
// the ViewPager.
package androidx.viewpager.widget;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class PagerAdapter {
    public static final int POSITION_UNCHANGED = -1;
    public static final int POSITION_NONE = -2;

    private final List<Runnable> mObservers = new ArrayList<>();

    /**
     * Only the count is abstract here; AndroidX also makes isViewFromObject abstract.
     */
    public abstract int a();

    public int a(Object object) {
        return POSITION_UNCHANGED;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public void notifyDataSetChanged() {
        for (Runnable observer : new ArrayList<>(mObservers)) {
            observer.run();
        }
    }

    public void registerDataSetObserver(Runnable observer) {
        mObservers.add(observer);
    }

    public void unregisterDataSetObserver(Runnable observer) {
        mObservers.remove(observer);
    }
}
