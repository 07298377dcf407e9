/*
 * Shows a set of places in a two-column staggered grid and opens PlaceDetailViewActivity for a
 * tapped item. The places arrive in the "LIST" extra. Their image URLs come from AppDataViewModel,
 * queried with the "PATH" extra, and each successful result refills imageUrls and rebuilds the
 * grid. Position i in places is paired with position i in imageUrls, both in the adapter and when
 * a click passes PLACE and IMAGE to the detail screen.
 */
package com.prirato.indiatourism.StatesList;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.data.OnItemClickListener;
import app.model.places.PlacesItem;
import app.model.PlaceQueryWrapper;
import app.places.ui.MasonryAdapter;
import app.places.ui.SpacingItemDecoration;
import app.viewmodel.AppDataViewModel;

import com.prirato.indiatourism.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StaggeredViewActivity extends AppCompatActivity implements OnItemClickListener {
    public List<PlacesItem> places = new ArrayList<>();
    public List<String> imageUrls = new ArrayList<>();
    public RecyclerView recyclerView;
    public AppDataViewModel viewModel;
    public String path, title;
    public MasonryAdapter placesAdapter;
    public long lastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tourist_places_staggered_view);
        this.places = (List<PlacesItem>)getIntent().getSerializableExtra("LIST");
        this.path = getIntent().getStringExtra("PATH");
        this.title = getIntent().getStringExtra("TITLE");
        // For example, "Honeymoon" becomes "Honeymoon Places"; this changed title is also what is
        // later sent as STATE.
        if(title!= null && title.contains("Honeymoon")){
            title = title + " Places";
        }
        // A missing action bar makes requireNonNull throw; the throw is caught and logged, so the
        // screen still opens, just without its title.
        try{
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            Objects.requireNonNull(getSupportActionBar()).setTitle(title);
        } catch (Exception e){
            Log.d("StaggeredViewActivity", "" + e);
        }

        this.viewModel = ViewModelProviders.of(this).get(AppDataViewModel.class);
        // The path is set before the result is observed. Results whose error is non-null are
        // ignored and leave the current grid in place.
        viewModel.setPath(path);
        viewModel.getResult().a(this, new Observer() {
            @Override
            public void onChanged(Object newValuesHolder) {
                PlaceQueryWrapper holder = (PlaceQueryWrapper) newValuesHolder;
                if(holder.error == null) {
                    imageUrls.clear();
                    for (b.d.c.g.a_2 item : holder.snapshot.a()) {
                        // Each snapshot item's c() value is stored as a string; requireNonNull
                        // throws if any of them is null.
                        imageUrls.add(Objects.requireNonNull(item.c()).toString());
                    }
                    // Each emission replaces the URLs in imageUrls and builds a new adapter and
                    // layout manager.
                    setupRecyclerView(StaggeredViewActivity.this);
                }
            }
        });


    }

    /**
     * Looks up the RecyclerView on every call and installs a fresh two-column vertical
     * StaggeredGridLayoutManager and a new MasonryAdapter. Both are built over the activity's own
     * places and imageUrls lists.
     */
    public static void setupRecyclerView(StaggeredViewActivity activity) {
        int numberOfColumns = 2;
        activity.recyclerView = (RecyclerView) activity.findViewById(R.id.recyclerView);
        activity.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(numberOfColumns, LinearLayoutManager.VERTICAL));
        SpacingItemDecoration decoration = new SpacingItemDecoration(16);
        // The spacing decoration is added on the first call only, so repeated results keep one gap.
        if (activity.placesAdapter == null) {
            activity.recyclerView.addItemDecoration(decoration);
        }
        activity.placesAdapter = new MasonryAdapter(activity, activity.places,activity.imageUrls,activity);
        activity.recyclerView.setAdapter(activity.placesAdapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps that come less than 1000 ms after the last accepted one are dropped, which guards
        // against opening the detail screen twice.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
        lastClickTime = SystemClock.elapsedRealtime();
        Intent intent = new Intent(StaggeredViewActivity.this, PlaceDetailViewActivity.class);
        intent.putExtra("PLACE",places.get(position));
        // The position must be valid in both lists, because the image is read from imageUrls at
        // the same index as the place.
        intent.putExtra("IMAGE",imageUrls.get(position));
        intent.putExtra("STATE",title);
        Log.d("StaggeredViewActivity", "" +places.get(position));
        StaggeredViewActivity.this.startActivity(intent);

    }

}
