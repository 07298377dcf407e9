/*
 * Shows one tourist place and offers search, wiki, map and turn-by-turn navigation for it, plus a
 * favorite toggle in the action bar. The place comes from the launching intent, either as a
 * PlacesItem under "PLACE" (with "IMAGE" and "STATE" strings) or as a TopPlaces under "TOP_PLACE".
 * onCreate fills the title, text and header image from whichever is present and sets favoritePlace
 * and placeImageUrl, which the favorites menu then reads and writes through PrefsHelper. The
 * search, wiki and map clicks may call into the interstitial first and record pendingAdAction
 * instead of opening at once. Navigation writes mapUrl and may go through the rewarded ad before
 * launchMapsNavigation reads it.
 */
package com.prirato.indiatourism.StatesList;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.data.NetworkLiveData;
import app.data.PrefsHelper;
import app.model.places.PlacesItem;
import app.model.top.TopPlaces;
import app.places.ui.PlaceDetailAdListener;
import app.places.ui.PlaceDetailAdCallback;
import app.places.ui.PlaceDetailObserver;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prirato.indiatourism.Activity.WebViewActivity;
import com.prirato.indiatourism.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class PlaceDetailViewActivity extends AppCompatActivity implements  View.OnClickListener{
    public PlacesItem place;
    public ImageView expandedImage;
    public ImageView googleSearchButton, wikiSearchButton, mapSearchButton;
    public TextView detailsText;
    /**
     * Only mapUrl gets the empty-string initializer; placeImageUrl starts as null until onCreate
     * copies an image URL into it.
     */
    public String placeImageUrl,mapUrl ="";
    public CardView navigateCard;
    public String imageUrl;
    public CoordinatorLayout coordinatorLayout;
    /**
     * Set from the "TOP_PLACE" extra; every action method falls back to it whenever place is null.
     */
    public TopPlaces topPlace;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public String stateName;
    /**
     * The item the favorites menu adds or removes, matched by its place name; for a PLACE launch
     * it is the very same object as place.
     */
    public PlacesItem favoritePlace;

    /**
     * Elapsed-realtime milliseconds of the last accepted click, used to drop clicks that come less
     * than 1000 ms later.
     */
    public long lastClickTime = 0;
    public AppBarLayout appBarLayout;
    /**
     * When false, navigation clicks skip the rewarded ad and launch navigation directly.
     */
    public boolean adEnabled = false;
    public NetworkLiveData networkLiveData;
    public PrefsHelper favoritesManager;
    public int pendingAdAction = 0; // 0 = google search, 1 = wiki page, 2 = map search

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_detail_view);
        // Both helpers are built from the application context rather than the activity; the
        // network data is registered with this activity and a PlaceDetailObserver holding it.
        favoritesManager = PrefsHelper.getInstance(getApplicationContext());
        networkLiveData = new NetworkLiveData(getApplicationContext());
        networkLiveData.a(this, new PlaceDetailObserver(this));
        // The rewarded ad is created here, so rewardedAd is non-null before any navigation click
        // can reach it.
        loadRewardedAd();
        // The interstitial gets its ad unit id from resources, a fresh AdRequest, and a
        // PlaceDetailAdListener holding this activity.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.tempIntestrialAdId));
        AdRequest adRequest = new AdRequest.Builder().a();
        interstitialAd.a_5.a(adRequest.a);
        interstitialAd.a(new PlaceDetailAdListener(this));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        detailsText = (TextView) findViewById(R.id.txtPlaceDetails);
        TextView placeName = (TextView) findViewById(R.id.placeName);
        expandedImage = (ImageView) findViewById(R.id.expandedImage);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);
        googleSearchButton = (ImageView) findViewById(R.id.googleSearch);
        wikiSearchButton = (ImageView) findViewById(R.id.wikiSearch);
        mapSearchButton = (ImageView) findViewById(R.id.mapSearch);
        TextView navigateTo = (TextView)findViewById(R.id.navigateTo);
        navigateCard = (CardView)findViewById(R.id.cardNavigate);
        FloatingActionButton navigation = (FloatingActionButton) findViewById(R.id.navigation);

        googleSearchButton.setOnClickListener(this);
        wikiSearchButton.setOnClickListener(this);
        mapSearchButton.setOnClickListener(this);
        navigateCard.setOnClickListener(this);
        navigation.setOnClickListener(this);

        setSupportActionBar(toolbar);
        // requireNonNull throws at once if no action bar exists; the later unchecked
        // getSupportActionBar() calls in onCreate depend on this check passing.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapse_toolbar);

        // Either extra may be missing; the two if-blocks below handle each one separately.
        place = (PlacesItem)getIntent().getSerializableExtra("PLACE");
        topPlace = (TopPlaces) getIntent().getSerializableExtra("TOP_PLACE");
        imageUrl = getIntent().getStringExtra("IMAGE");
        stateName = getIntent().getStringExtra("STATE");

        final Display display = getWindowManager().getDefaultDisplay();

        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        // Posting defers the work until the app bar has been attached and laid out, so its layout
        // params are in place when read.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                //application width
                int appWidth = display.getWidth();
                // One third of the display width, e.g. 1080 px gives 360.
                int heightPercent = (int)(appWidth * 1)/3;

                // The behavior is cast from the coordinator layout params and may be null, so f()
                // is only called when one is present.
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).a_5;
                if(behavior != null){
                    behavior.f();
                }

            }
        });

        // The header image height is set to the display width, making it square, e.g. 1080 px wide
        // gives 1080 px tall.
        expandedImage.getLayoutParams().height = display.getWidth();
        // If both extras were sent, the PLACE block below runs second and overrides the title,
        // text, image, favoritePlace and placeImageUrl.
        if(topPlace!= null) {
            getSupportActionBar().setTitle(topPlace.place);
            detailsText.setText(topPlace.details);
            RequestBuilder req;
            // A Glide request for the top place's own imageUrl, with R.drawable.custom_shimmer
            // passed to c(), then applied to expandedImage.
            req = (RequestBuilder) Glide.a(this).a(topPlace.imageUrl).c(R.drawable.custom_shimmer);

            req.a(expandedImage);
            // A top place is copied into a PlacesItem so the favorites store always holds one
            // type. The photo is set to empty, and the image URL comes from the top place itself.
            favoritePlace = new PlacesItem();
            favoritePlace.wikilink = topPlace.wikilink;
            favoritePlace.capital = topPlace.capital;
            favoritePlace.lat = topPlace.lat;
            favoritePlace.lang = topPlace.lang;
            favoritePlace.details = topPlace.details;
            favoritePlace.photo = "";
            favoritePlace.place = topPlace.place;
            placeImageUrl = topPlace.imageUrl;

        }
        if(place != null ) {
            getSupportActionBar().setTitle(place.place);
            detailsText.setText(place.details);
            RequestBuilder req;
            // For a PLACE launch the picture comes from the separate IMAGE extra, not from a field
            // of the PlacesItem.
            req = (RequestBuilder) Glide.a(this).a(imageUrl).c(R.drawable.custom_shimmer);

            req.a(expandedImage);
            favoritePlace = place;
            placeImageUrl = imageUrl;
        }
    }

    /**
     * Opens the place's wiki URL in the in-app WebView. Appending "" turns a null wikilink into the
     * text "null" rather than passing null. This assumes either place or topPlace is set;
     * otherwise it throws a NullPointerException.
     */
    public final void openWebView() {
        Intent intent = new Intent(this,WebViewActivity.class);
        String title;
        if(place!= null){
            intent.putExtra("URL",place.wikilink+"");
            title = place.place;
        } else {
            intent.putExtra("URL", topPlace.wikilink+"");
            title = topPlace.place;
        }
        intent.putExtra("TITLE",title);
        intent.putExtra("INTENTBACK",3);
        startActivity(intent);
    }

    /**
     * The place name is encoded into the query. Any failure to start an activity is logged and
     * otherwise ignored.
     */
    public final void openMap() {

        if(place!= null){
            mapUrl = "http://maps.google.co.in/maps?q="+Uri.encode(place.place);

        } else {
            mapUrl = "http://maps.google.co.in/maps?q="+ Uri.encode(topPlace.place);
        }
        Uri intentUri = Uri.parse(mapUrl);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
            startActivity(intent);
        } catch (Exception e){
            Log.d("PlaceDetailViewActivity", "" +e.getMessage());
        }
    }

    /**
     * Builds a Google search URL for the place name and opens it inside WebViewActivity, with the
     * same TITLE and INTENTBACK extras as openWebView. place wins over topPlace, and a
     * NullPointerException follows if both are null.
     */
    public final void openGoogleSearch() {
        Intent intent = new Intent(this,WebViewActivity.class);
        String url, title;
        if(place!= null){
            url = "http://www.google.com/#q="+Uri.encode(place.place);
            title = place.place;
        } else {
            url = "http://www.google.com/#q="+Uri.encode(topPlace.place);
            title = topPlace.place;

        }
        intent.putExtra("TITLE",title);
        intent.putExtra("URL",url);
        intent.putExtra("INTENTBACK",3);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // The debounce check runs for every button, but only the three search cases record a new
        // lastClickTime, so navigation clicks never restart the 1000 ms window.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
        switch(view.getId()){
            case R.id.googleSearch:
                lastClickTime = SystemClock.elapsedRealtime();
                // When interstitialAd.a() returns true, interstitialAd.a_5.c() is called and the
                // choice is stored in pendingAdAction instead of opening the search; otherwise the
                // search opens immediately. The other two cases follow the same pattern with
                // values 1 and 2.
                if (interstitialAd != null && interstitialAd.a()) {
                    interstitialAd.a_5.c();
                    pendingAdAction = 0;
                } else {
                    openGoogleSearch();
                }
                break;
            case R.id.wikiSearch:
                lastClickTime = SystemClock.elapsedRealtime();
                if (interstitialAd != null && interstitialAd.a()) {
                    interstitialAd.a_5.c();
                    pendingAdAction = 1;
                } else {
                    openWebView();
                }
                break;
            case R.id.mapSearch:
                lastClickTime = SystemClock.elapsedRealtime();
                if (interstitialAd != null && interstitialAd.a()) {
                    interstitialAd.a_5.c();
                    pendingAdAction = 2;
                } else {
                    openMap();
                }
                break;
            // The floating button and the navigate card share one handler.
            case R.id.navigation:
            case R.id.cardNavigate:
                String naUrl;
                if(place!= null){
                    // stateName is the STATE extra; when launched from StaggeredViewActivity it is
                    // that screen's title. The name is concatenated raw, not URI-encoded, e.g.
                    // "Hampi" with "Karnataka" gives "google.navigation:q=Hampi, Karnataka".
                    if(stateName==null){
                        naUrl = "google.navigation:q=".concat(this.place.place);
                    } else {
                        naUrl = "google.navigation:q=".concat(this.place.place).concat(", ").concat(stateName);
                    }
                } else {
                    // A top place always has its own state field appended after a comma.
                    naUrl = "google.navigation:q=".concat(this.topPlace.place).concat(", ").concat(topPlace.state);
                }
                // Stored in the field so launchMapsNavigation, whether called directly here or
                // later through launchNavigationAfterAd, reads this same URL.
                mapUrl = naUrl;

                // Perform action on click
                if(adEnabled) {
                    // When rewardedAd.a() returns true, rewardedAd.a_5.a() is given this activity
                    // and a PlaceDetailAdCallback; otherwise navigation starts at once and the
                    // state of the ad is logged.
                    if (rewardedAd.a()) {
                        PlaceDetailAdCallback listener = new PlaceDetailAdCallback(this);
                        rewardedAd.a_5.a(this, listener);
                    } else {
                        launchMapsNavigation();
                        Log.d("TAG", "The rewarded ad wasn't loaded yet." +rewardedAd);
                    }
                } else {
                    launchMapsNavigation();
                }

                break;
        }

    }

    /**
     * Static entry point that runs launchMapsNavigation on the given activity, using whatever
     * mapUrl that activity last stored.
     */
    public static void launchNavigationAfterAd(PlaceDetailViewActivity activity) {
        activity.launchMapsNavigation();
    }

    /**
     * The intent is limited to the Google Maps package. If that app is absent, startActivity
     * throws and the exception is only logged, so the click then has no visible effect.
     */
    public final void launchMapsNavigation() {
        try {
            Uri navigationIntentUri = Uri.parse(mapUrl);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, navigationIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            startActivity(mapIntent);
        } catch (Exception e){
            Log.d("PlaceDetailViewActivity", "" +e.getMessage());
        }
    }

    /**
     * Creates a new RewardedAd with the resource ad unit id and starts a request whose load
     * callbacks do nothing. The field is replaced and the same object is returned; onCreate
     * ignores the return value.
     */
    public RewardedAd loadRewardedAd() {
        rewardedAd = new RewardedAd(this,
                getResources().getString(R.string.tempRewardVideoAdDirection));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {

            }

            @Override
            public void onRewardedAdFailedToLoad(int i) {
            }
        };
        AdRequest adRequest = new AdRequest.Builder().a();
        rewardedAd.a_5.a(adRequest.a, adLoadCallback);
        return rewardedAd;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // The heart icon reflects the stored favorites as soon as the menu is built.
        final MenuItem item = menu.findItem(R.id.fav_places);
        updateFavoriteIcon(item);
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Toggles favoritePlace in the stored favorites. With no stored list, a new one-item list is
     * saved. If the name is already present, a confirm dialog handles removal. Otherwise the place
     * is appended. Both add paths also append placeImageUrl to the image list, so the i-th image
     * belongs to the i-th place. The result from super is returned for every item, including this
     * one.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.fav_places) {
            ArrayList<String> favorites = new ArrayList<>();
            ArrayList<PlacesItem> p ;
            ArrayList<String> i ;
            if(favoritesManager.getFavoritePlaces()!=null){
                List<PlacesItem> placesItems = favoritesManager.getFavoritePlaces();
                for(PlacesItem place: placesItems){
                    favorites.add(place.place);
                }
                // Membership uses exact String.equals through contains, while the removal loop
                // below matches names ignoring case.
                if(favorites.contains(favoritePlace.place)){
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.P.mTitle = getResources().getString(R.string.app_name);
                    builder.P.mMessage  = "Are sure want to remove "+favoritePlace.place+" from favorites?";

//positive + negative button
                    final ArrayList savePlaces = favoritesManager.getFavoritePlaces();
                    // savePlaceNames collects the kept PlacesItem objects and saveImages the kept
                    // image URLs.
                    final ArrayList savePlaceNames = new ArrayList();
                    final ArrayList saveImages = new ArrayList();
                    final ArrayList savedImageUrls = favoritesManager.getPlaceImageUrls();
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Iterator<PlacesItem> itr = savePlaces.iterator();
                            Iterator<String> itrImages = savedImageUrls.iterator();
                            // Removal rebuilds new lists without every place whose name matches
                            // ignoring case, and without the image at the same position, so names
                            // and images stay aligned. Duplicates are all dropped.
                            while(itr.hasNext()){
                                PlacesItem place = itr.next();
                                // Images are consumed in step with places, so each kept place
                                // keeps the image at its own index. For example, places [A, B, C]
                                // with images [a, b, c] and B removed become [A, C] and [a, c]. If
                                // there are fewer images than places, the extra places are kept
                                // without one.
                                String image = itrImages.hasNext() ? itrImages.next() : null;
                                if(!place.place.equalsIgnoreCase(favoritePlace.place)) {
                                    savePlaceNames.add(place);
                                    if(image != null) {
                                        saveImages.add(image);
                                    }
                                } else {
                                    Log.d("PlaceDetailViewActivity", "yesssssssssssssssssssssss");
                                }
                            }
                            // Any image URLs left over after the places run out are kept, except
                            // those equal to placeImageUrl ignoring case.
                            while(itrImages.hasNext()){
                                String place = itrImages.next();
                                if(!place.equalsIgnoreCase(placeImageUrl)) {
                                    saveImages.add(place);
                                } else {
                                    Log.d("PlaceDetailViewActivity", "yesssssssssssssssssssssss");
                                }
                            }
                            favoritesManager.setFavoritePlaces(savePlaceNames);
                            favoritesManager.setPlaceImageUrls(saveImages);
                            Log.d("PlaceDetailViewActivity", "sp value 1 : " + favoritesManager.getFavoritePlaces().size());
                            Log.d("PlaceDetailViewActivity", "sp value 2 : " + favoritesManager.getPlaceImageUrls().size());
                            // The icon is refreshed only after both lists have been saved, so it
                            // reads the new state.
                            updateFavoriteIcon(item);
                            dialog.dismiss();
                        }
                    };
                    builder.P.mPositiveButtonText  = "Yes";
                    builder.P.mPositiveButtonListener = listener;
                    DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    };
                    builder.P.mNegativeButtonText = "Cancel";
                    builder.P.mNegativeButtonListener = negativeListener;
// positive + negative button ends.

                    AlertDialog dialog = builder.create();
                    dialog.show();

                } else {
                    // The image list can be null even when places exist, so a new list is started
                    // in that case before appending.
                    ArrayList<PlacesItem> savePlaces = favoritesManager.getFavoritePlaces();
                    savePlaces.add(favoritePlace);
                    favoritesManager.setFavoritePlaces(savePlaces);
                    updateFavoriteIcon(item);
                    if(favoritesManager.getPlaceImageUrls()==null) {
                        i = new ArrayList<>();
                    } else {
                        i= favoritesManager.getPlaceImageUrls();
                    }
                    i.add(placeImageUrl);
                    favoritesManager.setPlaceImageUrls(i);
                }
            } else {
                // First favorite ever: a new one-item list replaces the missing one, and the image
                // list is handled the same way as when adding.
                p = new ArrayList<>();
                p.add(favoritePlace);
                favoritesManager.setFavoritePlaces(p);
                updateFavoriteIcon(item);
                if(favoritesManager.getPlaceImageUrls()==null) {
                    i = new ArrayList<>();
                } else {
                    i= favoritesManager.getPlaceImageUrls();
                }
                i.add(placeImageUrl);
                favoritesManager.setPlaceImageUrls(i);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the filled heart and a checked state only when the stored places contain
     * favoritePlace's name exactly. A missing list counts as not liked.
     */
    public final void updateFavoriteIcon(MenuItem item){
        ArrayList<String>favorites = new ArrayList<>();
        boolean liked = false;
        if(favoritesManager.getFavoritePlaces()!=null){
            List<PlacesItem>placesItems = favoritesManager.getFavoritePlaces();
            for(PlacesItem place: placesItems){
                favorites.add(place.place);
            }
            if(favorites.contains(favoritePlace.place)){
                liked = true;
            }
        }

        if(liked){
            item.setChecked(true);
            item.setIcon(R.drawable.ic_like_filled);
        } else {
            item.setChecked(false);
            item.setIcon(R.drawable.ic_like);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow does the same as Back and reports the event as handled.
        onBackPressed();
        return true;
    }


    @Override
    public void onBackPressed() {
    super.onBackPressed();
    }
}
