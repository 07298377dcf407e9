/*
 * Runs one quiz level as a page per question in a NonSwipeableViewPager, tallies the answers and
 * hands the result to ResultActivity. The questions and the level name come from the starting
 * intent. questionListener, passed to the pager adapter, stores each answer, counts each question
 * once as attended and moves the pager on half a second after an answer. Once attendedCount
 * reaches 10 the flow goes through showAdOrFinish when adEnabled is true, or straight to
 * openResultIfDone, which scores the answers, starts ResultActivity and finishes this activity.
 */
package com.prirato.indiatourism.Quiz;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.data.NetworkLiveData;
import app.model.quiz.QuestionsItem;
import app.result.MainActivityAdCallback;
import app.result.MainActivityObserver;
import app.result.QuestionListener;
import app.result.QuestionPagerAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.prirato.indiatourism.R;

import java.io.Serializable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public ProgressBar progressBar;
    public List<QuestionsItem> questions;
    /**
     * Incremented in openResultIfDone and never reset, so it holds a correct total only for the
     * single scoring pass that the guard there allows.
     */
    public int score = 0;
    public NonSwipeableViewPager viewPager;
    public TextView scoreText;
    /**
     * Counts distinct questions marked attended; 10 is the finish threshold used by
     * onQuestionAttended and openResultIfDone.
     */
    public int attendedCount = 0;
    public String level;
    public RewardedAd rewardedAd;
    /**
     * Has no initializer, so it starts false; while false the quiz finishes without going through
     * showAdOrFinish.
     */
    public boolean adEnabled;
    public NetworkLiveData networkLiveData;
    public QuestionPagerAdapter pagerAdapter;

    public QuestionListener questionListener = new QuestionListener() {
        @Override
        public void onAnswerSelected(final int position, String answer) {
            // The answer is kept on the question object itself, so the same list later sent to
            // ResultActivity carries the user's choices.
            questions.get(position).userAnswer = answer;
            Timer timer = new Timer();
            // Move to the next question after a short delay
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's background thread, so the view changes are
                    // posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The page moves on only while attendedCount differs from the current
                            // page index: with attendedCount 3 on index 2, the bar shows 3, the
                            // text reads the attended string, " 3" and the out_of string, and
                            // index 3 is shown with a smooth scroll.
                            if (attendedCount != viewPager.getCurrentItem()) {
                                Log.d("MainActivity", "attended " + attendedCount);
                                progressBar.setProgress(attendedCount);
                                scoreText.setText(getResources().getString(R.string.attended).concat(" ")
                                        .concat(String.valueOf(attendedCount))
                                        .concat(getResources().getString(R.string.out_of)));
                                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                            }
                        }
                    });
                    // Ends the timer's thread once its one task has run.
                    timer.cancel();
                }
            };
            timer.schedule(timerTask, 500);

        }

        @Override
        public void onQuestionAttended(int position) {
            // A question already attended is not counted again and goes on only when attendedCount
            // already equals 10; with adEnabled false it then falls through to openResultIfDone.
            if (questions.get(position).attended) {
                if (attendedCount != 10)
                    return;
                if (adEnabled) {
                    showAdOrFinish(MainActivity.this);
                    return;
                }
            } else {
                questions.get(position).attended = true;
                attendedCount++;
                if (attendedCount != 10)
                    return;
                // At 10 attended, with ads enabled the quiz goes through showAdOrFinish instead of
                // opening the results here.
                if (adEnabled) {
                    showAdOrFinish(MainActivity.this);
                    return;
                }
            }

            openResultIfDone();

        }

        @Override
        public int getAttendedCount() {
            return attendedCount;
        }
    };

    /**
     * Needs activity.rewardedAd, which loadRewardedAd sets in onCreate; when rewardedAd.a()
     * returns true a MainActivityAdCallback for the activity is passed with it to
     * rewardedAd.a_5.a, otherwise the result opens directly, with the openResultIfDone guard still
     * applying.
     */
    public static void showAdOrFinish(MainActivity activity) {
        if (activity.rewardedAd.a()) {
            MainActivityAdCallback adCallback = new MainActivityAdCallback(activity);
            activity.rewardedAd.a_5.a(activity, adCallback);
        } else {
            activity.openResultIfDone();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.getScore) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            // Title and message are written straight into the builder's params; no buttons are
            // set, so the dialog only shows text.
            AlertController.AlertParams params = builder.P;
            params.mTitle = "Quiz";
            params.mMessage = "Your Ad is loading ...";
            builder.create().show();


        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        loadRewardedAd();
        networkLiveData = new NetworkLiveData(getApplicationContext());
        MainActivityObserver adObserver = new MainActivityObserver(this);
        networkLiveData.a(this, adObserver);

        TextView title = findViewById(R.id.title);

        scoreText = findViewById(R.id.Score);

        findViewById(R.id.getScore).setOnClickListener(this);
        viewPager = findViewById(R.id.viewpager);
        progressBar = findViewById(R.id.progressBar);
        // Unchecked cast: the QUIZLIST extra must be a List of QuestionsItem.
        questions = (List<QuestionsItem>) getIntent().getSerializableExtra("QUIZLIST");
        scoreText.setText(getResources().getString(R.string.attended).concat(" ")
                .concat(String.valueOf(attendedCount))
                .concat(getResources().getString(R.string.out_of)));
        level = getIntent().getStringExtra("LEVEL");
        title.setText(getResources().getString(R.string.quiz_level_title)
                .concat(" ").concat(level));
        pagerAdapter = new QuestionPagerAdapter
                (getSupportFragmentManager(), questionListener, questions);

        viewPager.setAdapter(pagerAdapter);
        // The bar's maximum comes from pagerAdapter.a(), while its progress is later set to
        // attendedCount by the answer timer.
        progressBar.setMax(pagerAdapter.a());
        progressBar.setProgress(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {



            }
        });
    }


    public RewardedAd loadRewardedAd() {
        // Each call makes a new RewardedAd with the ad unit id from the tempRewardVideoAdQuiz
        // string; both load callbacks are empty, so success or failure changes no state here.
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

    public void openResultIfDone() {

        // This guard keeps the results from opening before 10 questions are attended, or a second
        // time once they have opened, whichever caller reaches here.
        if (attendedCount < 10 || isFinishing()) return;

        for (QuestionsItem question : questions) {
            // equals is called on answer, so it must be non-null; an unanswered question has a
            // null userAnswer and adds nothing. For example, 7 matching answers send SCORE 7.
            if (question.answer.equals(question.userAnswer)) {
                score++;

            }
        }
        Intent i = new Intent(this, ResultActivity.class);
        // level must be a decimal integer string, else parseInt throws NumberFormatException;
        // ResultActivity reads it back with getIntExtra.
        i.putExtra("LEVEL", Integer.valueOf(Integer.parseInt(level)));
        i.putExtra("SCORE", score);
        i.putExtra("ANSWERS", (Serializable) questions);
        startActivity(i);

        // Finishing drops the quiz from the back stack and makes isFinishing true, which the guard
        // above uses to stop a second launch.
        this.finish();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
