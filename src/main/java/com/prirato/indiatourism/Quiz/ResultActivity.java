/*
 * Shows the outcome of a quiz level: the score with an image chosen by score band, and, after a
 * tap, the list of questions with the user's answers. Score, level and the answered questions come
 * from the intent built by the quiz's MainActivity. Tapping the answers button either hands a
 * ResultViewUpdater to the rewarded ad or switches the layout from the score to the answers list
 * at once, depending on adEnabled and the ad. Before returning, onCreate raises the stored quiz
 * level in PrefsHelper when the level just played is at least that level.
 */
package com.prirato.indiatourism.Quiz;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.NetworkLiveData;
import app.data.PrefsHelper;
import app.model.quiz.QuestionsItem;
import app.result.QuizResultAdapter;
import app.result.ResultActivityObserver;
import app.result.ResultViewUpdater;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.prirato.indiatourism.R;

import java.util.List;
import java.util.Objects;

public class ResultActivity extends AppCompatActivity {

    public LinearLayout scoreLayout;
    public RelativeLayout answersLayout;
    public RecyclerView answersList;
    public QuizResultAdapter answersAdapter;
    public List<QuestionsItem> answers;
    public ImageView emojiView;

    public RewardedAd rewardedAd;

    public NetworkLiveData networkLiveData;

    /**
     * Explicitly false; while false the answers button switches the layout directly without
     * touching the ad.
     */
    public boolean adEnabled = false;
    public PrefsHelper progressStore;
    public int unlockedLevel;
    public int level;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        networkLiveData = new NetworkLiveData(getApplicationContext());
        ResultActivityObserver adObserver = new ResultActivityObserver(this);
        networkLiveData.a(this, adObserver);

        TextView getAnswers = findViewById(R.id.getAnswers);
        TextView score = findViewById(R.id.score);
        answersList = findViewById(R.id.answersList);
        emojiView = findViewById(R.id.emoji);
        scoreLayout = findViewById(R.id.scoreLayout);
        answersLayout = findViewById(R.id.answersLayout);
        // Starts with the result background; answers_back replaces it when the answers are shown.
        answersLayout.setBackground(getResources().getDrawable(R.drawable.result_back));

        // requireNonNull throws if the theme gives this activity no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        loadRewardedAd();

        LinearLayoutManager simpleVerticalLayoutManager
                = new LinearLayoutManager(1, false);
        simpleVerticalLayoutManager.k(RecyclerView.VERTICAL);
        answersList.setLayoutManager(simpleVerticalLayoutManager);
        // Missing extras give null answers, a score of 0 and level 0; with null answers the score
        // text, list and image below are left as laid out.
        answers = (List<QuestionsItem>) getIntent().getSerializableExtra("ANSWERS");
        int result = getIntent().getIntExtra("SCORE", 0);
        level = getIntent().getIntExtra("LEVEL", 0);
        if (answers != null) {
            Log.d("ResultActivity", "" + answers.size());
            for (QuestionsItem x : answers) {
                Log.d("ResultActivity", "" + x);

            }
            score.setText("" + result);

            answersAdapter = new QuizResultAdapter(ResultActivity.this, answers);
            answersList.setAdapter(answersAdapter);
            // Score bands: 8 or more shows ic_quiz_a, 6 or 7 ic_quiz_b, 4 or 5 ic_quiz_c, 3 or
            // less ic_quiz_d; a score of 5 fails result > 5 but passes result > 3, giving
            // ic_quiz_c.
            if (result > 5) {
                if (result >= 8) {
                    Glide.a(ResultActivity.this).a(R.drawable.ic_quiz_a).a(emojiView);
                } else {
                    Glide.a(ResultActivity.this).a(R.drawable.ic_quiz_b).a(emojiView);
                }

            } else if (result > 3) {
                Glide.a(ResultActivity.this).a(R.drawable.ic_quiz_c).a(emojiView);
            } else {
                Glide.a(ResultActivity.this).a(R.drawable.ic_quiz_d).a(emojiView);
            }

        }


        getAnswers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With adEnabled false, or the ad check failing, the answers are shown at once;
                // otherwise ResultViewUpdater is handed to the ad as its callback.
                if (adEnabled) {
                    if (rewardedAd.a()) {
                        ResultViewUpdater adCallback = new ResultViewUpdater(ResultActivity.this);
                        rewardedAd.a_5.a(ResultActivity.this, adCallback);
                    } else {
                        Log.d("TAG", "The rewarded ad wasn't loaded yet.");
                        // Same switch as the non-ad branch below: hide the score panel, show the
                        // list and swap the background.
                        scoreLayout.setVisibility(View.GONE);
                        answersList.setVisibility(View.VISIBLE);
                        answersLayout.setBackground(getResources().getDrawable(R.drawable.answers_back));
                    }
                } else {
                    scoreLayout.setVisibility(View.GONE);
                    answersList.setVisibility(View.VISIBLE);
                    answersLayout.setBackground(getResources().getDrawable(R.drawable.answers_back));
                }

            }
        });
        answersAdapter = new QuizResultAdapter(this, answers);
        progressStore = PrefsHelper.getInstance(getApplicationContext());
        // For example, with 2 stored, playing level 2 or 3 stores 3, while replaying level 1
        // leaves 2.
        unlockedLevel = progressStore.getQuizLevel();
        // Unlock the next level when the highest unlocked one was played
        if(level >= unlockedLevel){
            unlockedLevel++;
            progressStore.setQuizLevel(unlockedLevel);
        }

    }


    public RewardedAd loadRewardedAd() {
        // A new RewardedAd with the tempRewardVideoAdQuiz ad unit id and empty load callbacks;
        // onCreate calls this before the answers button can be tapped.
        rewardedAd = new RewardedAd(this,
                getResources().getString(R.string.tempRewardVideoAdQuiz));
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

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like the back button and closes this screen.
        onBackPressed();
        return true;
    }

}
