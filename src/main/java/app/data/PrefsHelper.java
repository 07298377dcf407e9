package app.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import app.model.places.PlacesItem;

import b.d.d.j;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Process-wide holder; getInstance must run before any other method because prefs and editor start
 * null.
 */
public class PrefsHelper {

    public static PrefsHelper instance = new PrefsHelper();
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    public ArrayList<PlacesItem> getFavoritePlaces() {
        j gson = new j();
        // With no saved value the JSON is null, and the result is expected to be null rather than
        // an empty list.
        String json = prefs.getString("my_fav_places", null);
        Type type = new b.d.d.d0.a_2<ArrayList<PlacesItem>>() {}.b_4;
        ArrayList<PlacesItem> places = gson.a(json, type);
        return places;
    }

    public ArrayList<String> getPlaceImageUrls() {
        j gson = new j();
        String json = prefs.getString("place_image_urls", null);
        Type type = new b.d.d.d0.a_2<ArrayList<String>>() {}.b_4;
        ArrayList<String> urls = gson.a(json, type);
        return urls;
    }

    @SuppressLint("CommitPrefEdits")
    public static PrefsHelper getInstance(Context context) {
        // The first context passed in decides the preferences file; later contexts are ignored.
        if (prefs == null) {
            prefs = context.getSharedPreferences(context.getPackageName(),
                    Context.MODE_PRIVATE);
            // One shared editor for all writes, each committed synchronously.
            editor = prefs.edit();
        }
        return instance;
    }

    public void setQuizLevel(int level) {
        editor.putInt("quiz_level", level);
        editor.commit();
    }

    public void setPlaceImageUrls(ArrayList<String> url) {
        j gson = new j();
        String json = gson.a(url);
        editor.putString("place_image_urls", json);
        editor.commit();
    }


    public void setFavoritePlaces(ArrayList<PlacesItem> places) {
        j gson = new j();
        String json = gson.a(places);
        editor.putString("my_fav_places", json);
        editor.commit();
    }

    public int getQuizLevel() {
        // Level defaults to 1 when nothing is saved.
        return prefs.getInt("quiz_level", 1);
    }

    public int getCustomThemeColor() {
        // Returns 0 when no custom color has been saved.
        return prefs.getInt("custom_theme_color", 0);
    }
}
