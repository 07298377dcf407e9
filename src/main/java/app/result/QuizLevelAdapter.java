/*
 * Renders each quiz level as one of three cell kinds, chosen by comparing its position with the
 * level passed in: played below it, current at it, locked above it. a(int) makes that choice,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts back to that holder to
 * set the "# level" label.
 */
package app.result;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.quiz.QuizResponse;

import com.prirato.indiatourism.R;

import java.util.List;

public class QuizLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<QuizResponse> levels;

    /**
     * Fixed at construction. A changed stored level needs a new adapter, which
     * QuizFragment.setupAdapter supplies.
     */
    public int currentLevel;
    /**
     * View type code for locked cells; played cells use 2 and the current cell uses 1.
     */
    public static int lockedType = 0;

    public class LockedViewHolder extends RecyclerView.ViewHolder {

        public TextView levelText;
        public CardView cardView;

        public LockedViewHolder(View itemView) {
            super(itemView);

            levelText = (TextView) itemView.findViewById(R.id.levelCount);
            ImageView levelImage = (ImageView) itemView.findViewById(R.id.imageView);

            cardView = itemView.findViewById(R.id.myCardView);


            // Locked cells get a disabled card. Taps on them are still handled by QuizFragment's
            // touch listener, which decides from the stored level.
            cardView.setEnabled(false);
        }
    }

    public class PlayViewHolder extends RecyclerView.ViewHolder {

        public TextView levelText;

        public PlayViewHolder(View itemView) {
            super(itemView);

            levelText = (TextView) itemView.findViewById(R.id.levelCount);
            ImageView levelImage = (ImageView) itemView.findViewById(R.id.imageView);
        }
    }

    public class ToPlayViewHolder extends RecyclerView.ViewHolder {

        public TextView levelText;

        public ToPlayViewHolder(View itemView) {
            super(itemView);

            levelText = (TextView) itemView.findViewById(R.id.levelCount);
            ImageView levelImage = (ImageView) itemView.findViewById(R.id.imageView);
        }
    }

    public QuizLevelAdapter(Context context, List<QuizResponse> levels, int currentLevel) {
        this.context = context;
        this.levels = levels;
        this.currentLevel = currentLevel;
    }

    @Override
    public int a() {
        return levels.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // All three layouts are inflated on every call, and only the one matching viewType is
        // returned.
        View levelLocked = LayoutInflater.from(context).inflate(R.layout.quiz_locked, parent, false);
        View levelToPlay = LayoutInflater.from(context).inflate(R.layout.quiz_toplay, parent, false);
        View levelPlayed = LayoutInflater.from(context).inflate(R.layout.quiz_play, parent, false);

        if (viewType == lockedType) { //Locked
            RecyclerView.ViewHolder holder = new LockedViewHolder(levelLocked);
            return holder;
        } else {
            if (viewType == 2) { // Played
                return new PlayViewHolder(levelPlayed);
            } else { // Current
                return new ToPlayViewHolder(levelToPlay);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        TextView levelText;
        // Each cast relies on this same mapping having chosen the holder in onCreateViewHolder.
        if (a(position) == 2) {
            levelText = ((PlayViewHolder) holder).levelText;
        } else if (a(position) == lockedType) {
            levelText = ((LockedViewHolder) holder).levelText;
        } else {
            levelText = ((ToPlayViewHolder) holder).levelText;
        }

        // For example, a level whose label is 5 shows "# 5".
        levelText.setText("# " + levels.get(position).level);
    }

    @Override
    public int a(int position) {
        // With currentLevel 3, positions 0 to 2 return 2 (played), position 3 returns 1 (current),
        // and 4 and above return lockedType.
        if (currentLevel > position)
            return 2;
        else if (currentLevel == position)
            return 1;
        else
            return lockedType;
    }
}
