/*
 * Shows the user's saved favourite places in a two-column staggered grid and opens a detail screen
 * for the one tapped. onCreate builds the views and a first adapter over empty lists, then gets
 * the PrefsHelper. Each onResume reloads the places and their image URLs from it, builds a new
 * adapter and switches between the grid and the empty-state layout. The places and imagePaths
 * lists are paired by index, so onItemClick reads entry n of each for the same place.
 */
package com.prirato.indiatourism.FavoritePlaces;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.data.OnItemClickListener;
import app.data.PrefsHelper;
import app.model.places.PlacesItem;
import app.places.ui.MasonryAdapter;
import app.places.ui.SpacingItemDecoration;

import com.prirato.indiatourism.R;
import com.prirato.indiatourism.StatesList.PlaceDetailViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FavPlacesActivity extends AppCompatActivity implements OnItemClickListener {

    public ArrayList<PlacesItem> places=new ArrayList<>();
    public List<String> imagePaths=new ArrayList<>();
    public MasonryAdapter adapter;
    public RecyclerView placesRecyclerView;
    public PrefsHelper favoriteManager;
    public LinearLayout noItemsLayout;
    /**
     * Time of the last accepted click from SystemClock.elapsedRealtime, which counts from boot, so
     * the starting 0 lets the first click through.
     */
    public long mLastClickTime=0;

    @Override
    public void onResume() {
        // favoriteManager is set in onCreate, which the lifecycle runs before onResume, so it is
        // non-null here; the else branch only changes visibility and leaves both lists as they
        // were.
        if(favoriteManager.getFavoritePlaces()!=null &&!favoriteManager.getFavoritePlaces().isEmpty()) {

            Log.d("FavPlacesActivity", "1 " + favoriteManager.getFavoritePlaces());
            Log.d("FavPlacesActivity", "2 " + favoriteManager.getPlaceImageUrls());
            places = favoriteManager.getFavoritePlaces();
            // With no stored URLs, imagePaths keeps its previous list, which on a first resume is
            // the empty starting list.
            if(favoriteManager.getPlaceImageUrls()!=null) {
                imagePaths = favoriteManager.getPlaceImageUrls();
            }
            setupRecyclerView();
            placesRecyclerView.setVisibility(View.VISIBLE);
            noItemsLayout.setVisibility(View.GONE);
        } else{
            placesRecyclerView.setVisibility(View.GONE);
            noItemsLayout.setVisibility(View.VISIBLE);
            Log.d("FavPlacesActivity", "3 ");
            Log.d("FavPlacesActivity", "4 ");
        }
        adapter.a.a();
        Log.d("FavPlacesActivity", "onResume");
        super.onResume();
    }

    @Override
    public void onItemClick(View view, int position) {

            // Ignore clicks that follow the previous one within a second
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000)
                return;

            // The timestamp is taken only for clicks that pass the check, so the window runs from
            // the last accepted click: clicks at t, t+0.6 s and t+1.2 s open the screen at t and
            // t+1.2 s.
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent i = new Intent(FavPlacesActivity.this, PlaceDetailViewActivity.class);
            // position must be a valid index in both places and imagePaths, since the place and
            // its image are read at the same index.
            i.putExtra("PLACE", places.get(position));
            i.putExtra("IMAGE",imagePaths.get(position));
            startActivity(i);



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("FavPlacesActivity", "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_places);
        noItemsLayout = findViewById(R.id.noItemsView);
        placesRecyclerView = findViewById(R.id.favPlacesRecyclerView);
        placesRecyclerView.setHasFixedSize(true);
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(10);
        placesRecyclerView.a(spacingItemDecoration);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Runs before favoriteManager is set, so this first adapter shows the empty starting lists
        // until onResume replaces it.
        setupRecyclerView();
        favoriteManager = PrefsHelper.getInstance(getApplicationContext());

    }

    @Override
    public void onPause() {
        Log.d("FavPlacesActivity", "onPause");
        super.onPause();
    }

    @Override
    public void onRestart() {
        Log.d("FavPlacesActivity", "onRestart");
        super.onRestart();
    }

    @Override
    public void onStart() {
        Log.d("FavPlacesActivity", "onStart");
        super.onStart();
    }

    public final void setupRecyclerView() {

        // Each call installs a new layout manager and adapter; passing this as the listener routes
        // item taps back to onItemClick.
        placesRecyclerView.setLayoutManager(new StaggeredGridLayoutManager
                (2,StaggeredGridLayoutManager.VERTICAL));
        adapter = new MasonryAdapter(FavPlacesActivity.this, places, imagePaths, this);
        placesRecyclerView.setAdapter(adapter);

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
