/*
 * Drives ResultActivity's result screen from c_2 callbacks: a(), a(int) and a(a_2) each hide
 * scoreLayout, show answersList and set the answers_back background on answersLayout, while b()
 * changes nothing.
 */
package app.result;

import android.view.View;

import com.prirato.indiatourism.Quiz.ResultActivity;
import com.prirato.indiatourism.R;

public class ResultViewUpdater extends b.d.b.a.a.u.c_2 {

    public final ResultActivity activity;

    public ResultViewUpdater(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Only this overload also replaces activity.rewardedAd with a new loadRewardedAd() result
        // before it switches the views.
        activity.rewardedAd = activity.loadRewardedAd();
        activity.scoreLayout.setVisibility(View.GONE);
        activity.answersList.setVisibility(View.VISIBLE);
        activity.answersLayout.setBackground(activity.getResources().getDrawable(R.drawable.answers_back));
    }

    @Override
    public void a(int errorCode) {
        // This overload ends on the same screen as a(), so the answers are shown whichever of the
        // three callbacks runs.
        activity.scoreLayout.setVisibility(View.GONE);
        activity.answersList.setVisibility(View.VISIBLE);
        activity.answersLayout.setBackground(activity.getResources().getDrawable(R.drawable.answers_back));
    }

    @Override
    public void a(b.d.b.a.a.u.a_2 reward) {
        activity.scoreLayout.setVisibility(View.GONE);
        activity.answersList.setVisibility(View.VISIBLE);
        activity.answersLayout.setBackground(activity.getResources().getDrawable(R.drawable.answers_back));
    }

    @Override
    public void b() {

    }
}
