package app.viewmodel;

import a.n.p;

import app.firebase.FirebaseRepository;
import app.model.GridStateWrapper;
import app.model.PlaceQueryWrapper;

/**
 * Holds the state images and the places of one path, loaded through FirebaseRepository.
 */
public class AppDataViewModel {

    public FirebaseRepository repository = new FirebaseRepository();
    public p<GridStateWrapper> gridStates;
    public p<PlaceQueryWrapper> result;

    public void fetchGridStates() {
        gridStates = repository.getGridStates();
    }

    public p<GridStateWrapper> getGridStates() {
        return gridStates;
    }

    public void setPath(String path) {
        result = repository.queryPlaces(path);
    }

    public p<PlaceQueryWrapper> getResult() {
        return result;
    }
}
