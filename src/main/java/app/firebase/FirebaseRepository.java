/*
 * Exposes four data sources as LiveData: each getter makes a new MutableLiveData, registers an
 * anonymous k callback on one d reference, and returns the LiveData right away, so a value is only
 * passed to liveData.b later, from inside the callback. Both callback overloads lead into the same
 * wrapper type: the a_2 overload uses the wrapper's snapshot constructor and the b_2 overload uses
 * its error constructor. Observers therefore get one object type per source and tell the two
 * outcomes apart by which field is set.
 */
package app.firebase;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.model.CategoryWrapper;
import app.model.GridStateWrapper;
import app.model.PlaceQueryWrapper;
import app.model.TopPlaceWrapper;

import b.d.c.g.a_2;
import b.d.c.g.b_2;
import b.d.c.g.d;
import b.d.c.g.f;
import b.d.c.g.k;
import b.d.c.g.o.l;

public class FirebaseRepository {

    /**
     * topPlaces, tourCategories and gridState are built from fixed path strings as field
     * initializers, before the constructor body runs.
     */
    public d topPlaces = f.b().a("top_places/");
    public d tourCategories = f.b().a("tour_category");
    public d gridState = f.b().a("grid_state");
    public d placesRef;

    public FirebaseRepository() {
        f database = f.b();
        // database.a() is called before placesRef is built from database.c and l.f, and
        // queryPlaces relies on placesRef being assigned here.
        database.a();
        // Reference to the database root
        placesRef = new d(database.c,l.f);
    }

    /**
     * Each call registers one more callback and returns a different LiveData, so callers should
     * keep the returned object rather than call again.
     */
    public MutableLiveData<CategoryWrapper> getCategories() {
        MutableLiveData<CategoryWrapper> liveData = new MutableLiveData<>();

        tourCategories.a(new k() {
            @Override
            public void a(a_2 snapshot) {
                liveData.b(new CategoryWrapper(snapshot));
            }

            @Override
            public void a(b_2 error) {
                liveData.b(new CategoryWrapper(error));
            }
        });

        return liveData;
    }

    public MutableLiveData<PlaceQueryWrapper> queryPlaces(String category){

        MutableLiveData<PlaceQueryWrapper> liveData = new MutableLiveData<>();
        // The category string is the only argument to placesRef.a, so each call gets its own d and
        // its own LiveData.
        d query = placesRef.a(category);

        query.a(new k() {
            @Override
            public void a(a_2 snapshot) {
                liveData.b(new PlaceQueryWrapper(snapshot));
            }

            @Override
            public void a(b_2 error) {
                liveData.b(new PlaceQueryWrapper(error));
            }
        });

        return liveData;

    }

    public MutableLiveData<GridStateWrapper> getGridStates() {
        MutableLiveData<GridStateWrapper> liveData = new MutableLiveData<>();

        gridState.a(new k() {
            @Override
            public void a(a_2 snapshot) {
                liveData.b(new GridStateWrapper(snapshot));
            }

            @Override
            public void a(b_2 error) {
                liveData.b(new GridStateWrapper(error));
            }
        });

        return liveData;
    }

    public MutableLiveData<TopPlaceWrapper> getTopPlaces() {
        MutableLiveData<TopPlaceWrapper> liveData = new MutableLiveData<>();
        topPlaces.a(new k() {
            @Override
            public void a(a_2 snapshot) {
                // The empty-string concatenation makes this log a String even when snapshot.c()
                // returns null, which prints as "null".
                Log.d("FirebaseRepository", ""+ snapshot.c());
                liveData.b(new TopPlaceWrapper(snapshot));
            }

            @Override
            public void a(b_2 error) {
            liveData.b(new TopPlaceWrapper(error));
            }
        });

        return liveData;
    }
}
