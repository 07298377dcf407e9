// Stand-in for AndroidX's FragmentStatePagerAdapter, written for this app: the page fragment from
// a(int) (override it; the default gives no fragment, so the page stays empty) is shown while its
// page is current and destroyed when the page is left.
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentStatePagerAdapter extends PagerAdapter {
    private final FragmentManager mFragmentManager;

    public FragmentStatePagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public Fragment a(int position) {
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = a(position);
        if (fragment != null) {
            mFragmentManager.addToContainer(container, fragment);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object != null) {
            // No fragment state is saved for the page, unlike AndroidX.
            mFragmentManager.remove((Fragment) object);
        }
    }
}
