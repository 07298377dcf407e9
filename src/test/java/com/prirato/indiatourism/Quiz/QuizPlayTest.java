/*
 * Plays the ten-question quiz in the Quiz package's MainActivity under Robolectric. start passes
 * LEVEL as the string "1" and the list from questions, where option A is always the right answer
 * and option B always wrong, so a test sets the score by which option it taps. waitPage polls the
 * pager because the move to the next page happens after a timer. connect brings up Wi-Fi and
 * broadcasts it, after which the activity reports ads enabled. The tests read and drive activity
 * fields directly, such as viewPager, questionListener and rewardedAd.
 */
package com.prirato.indiatourism.Quiz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.data.PrefsHelper;
import app.model.quiz.QuestionsItem;
import app.result.QuizQuestionFragment;
import app.settings.ScaledScroller;

import com.prirato.indiatourism.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class QuizPlayTest {
    @Before
    public void reset() {
        // Clears the static prefs so a quiz level stored by another test does not carry over.
        PrefsHelper.prefs = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds ten questions, Q0 to Q9. answer equals optionA ("a" plus i), optionB is "b" plus i,
     * and userAnswer starts empty.
     */
    static ArrayList<QuestionsItem> questions() {
        ArrayList<QuestionsItem> qs = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            QuestionsItem q = new QuestionsItem();
            q.question = "Q" + i;
            q.optionA = q.answer = "a" + i;
            q.optionB = "b" + i;
            q.optionC = "c";
            q.optionD = "d";
            q.userAnswer = "";
            qs.add(q);
        }
        return qs;
    }

    static void connect() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // EXTRA_NETWORK_TYPE is TYPE_WIFI here; idling lets the receiver run before the test
        // checks adEnabled.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_TYPE, ConnectivityManager.TYPE_WIFI));
        idle();
    }

    private static MainActivity start() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("LEVEL", "1").putExtra("QUIZLIST", questions());
        MainActivity a = Robolectric.buildActivity(MainActivity.class, in).setup().get();
        idle();
        return a;
    }

    private static void waitPage(MainActivity a, int page) throws InterruptedException {
        // Polls at most 100 times with a real 20 ms sleep, about two seconds in all. It idles the
        // main looper each round so the timer's posted page change can run, and the assert fails
        // if the page never arrives.
        for (int i = 0; i < 100 && a.viewPager.getCurrentItem() != page; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(page, a.viewPager.getCurrentItem());
    }

    /** Quiz play: a tapped option moves on after the timer and counts once; only at 10 does the result open with level, score and answers. */
    @Test
    public void playToResult() throws Exception {
        MainActivity a = start();
        a.viewPager.findViewById(R.id.optionA).performClick();
        // A second tap on the same option must not count again: the score line below still reads 1
        // attended.
        a.viewPager.findViewById(R.id.optionA).performClick();
        waitPage(a, 1);
        assertEquals("Attended 1 out of 10", a.scoreText.getText().toString());
        for (int i = 1; i < 10; i++) {
            assertNull(shadowOf(a).getNextStartedActivity());
            // Pages 1 to 6 take the right option A and pages 7 to 9 the wrong option B. With page
            // 0 also right, the score is 7 of 10.
            a.viewPager.findViewById(i < 7 ? R.id.optionA : R.id.optionB).performClick();
            // The last question opens the result rather than a new page, so at i = 9 there is
            // nothing to wait for.
            if (i < 9) {
                waitPage(a, i + 1);
            }
        }
        Intent r = shadowOf(a).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), r.getComponent().getClassName());
        // The string "1" sent as LEVEL arrives at the result as the int 1.
        assertEquals(1, r.getIntExtra("LEVEL", 0));
        assertEquals(7, r.getIntExtra("SCORE", -1));
        assertEquals(10, ((List<?>) r.getSerializableExtra("ANSWERS")).size());
        assertTrue(a.isFinishing());
    }

    /** Quiz play: when connected the rewarded ad shows at 10, then one result opens; the pager ignores swipes and moves through a ScaledScroller. */
    @Test
    public void connectedShowsAdFirst() {
        MainActivity a = start();
        connect();
        assertTrue(a.adEnabled);
        long t = SystemClock.uptimeMillis();
        // A leftward drag of 290 pixels, from x=300 to x=10; the page stays at 0, so swipes are
        // ignored.
        a.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        a.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 100, 0));
        a.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 10, 100, 0));
        assertEquals(0, a.viewPager.getCurrentItem());
        assertTrue(a.viewPager.getScroller() instanceof ScaledScroller);
        Object ad = a.rewardedAd;
        for (int i = 1; i < 10; i++) {
            // Reports questions 1 to 9 as attended without tapping. The tap on page 0 is then the
            // tenth and only scored answer, so SCORE is 1.
            a.questionListener.onQuestionAttended(i);
        }
        assertNull(shadowOf(a).getNextStartedActivity());
        a.viewPager.findViewById(R.id.optionA).performClick();
        // The rewardedAd field holds a new object after the tenth answer.
        assertNotSame(ad, a.rewardedAd);
        assertEquals(1, shadowOf(a).getNextStartedActivity().getIntExtra("SCORE", -1));
        // Only one result is started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Quiz play: a question page that the system re-creates from its arguments shows its question and reports the answer to the quiz. */
    @Test
    public void recreatedQuestionAnswers() {
        MainActivity a = start();
        QuizQuestionFragment f = new QuizQuestionFragment();
        // Copies the arguments that newInstance built for question 3 into a bare fragment, as the
        // system does when it re-creates one, so the question reaches the page only through the
        // arguments.
        f.setArguments(QuizQuestionFragment.newInstance(questions().get(3), null, 3).getArguments());
        a.getSupportFragmentManager().addToContainer(a.viewPager, f);
        f.getView().findViewById(R.id.optionB).performClick();
        // Option B on question 3 is "b3"; it is written into the activity's own list and counted
        // once.
        assertEquals("b3", a.questions.get(3).userAnswer);
        assertEquals(1, a.attendedCount);
    }
}
