/*
 * Shows the quiz levels as a two-column grid and starts a level when its cell is tapped.
 * onCreateView reads every level and question from the Quiz.json asset into levels, then builds
 * the adapter and preloads a rewarded ad. The quiz level stored in PrefsHelper decides what a tap
 * does: levels below it open MainActivity with the questions shuffled, the level equal to it
 * offers the unlock ad, and higher levels stay locked. A rewarded ad, through
 * QuizFragmentAdCallback, raises the stored level and rebuilds the adapter. onResume also rebuilds
 * the adapter, so a level raised elsewhere shows up.
 */
package app.result;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.OnItemClickListener;
import app.data.PrefsHelper;
import app.model.quiz.QuestionsItem;
import app.model.quiz.QuizResponse;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.prirato.indiatourism.Quiz.MainActivity;
import com.prirato.indiatourism.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizFragment extends Fragment implements OnItemClickListener {

    public RecyclerView recyclerView;
    public QuizLevelAdapter levelAdapter;
    /**
     * Parsed levels in file order. The adapter and both click paths index this list by grid
     * position, so position n is the n-th entry in Quiz.json.
     */
    public List<QuizResponse> levels;
    public PrefsHelper levelStore;
    /**
     * Copy of the stored level taken when the view is created and raised by
     * QuizFragmentAdCallback; the click paths read levelStore directly instead.
     */
    public int unlockedLevel;
    /**
     * Replaced by loadRewardedAd, which QuizFragmentAdCallback also calls. The unlock dialog shows
     * whichever instance is current.
     */
    public RewardedAd rewardedAd;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_quiz_main, container, false);
        recyclerView = v.findViewById(R.id.recyclerview_id);

        // Every later method reads the persisted level through levelStore.
        levelStore = PrefsHelper.getInstance(Objects.requireNonNull(o()).getApplicationContext());
        unlockedLevel = levelStore.getQuizLevel();

        levels = new ArrayList<>();
        try {
            String levelJson = null;

            try {
                // The whole asset is read into one buffer sized by available() and then decoded as
                // UTF-8.
                InputStream is = Objects.requireNonNull(o()).getAssets().open("Quiz.json");

                int size = is.available();

                byte[] buffer = new byte[size];

                is.read(buffer);


                is.close();

                levelJson = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Expected shape: an array of objects, each holding "Level" and a "Questions" array
            // whose objects have question, optionA to optionD and answer.
            JSONArray m_jArry = new JSONArray(levelJson);
            QuizResponse item;
            JSONObject jo_inside, questionObject;
            int len = m_jArry.length();
            levels.clear();
            Log.d("QuizFragment", "" + m_jArry);
            JSONArray questions;
            QuestionsItem question;
            List<QuestionsItem> listQuestions;
            for (int i = 0; i < len; i++) {
                jo_inside = m_jArry.getJSONObject(i);
                item = new QuizResponse();
                // "Level" is read with get and turned into text, so a numeric 3 becomes "3".
                item.level = jo_inside.get("Level") + "";
                questions = jo_inside.getJSONArray("Questions");

                listQuestions = new ArrayList<>();

                for (int j = 0; j < questions.length(); j++) {
                    question = new QuestionsItem();

                    questionObject = questions.getJSONObject(j);

                    question.question = questionObject.getString("question") + "";
                    question.optionA = questionObject.getString("optionA") + "";
                    question.optionB = questionObject.getString("optionB") + "";
                    question.optionC = questionObject.getString("optionC") + "";
                    question.optionD = questionObject.getString("optionD") + "";
                    question.answer = questionObject.getString("answer") + "";
                    // Each question starts with no user answer and not attended before the list is
                    // handed to the quiz screen.
                    question.setUserAnswer("");
                    question.setAttended(false);

                    listQuestions.add(question);
                }

                item.questions = listQuestions;

                levels.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        recyclerView.setHasFixedSize(true);

        setupAdapter();

        // Preloaded here so an ad may already be ready when the unlock dialog is confirmed.
        loadRewardedAd();

        // Taps are handled inside QuizTouchListener itself. The listener passed here is called
        // only on a long press, and it does nothing.
        recyclerView.a(new QuizTouchListener(o(), recyclerView,
                new OnRecyclerItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                    }
                }));
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the adapter from the stored level, so returning from a quiz shows any level
        // raised in the meantime.
        setupAdapter();
    }

    @Override
    public void onItemClick(View view, int position) {

        Log.d("QuizFragment", "ps "+position);
        Log.d("QuizFragment", "level "+levelStore.getQuizLevel());

        // Here the current level also opens: with a stored level of 3, positions 0 to 3 start a
        // quiz, while 4 and above show a toast and the unlock dialog.
        if (position <= levelStore.getQuizLevel()) {
            List<QuestionsItem> question = levels.get(position).getQuestions();

            Intent i = new Intent(o(), MainActivity.class);
            i.putExtra("LEVEL", levels.get(position).level + "");
            // Shuffles the level's own list in place, so the new order also stays in levels for
            // the next launch.
            Collections.shuffle(question);
            // The list is an ArrayList, so the cast to Serializable holds and the whole list goes
            // into the extra.
            i.putExtra("QUIZLIST", (Serializable) question);
            a(i);
        } else {
            Toast.makeText(s(), "No " + position, Toast.LENGTH_SHORT).show();
            showUnlockDialog();
        }
    }

    public RewardedAd loadRewardedAd() {
        // The ad unit id comes from the tempRewardVideoAdQuiz string resource. The field is
        // overwritten before loading, so any earlier instance is dropped.
        rewardedAd = new RewardedAd(Objects.requireNonNull(o()),
                z().getString(R.string.tempRewardVideoAdQuiz));
        // Both load callbacks are empty. Readiness is checked only later, when the dialog's
        // Continue button tests rewardedAd.a().
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
            }

            @Override
            public void onRewardedAdFailedToLoad(int i) {
            }
        };
        rewardedAd.a_5.a(new AdRequest.Builder().a().a, adLoadCallback);

        return rewardedAd;
    }

    /**
     * Builds the dialog by filling the builder's parameter object directly, using the app name as
     * title and an ad prompt as message.
     */
    public void showUnlockDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(o()));
        String title = z().getString(R.string.app_name);
        AlertController.AlertParams params = builder.P;
        params.mTitle = title;
        params.mMessage = "Watch an ad to unlock the level?";

        DialogInterface.OnClickListener continueListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

                // When rewardedAd.a() is false, no ad is shown and the level stays locked; the
                // user gets only a toast.
                if (rewardedAd.a()) {
                    FragmentActivity activityContext = o();
                    // On reward, this callback adds one to the stored level and rebuilds the grid.
                    // Its a() path reloads the ad into this fragment.
                    QuizFragmentAdCallback adCallback = new QuizFragmentAdCallback(QuizFragment.this);
                    rewardedAd.a_5.a(activityContext, adCallback);
                } else {
                    Log.d("TAG", "The rewarded ad wasn't loaded yet.");
                    Toast.makeText(o(), "Unable to load Reward Ad", Toast.LENGTH_SHORT).show();
                }
            }
        };
        params.mPositiveButtonText = "Continue";
        params.mPositiveButtonListener = continueListener;

        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }
        };
        params.mNegativeButtonText = "Cancel";
        params.mNegativeButtonListener = cancelListener;
        builder.create().show();
    }

    /**
     * A new adapter is created each time because the adapter keeps the level as an int fixed at
     * construction. The grid is always two columns.
     */
    public final void setupAdapter() {
        levelAdapter = new QuizLevelAdapter(o(), levels, levelStore.getQuizLevel());
        recyclerView.setLayoutManager(new GridLayoutManager(o(), 2));
        recyclerView.setAdapter(levelAdapter);
    }

    /**
     * Applies the level rules to a single tap on a cell, but sends the current level to the unlock
     * dialog instead of opening it.
     */
    public class QuizTouchListener implements RecyclerView.OnItemTouchListener{

        public OnRecyclerItemClickListener itemClickListener;

        public GestureDetector gestureDetector;

        public QuizTouchListener(Context context, RecyclerView recyclerView, OnRecyclerItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;

            // Returning true from onSingleTapUp is what lets gestureDetector.onTouchEvent report a
            // tap to the handler below. A long press reaches only the empty listener.
            this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }


                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recyclerView.a(e.getX(), e.getY());

                    if (child != null && itemClickListener != null) {
                        int position = recyclerView.e(child);
                        itemClickListener.onItemClick(child, position);
                    }
                }
            });
        }

        @Override
        public boolean a(RecyclerView rv, MotionEvent e) {
            View child = rv.a(e.getX(), e.getY());

            // All three must hold: a cell under the finger, a listener set, and the detector
            // reporting a completed tap. Any other touch event falls through.
            if (child != null && itemClickListener != null && gestureDetector.onTouchEvent(e)) {

                int position = rv.e(child);

                // Example with stored level 3: positions 0 to 2 start the quiz, position 3 asks to
                // unlock through an ad, and 4 and above show "Level Locked !".
                if (position < levelStore.getQuizLevel()) {
                    List<QuestionsItem> question = levels.get(position).getQuestions();

                    Intent i = new Intent(o(), MainActivity.class);
                    i.putExtra("LEVEL", levels.get(position).level + "");
                    Collections.shuffle(question);
                    i.putExtra("QUIZLIST", (Serializable) question);
                    // Qualified with QuizFragment.this so the call goes to the enclosing fragment
                    // rather than to this inner class.
                    QuizFragment.this.a(i);
                }
                else if(position == levelStore.getQuizLevel()){

                    showUnlockDialog();
                }
                else {
                    Toast.makeText(s(), "Level Locked !", Toast.LENGTH_SHORT).show();
                }
            }
            // Returns false for every event, including taps it has handled.
            return false;
        }

        @Override
        public void b(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void a(boolean disallowIntercept) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
