package app.states;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.OnItemClickListener;
import app.model.places.TourismPlaces;

import com.bumptech.glide.Glide;
import com.prirato.indiatourism.R;

import java.util.List;

/**
 * Item count follows places, but images come from imageUrls, so the two lists can differ in
 * length.
 */
public class PlaceGridAdapter extends RecyclerView.Adapter {

        public Context context;
        public List<TourismPlaces> places;
        public OnItemClickListener clickListener;
        public List<String> imageUrls;

        @Override
        public int a() {
            return places.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            PlaceViewHolder placeViewHolder = (PlaceViewHolder) holder;
            // imageUrls fills in later from the database, so an index past its end throws here
            // and the image load is skipped while the name still shows.
            try {

                String imageUrl = imageUrls.get(position);
                Glide
                        .b(context).a(imageUrl)

                        .a(R.drawable.custom_shimmer)
                        .b(R.drawable.custom_shimmer)
                        .c(R.drawable.custom_shimmer)
                        .b().a(placeViewHolder.image);


            } catch (Exception ignored) {
            }

            // Set outside the try so the state name shows even when the image lookup fails.
            placeViewHolder.name.setText(places.get(position).state);


        }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.grid_boobk_item, parent, false);
        return new PlaceViewHolder(itemView,clickListener);

    }


    /**
     * Inner class, so clicks use the adapter's listener rather than the one passed to the
     * constructor.
     */
    public class PlaceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView name;
        public ImageView image;

        public PlaceViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView);

            image = (ImageView) itemView.findViewById(R.id.menu_image);
            name = (TextView) itemView.findViewById(R.id.menu_name);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the holder's position at click time, which stays correct after items move.
            clickListener.onItemClick(v, k());
        }
    }

    /**
     * imageUrls is kept by reference, so rows added to it elsewhere show up after a change
     * notice.
     */
    public PlaceGridAdapter(Context context, List<TourismPlaces> places, List<String> imageUrls, OnItemClickListener listener) {
        this.context = context;
        this.places = places;
        this.clickListener = listener;
        this.imageUrls = imageUrls;
    }
}
