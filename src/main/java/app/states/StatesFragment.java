/*
 * Shows the states as a two-column grid. onCreateView reads the bundled ToursAndPlaces.json asset
 * into TourismPlaces objects, each holding a list of PlacesItem, and passes them to a
 * PlaceGridAdapter together with the shared imageUrls list. Images come by a separate path: a
 * StatesObserver registered on the view model's grid states refills imageUrls and then goes
 * through fragment.adapter. A tap opens StaggeredViewActivity with that state's places, path and
 * name, at most once per second.
 */
package app.states;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.OnItemClickListener;
import app.model.places.PlacesItem;
import app.model.places.TourismPlaces;
import app.viewmodel.AppDataViewModel;

import com.prirato.indiatourism.R;
import com.prirato.indiatourism.StatesList.StaggeredViewActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatesFragment extends Fragment implements OnItemClickListener {

    public RecyclerView recyclerView;
    public List<TourismPlaces> places;
    /**
     * Holds the elapsedRealtime of the last accepted click; starting at 0 lets the first tap
     * through once the device has been up for at least a second.
     */
    public long lastClickTime = 0;
    public AppDataViewModel viewModel;
    public PlaceGridAdapter adapter;
    /**
     * The adapter gets this same list object and StatesObserver refills it, so it starts empty and
     * rows bind with no image until the first successful delivery.
     */
    public List<String> imageUrls = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_states, container, false);

        viewModel= ViewModelProviders.of(this).get(AppDataViewModel.class);
        recyclerView = view.findViewById(R.id.recyclerview_id);

        recyclerView.setHasFixedSize(true);

    String json = null;

    JSONArray mJsonarray = null;
    List<TourismPlaces> tourismPlaces = new ArrayList<>();

            try {
        InputStream is = Objects.requireNonNull(o()).getAssets().open("ToursAndPlaces.json");

        // The buffer is sized from available(), then filled by a single read call and decoded as
        // UTF-8.
        int size = is.available();

        byte[] buffer = new byte[size];

        is.read(buffer);

        is.close();

        json = new String(buffer, StandardCharsets.UTF_8);

    } catch (IOException ex) {

        ex.printStackTrace();

    }

        // If an entry is malformed, parsing stops at that entry; states already added stay in
        // tourismPlaces, so the grid shows only those.
        try {

        mJsonarray = new JSONArray(json);

        int arraySize = mJsonarray.length();

        tourismPlaces.clear();


        Log.d("StatesFragment", mJsonarray + "");

        for (int i = 0; i < arraySize; i++) {
            JSONObject mJsonObject = mJsonarray.getJSONObject(i);


            TourismPlaces tourismPlacetData = new TourismPlaces();

            // get(...) + "" turns any JSON value into text, so a numeric value is stored as its
            // string form, and a missing key throws JSONException and ends parsing.
            tourismPlacetData.state = mJsonObject.get("state") + "";
            tourismPlacetData.capital = mJsonObject.get("capital") + "";
            tourismPlacetData.path = mJsonObject.get("path") + "";

            JSONArray new_jsonArray = mJsonObject.getJSONArray("places");

            List<PlacesItem> stateData = new ArrayList<>();
            for (int j = 0; j < new_jsonArray.length(); j++) {

                PlacesItem mJsonObject1 = new PlacesItem();
                JSONObject object = new_jsonArray.getJSONObject(j);

                mJsonObject1.details = object.getString("details") + "";
                mJsonObject1.place = object.getString("place") + "";
                mJsonObject1.wikilink = object.getString("wikilink") + "";
                mJsonObject1.lat = object.getString("lat") + "";
                mJsonObject1.lang = object.getString("lang") + "";
                // The place's "category" value is stored in the capital field of PlacesItem.
                mJsonObject1.capital = object.getString("category") + "";

                stateData.add(mJsonObject1);

            }

            tourismPlacetData.places = stateData;

            tourismPlaces.add(tourismPlacetData);

        }

    } catch (
    JSONException e) {
        e.printStackTrace();
    }


        places = tourismPlaces;
        // The observer holds this fragment so it can write imageUrls and reach adapter, which is
        // assigned just below.
        viewModel.fetchGridStates();
        viewModel.getGridStates().a(this, new StatesObserver(this));

        // The adapter keeps the same places and imageUrls lists, so the observer's changes to
        // imageUrls reach it without a new adapter.
        adapter = new PlaceGridAdapter(s(),
                places, imageUrls, this);

        recyclerView.setLayoutManager(new GridLayoutManager(s(),2));

        recyclerView.setAdapter(adapter);

        return view;

    }

    @Override
    public void onItemClick(View view, int position) {

        // Ignore repeated clicks within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }

        // Only accepted clicks move the mark: accepted at 5000 ms, a tap at 5600 is dropped
        // without changing lastClickTime, and one at 6100 passes since 1100 ≥ 1000.
        lastClickTime = SystemClock.elapsedRealtime();

        Log.d("StatesFragment", ""+places.get(position).places);

        Intent intent = new Intent(s(), StaggeredViewActivity.class);
        // The state's PlacesItem list is cast to Serializable for the extra and sent under LIST,
        // with PATH and TITLE beside it.
        intent.putExtra("LIST", (Serializable) places.get(position).places);
        intent.putExtra("PATH", places.get(position).path);
        intent.putExtra("TITLE", places.get(position).state);
        a(intent);

    }

}
