/*
 * Holds the launcher screen until the network is up. A SplashActivityObserver built with this
 * activity is registered on a NetworkLiveData first, and a second observer on the same source then
 * reads the connected field, starting MainActivity and finishing once it is true. The data view
 * model is fetched in onCreate, and ConfigViewModel is reachable through the static getter.
 */
package com.prirato.indiatourism.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.data.NetworkLiveData;
import app.settings.observers.SplashActivityObserver;
import app.viewmodel.AppDataViewModel;
import app.viewmodel.ConfigViewModel;

import com.prirato.indiatourism.R;

/**
 * Launcher: shows the app name, starts the loads once connected, then opens the main screen.
 */
public class SplashActivity extends AppCompatActivity {

    public boolean connected;
    public AppDataViewModel dataViewModel;
    public NetworkLiveData networkLiveData;

    public static ConfigViewModel getConfigViewModel(SplashActivity activity) {
        return ViewModelProviders.of(activity).get(ConfigViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The view model is taken from the activity's ViewModelProviders store, and the network
        // observers are attached only after that.
        dataViewModel = ViewModelProviders.of(this).get(AppDataViewModel.class);
        networkLiveData = new NetworkLiveData(getApplicationContext());
        networkLiveData.a(this, new SplashActivityObserver(this));
        // Registered after the observer above, so it sees connected as just set.
        networkLiveData.a(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The isFinishing check keeps a network change that arrives after finish() and
                // before destruction from starting MainActivity a second time.
                if (connected && !isFinishing()) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }
        });
    }
}
