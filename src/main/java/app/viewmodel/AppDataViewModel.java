/*
 * Keeps the LiveData handles that FirebaseRepository hands back: grid states once fetchGridStates
 * has run, and the places of one path once setPath has run, each read through its getter.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.firebase.FirebaseRepository;
import app.model.GridStateWrapper;
import app.model.PlaceQueryWrapper;

/**
 * Holds the state images and the places of one path, loaded through FirebaseRepository.
 */
public class AppDataViewModel {

    public FirebaseRepository repository = new FirebaseRepository();
    public MutableLiveData<GridStateWrapper> gridStates;
    public MutableLiveData<PlaceQueryWrapper> result;

    public void fetchGridStates() {
        gridStates = repository.getGridStates();
    }

    /**
     * Returns null until fetchGridStates has run, and each fetch puts a new LiveData in the field,
     * so observers must attach after the fetch they want to see.
     */
    public MutableLiveData<GridStateWrapper> getGridStates() {
        return gridStates;
    }

    /**
     * Each call replaces result, so an observer still on the previous LiveData does not receive
     * the new path's places.
     */
    public void setPath(String path) {
        result = repository.queryPlaces(path);
    }

    public MutableLiveData<PlaceQueryWrapper> getResult() {
        return result;
    }
}
