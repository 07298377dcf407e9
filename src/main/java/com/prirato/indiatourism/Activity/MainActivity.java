/*
 * Hosts the main screen: four tab buttons either swap the fragment in the container view or open
 * the favourites activity, while a NetworkLiveData passes connection changes to a
 * MainActivityObserver built with this activity. The static getters hand the container and the
 * no-connection view to code outside the class; both are looked up in onCreate, which must have
 * run first.
 */
package com.prirato.indiatourism.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.data.NetworkLiveData;
import app.result.QuizFragment;
import app.settings.SettingsFragment;
import app.settings.observers.MainActivityObserver;
import app.states.StatesFragment;

import com.prirato.indiatourism.FavoritePlaces.FavPlacesActivity;
import com.prirato.indiatourism.R;

/**
 * Main screen: a tab bar over the states, quiz and settings screens, with a no-connection view.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public View container;
    public View noConnectionView;
    public NetworkLiveData networkLiveData;

    /**
     * The activity is passed in explicitly, and both getters return null until onCreate has looked
     * the views up.
     */
    public static View getContainer(MainActivity activity) {
        return activity.container;
    }

    public static View getNoConnectionView(MainActivity activity) {
        return activity.noConnectionView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        container = findViewById(R.id.container);
        noConnectionView = findViewById(R.id.noConnectionView);
        findViewById(R.id.tabStates).setOnClickListener(this);
        findViewById(R.id.tabQuiz).setOnClickListener(this);
        findViewById(R.id.tabFavourites).setOnClickListener(this);
        findViewById(R.id.tabSettings).setOnClickListener(this);
        // The NetworkLiveData is built on the application context, not the activity, and is
        // observed with this activity as owner; NetworkLiveDataTest shows its receiver is
        // registered only while that owner is started.
        networkLiveData = new NetworkLiveData(getApplicationContext());
        networkLiveData.a(this, new MainActivityObserver(this));
        // The states screen is added on every onCreate, including a re-creation after a
        // configuration change, because savedInstanceState is not checked.
        getSupportFragmentManager().replace(R.id.container, new StatesFragment());
    }

    @Override
    public void onClick(View v) {
        // Favourites starts a separate activity instead of replacing the fragment, so going back
        // from it shows whichever tab was last in the container; a click from any other view id
        // does nothing.
        switch (v.getId()) {
            case R.id.tabStates:
                getSupportFragmentManager().replace(R.id.container, new StatesFragment());
                break;
            case R.id.tabQuiz:
                getSupportFragmentManager().replace(R.id.container, new QuizFragment());
                break;
            case R.id.tabFavourites:
                startActivity(new Intent(this, FavPlacesActivity.class));
                break;
            case R.id.tabSettings:
                getSupportFragmentManager().replace(R.id.container, new SettingsFragment());
                break;
        }
    }
}
