// Stand-in for AndroidX's FragmentPagerAdapter, written for this app: a(int) gives the fragment of
// a page (asked once per position); the fragment manager makes its view in the pager when the page
// is shown and detaches it when the page is left.
package androidx.fragment.app;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    public static final int BEHAVIOR_SET_USER_VISIBLE_HINT = 0;
    public static final int BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1;

    private final FragmentManager mFragmentManager;
    private final SparseArray<Fragment> mFragments = new SparseArray<>();

    public FragmentPagerAdapter(FragmentManager fm, int behavior) {
        // behavior is ignored; AndroidX's RESUME_ONLY_CURRENT_FRAGMENT keeps non-current pages
        // only started.
        mFragmentManager = fm;
    }

    public abstract Fragment a(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = mFragments.get(position);
        if (fragment == null) {
            fragment = a(position);
            mFragments.put(position, fragment);
        }
        mFragmentManager.addToContainer(container, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mFragmentManager.detach((Fragment) object);
    }
}
