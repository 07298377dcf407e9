/*
 * Shared wrapper over one SharedPreferences file named after the package, holding a quiz level, a
 * theme colour and two lists stored as Gson JSON strings. getInstance must run before any other
 * method, because it fills the static prefs and editor they all use; only the first call's context
 * is used. Setters write through the one shared editor and commit synchronously.
 */
package app.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import app.model.places.PlacesItem;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PrefsHelper {

    public static PrefsHelper instance = new PrefsHelper();
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    public ArrayList<PlacesItem> getFavoritePlaces() {
        Gson gson = new Gson();
        String json = prefs.getString("my_fav_places", null);
        Type type = new TypeToken<ArrayList<PlacesItem>>() {}.getType();
        // A missing key gives a null JSON string and Gson returns null for it, so callers get null
        // rather than an empty list; the same holds for the image URLs.
        ArrayList<PlacesItem> places = gson.fromJson(json, type);
        return places;
    }

    public ArrayList<String> getPlaceImageUrls() {
        Gson gson = new Gson();
        String json = prefs.getString("place_image_urls", null);
        Type type = new TypeToken<ArrayList<String>>() {}.getType();
        ArrayList<String> urls = gson.fromJson(json, type);
        return urls;
    }

    @SuppressLint("CommitPrefEdits")
    public static PrefsHelper getInstance(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(context.getPackageName(),
                    Context.MODE_PRIVATE);
            editor = prefs.edit();
        }
        return instance;
    }

    public void setQuizLevel(int level) {
        editor.putInt("quiz_level", level);
        editor.commit();
    }

    public void setPlaceImageUrls(ArrayList<String> url) {
        Gson gson = new Gson();
        String json = gson.toJson(url);
        editor.putString("place_image_urls", json);
        editor.commit();
    }


    public void setFavoritePlaces(ArrayList<PlacesItem> places) {
        Gson gson = new Gson();
        String json = gson.toJson(places);
        editor.putString("my_fav_places", json);
        editor.commit();
    }

    public int getQuizLevel() {
        // Returns 1 when no level has ever been saved.
        return prefs.getInt("quiz_level", 1);
    }

    public int getCustomThemeColor() {
        return prefs.getInt("custom_theme_color", 0);
    }
}
