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
        fragment.unlockedLevel = fragment.levelStore.getQuizLevel() + 1;
        // Persists the incremented level, counted from the stored level so that levels played
        // since the view was created are not lost.
        fragment.levelStore.setQuizLevel(fragment.unlockedLevel);
        // A new adapter is built from the stored level so the newly unlocked cell redraws.
        fragment.setupAdapter();
        fragment.levelAdapter.a.a();
    }

    @Override
    public void b() {
    }
}
