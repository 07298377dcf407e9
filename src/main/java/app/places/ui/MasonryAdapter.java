/*
 * RecyclerView adapter that shows one card per place, with the name taken from places and an image
 * loaded by Glide from imageUrls at the same index. The item count comes from places alone, so
 * imageUrls is expected to be at least as long. A click on a card goes to the listener with the
 * view and the holder's k().
 */
package app.places.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.data.OnItemClickListener;
import app.model.places.PlacesItem;

import com.bumptech.glide.Glide;
import com.prirato.indiatourism.R;

import java.util.List;

public class MasonryAdapter  extends RecyclerView.Adapter {

    public List<PlacesItem> places;
    public List<String> imageUrls;
    public Context context;
    public OnItemClickListener listener;

    public MasonryAdapter(Context context, List<PlacesItem> places, List<String> imageUrls, OnItemClickListener listener){
        this.context = context;
        this.places = places;
        this.imageUrls = imageUrls;
        this.listener = listener;
    }

    @Override
    public int a() {
        return places.size();
    }




    /**
     * Inner, non-static class, so onClick reads the adapter's listener field at click time.
     */
    public class MasonryViewHolder extends RecyclerView.ViewHolder
   implements View.OnClickListener
    {
        public TextView nameView;
        public ImageView photoView;

        public MasonryViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            photoView = (ImageView)itemView.findViewById(R.id.player_image2);
            nameView = (TextView)itemView.findViewById(R.id.player_name2);
            CardView cardView = itemView.findViewById(R.id.cardItem);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v,this.k());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.testmasonaryview,viewGroup, false);
        MasonryViewHolder mvh = new MasonryViewHolder(v,listener);
        return mvh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MasonryViewHolder masonryViewHolder = (MasonryViewHolder)viewHolder;
        // places and imageUrls are both read at index i, so the two lists must stay in the same
        // order.
        masonryViewHolder.nameView.setText(places.get(i).place);

        b.b.a.t.f options = new b.b.a.t.f();
        options.c(R.drawable.custom_shimmer);


        // If imageUrls is shorter than places, get throws inside the try and the catch only logs
        // it, so the card keeps its name but loads no image. Errors thrown while building the
        // Glide request are caught the same way.
        try {
            Glide.b(context).a(imageUrls.get(i))
                    .a(R.drawable.custom_shimmer)
                    .b(R.drawable.custom_shimmer)
                    .c(R.drawable.custom_shimmer)
                    .a_6(options)
                    .a(masonryViewHolder.photoView);
        }
        catch (Exception e)
        {
            Log.d("MasonryAdapter",""+e);
        }
    }



}
