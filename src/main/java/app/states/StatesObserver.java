/*
 * Feeds grid state results to StatesFragment: a non-null value with no error replaces imageUrls
 * with String.valueOf(ds.c()) for each a_2 from snapshot.a(), in that order, and then calls
 * fragment.adapter.a.a(). A null value or a value carrying an error leaves the list as it was.
 */
package app.states;

import androidx.lifecycle.Observer;

import app.model.GridStateWrapper;

import b.d.c.g.a_2;

public class StatesObserver implements Observer {

    public final StatesFragment fragment;

    public StatesObserver(StatesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {

            final GridStateWrapper wrapper = (GridStateWrapper) obj;

            if (wrapper != null) {
                // Each delivery replaces the entries in imageUrls.
                if (wrapper.getError() == null) {
                    fragment.imageUrls.clear();
                    for (a_2 ds : wrapper.snapshot.a()) {
                        fragment.imageUrls.add(String.valueOf(ds.c()));
                    }
                    fragment.adapter.a.a();
                } else {
                    wrapper.getError();
                }
            }


    }
}
