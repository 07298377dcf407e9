package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.firebase.FirebaseRepository;
import app.model.CategoryWrapper;
import app.model.TopPlaceWrapper;

/**
 * Holds the tour categories and top places that the splash screen loads.
 */
public class ConfigViewModel {

    public FirebaseRepository repository = new FirebaseRepository();
    public MutableLiveData<CategoryWrapper> categories;
    public MutableLiveData<TopPlaceWrapper> topPlaces;

    /**
     * Both fields stay null until their fetch runs; each fetch replaces the held LiveData
     * reference.
     */
    public void fetchCategories() {
        categories = repository.getCategories();
    }

    public void fetchTopPlaces() {
        topPlaces = repository.getTopPlaces();
    }
}
