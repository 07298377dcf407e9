package app.ads.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager over a mixed list of items.
 */
public class PlaceImagePagerAdapter extends FragmentStatePagerAdapter {

    public List<Object> items;
    public Fragment[] fragments;


    public PlaceImagePagerAdapter(FragmentManager fm, List<Object> items) {
        super(fm);
        this.items = items;
        // The array is sized once from the list, so later growth of items is not reflected in it.
        this.fragments = new Fragment[items.size()];
    }

    @Override
    public int a() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int a(Object object) {
        super.a(object);
        // POSITION_NONE marks every page as changed so that it is rebuilt on each data-set change.
        return POSITION_NONE;
    }


}
