package app.result;

import b.d.b.a.a.u.a_2;
import b.d.b.a.a.u.c_2;

public class QuizFragmentAdCallback extends c_2 {

    public final QuizFragment fragment;

    public QuizFragmentAdCallback(QuizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.rewardedAd = fragment.loadRewardedAd();
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void a(a_2 reward) {
        // unlock the next level and refresh the level grid
        fragment.unlockedLevel += 1;
        // Persists the incremented level. unlockedLevel was read from the store when the view was
        // created.
        fragment.levelStore.setQuizLevel(fragment.unlockedLevel);
        // A new adapter is built from the stored level so the newly unlocked cell redraws.
        fragment.setupAdapter();
        fragment.levelAdapter.a.a();
    }

    @Override
    public void b() {
    }
}
