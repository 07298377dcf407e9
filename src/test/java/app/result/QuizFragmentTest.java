/*
 * Plays the quiz tab through MainActivity. quiz() opens the tab and keeps the shown QuizFragment
 * in f, card finds the RecyclerView child bound to a position, tap sends a real touch to it, and
 * unlock presses the positive button of the latest dialog. The tests then check the adapter's
 * values, the started intent, toasts, dialogs and the stored quiz level, which starts at 1 in a
 * fresh store.
 */
package app.result;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.PrefsHelper;

import com.google.android.gms.ads.AdRequest;
import com.prirato.indiatourism.Activity.MainActivity;
import com.prirato.indiatourism.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizFragmentTest {
    private QuizFragment f;

    @Before
    public void reset() {
        // The static prefs field is cleared before each test, so a quiz level stored by an earlier
        // test does not carry over.
        PrefsHelper.prefs = null;
    }

    @After
    public void fill() {
        // testNoFill is static, so it is reset after every test; otherwise a case that sets it
        // would leave later cases without ads.
        AdRequest.testNoFill = false;
    }

    private PrefsHelper quiz() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The looper is idled after setup and again after the tab click, so the fragment
        // transaction and the grid layout finish before the fragment is looked up.
        idle();
        a.findViewById(R.id.tabQuiz).performClick();
        idle();
        f = (QuizFragment) a.getSupportFragmentManager().findFragmentById(R.id.container);
        return PrefsHelper.getInstance(a);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View card(int pos) {
        RecyclerView rv = f.recyclerView;
        // Only laid-out children are searched, so a position that is not on screen throws
        // AssertionError instead of returning a view.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.e(rv.getChildAt(i)) == pos) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no child " + pos);
    }

    /** The word on a level card, below its number. */
    private String word(int pos) {
        // Takes the third child of the card's first child as the word text; a change to the card
        // layout breaks this index path.
        return ((TextView) ((ViewGroup) ((ViewGroup) card(pos)).getChildAt(0)).getChildAt(2)).getText().toString();
    }

    private void tap(int pos) {
        View c = card(pos);
        // Down and up at the card centre, 50 ms apart, send the tap through the RecyclerView's own
        // touch dispatch rather than calling performClick on the card.
        float x = c.getLeft() + c.getWidth() / 2f, y = c.getTop() + c.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        f.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        f.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static void unlock() {
        // Presses the positive button of the most recent dialog, so a dialog must already have
        // been shown, then idles the looper so the unlock work runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Quiz levels: view types follow the stored level; the card words say what taps do: taps open a played level, offer the unlock at the current one, refuse a locked one; the ad unlock stores level+1 and rebuilds the grid. */
    @Test
    public void tapRulesAndAdUnlock() {
        PrefsHelper p = quiz();
        // With level 1 stored, a() must give 3 and a(0), a(1), a(2) must give 2, 1, 0, matching
        // the card words Play, Unlock and Locked.
        assertEquals(3, f.levelAdapter.a());
        assertArrayEquals(new int[] {2, 1, 0}, new int[] {f.levelAdapter.a(0), f.levelAdapter.a(1), f.levelAdapter.a(2)});
        assertArrayEquals(new String[] {"Play", "Unlock", "Locked"}, new String[] {word(0), word(1), word(2)});
        tap(0);
        // Tapping card 0 must start an activity at once, and it is read back from the application
        // shadow.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.prirato.indiatourism.Quiz.MainActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("1", i.getStringExtra("LEVEL"));
        assertEquals(10, ((List<?>) i.getSerializableExtra("QUIZLIST")).size());
        tap(2);
        // The locked card only shows a toast; no dialog exists yet, since none has been opened in
        // this test.
        assertEquals("Level Locked !", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        tap(1);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Opening the unlock dialog must not start any activity by itself.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        unlock();
        // Worked trace: stored level 1 plus one gives 2, which moves the values to 2, 2, 1 and the
        // words to Play, Play, Unlock.
        assertEquals(2, p.getQuizLevel());
        assertEquals(2, f.levelAdapter.a(1));
        assertEquals(1, f.levelAdapter.a(2));
        assertArrayEquals(new String[] {"Play", "Play", "Unlock"}, new String[] {word(0), word(1), word(2)});
    }

    /** Quiz levels: the ad unlock counts from the level stored now, not the one read when the view was made. */
    @Test
    public void adUnlockCountsFromStoredLevel() {
        PrefsHelper p = quiz();
        // The level changes after the grid was drawn; tapping card 2 must still open the unlock
        // dialog, and the unlock must store 2 + 1 = 3 rather than build on the level 1 read when
        // the view was made.
        p.setQuizLevel(2);
        tap(2);
        unlock();
        assertEquals(3, p.getQuizLevel());
    }

    /** Quiz levels: with no ad fill, Continue shows a toast and unlocks nothing. */
    @Test
    public void noFillUnlocksNothing() {
        // Set before quiz(), so every ad request in this test finds no fill, and the After method
        // resets it.
        AdRequest.testNoFill = true;
        PrefsHelper p = quiz();
        tap(1);
        unlock();
        assertEquals("Unable to load Reward Ad", ShadowToast.getTextOfLatestToast());
        // The level stays at the starting 1, since no reward was earned.
        assertEquals(1, p.getQuizLevel());
    }
}
