/*
 * Opens ResultActivity with a score and an answer list. It checks the score text, the emoji chosen
 * by threshold, the stored quiz level, and the Show answers flow with and without a connection.
 * start reuses QuizPlayTest's ten questions, marking row 0 right ("a0") and row 1 wrong ("b1") so
 * the answer colours can be told apart. color reads the text colour of a row's userAnswer view.
 */
package com.prirato.indiatourism.Quiz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.data.PrefsHelper;
import app.model.quiz.QuestionsItem;

import com.prirato.indiatourism.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    @Before
    public void reset() {
        PrefsHelper.prefs = null;
    }

    private static ResultActivity start(int score) {
        ArrayList<QuestionsItem> qs = QuizPlayTest.questions();
        qs.get(0).userAnswer = "a0";
        qs.get(1).userAnswer = "b1";
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("LEVEL", 1).putExtra("SCORE", score).putExtra("ANSWERS", qs);
        ResultActivity a = Robolectric.buildActivity(ResultActivity.class, in).setup().get();
        QuizPlayTest.idle();
        return a;
    }

    private static int color(ResultActivity a, int row) {
        return ((TextView) a.answersList.getChildAt(row).findViewById(R.id.userAnswer)).getCurrentTextColor();
    }

    /** Result: score text and emoji by threshold; playing the stored level stores level+1, an older level leaves it. */
    @Test
    public void emojiAndUnlock() {
        // Pairs of score and expected emoji drawable: 8 gives ic_quiz_a, 7 and 6 give ic_quiz_b, 5
        // and 4 give ic_quiz_c, and 3 gives ic_quiz_d, covering both sides of each cut-off.
        int[][] cases = {{8, R.drawable.ic_quiz_a}, {7, R.drawable.ic_quiz_b}, {6, R.drawable.ic_quiz_b},
                {5, R.drawable.ic_quiz_c}, {4, R.drawable.ic_quiz_c}, {3, R.drawable.ic_quiz_d}};
        for (int[] c : cases) {
            ResultActivity a = start(c[0]);
            assertEquals("" + c[0], ((TextView) a.findViewById(R.id.score)).getText().toString());
            assertEquals(c[1], shadowOf(a.emojiView.getDrawable()).getCreatedFromResId());
            // Prefs are reset only before the test. The first run at level 1 stores 2; later runs,
            // now at an older level, leave 2 in place.
            assertEquals(2, PrefsHelper.getInstance(a).getQuizLevel());
        }
    }

    /** Result: offline, Show answers reveals the list at once, a right answer in customtheme77 and a wrong one in colorAccent. */
    @Test
    public void showAnswersOffline() {
        ResultActivity a = start(1);
        // The rewardedAd object is kept to check that the same one is still there after the tap
        // offline.
        Object ad = a.rewardedAd;
        a.findViewById(R.id.getAnswers).performClick();
        QuizPlayTest.idle();
        assertSame(ad, a.rewardedAd);
        assertEquals(View.GONE, a.scoreLayout.getVisibility());
        assertEquals(View.VISIBLE, a.answersList.getVisibility());
        // Row 0 ("a0") is right and shows in customtheme77; row 1 ("b1") is wrong and shows in
        // colorAccent.
        assertEquals(a.getColor(R.color.customtheme77), color(a, 0));
        assertEquals(a.getColor(R.color.colorAccent), color(a, 1));
    }

    /** Result: when connected, Show answers shows the rewarded ad first, then the answers. */
    @Test
    public void showAnswersAfterAd() {
        ResultActivity a = start(1);
        QuizPlayTest.connect();
        Object ad = a.rewardedAd;
        a.findViewById(R.id.getAnswers).performClick();
        // A different rewardedAd object after the tap shows the ad path ran before the answers
        // appeared.
        assertNotSame(ad, a.rewardedAd);
        assertEquals(View.GONE, a.scoreLayout.getVisibility());
        assertEquals(View.VISIBLE, a.answersList.getVisibility());
    }

    /** Result: started without answers, the screen still opens on its score. */
    @Test
    public void opensWithoutAnswers() {
        // Only SCORE is given: there is no LEVEL and no ANSWERS.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("SCORE", 3);
        ResultActivity a = Robolectric.buildActivity(ResultActivity.class, in).setup().get();
        assertEquals(View.VISIBLE, a.scoreLayout.getVisibility());
    }
}
