package app.result;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.model.quiz.QuestionsItem;

import java.util.List;

/**
 * Page count always equals the questions list size, so the list must not change without
 * refreshing the pager.
 */
public class QuestionPagerAdapter extends FragmentPagerAdapter {

    public List<QuestionsItem> questions;
    public QuestionListener listener;

    public QuestionPagerAdapter(FragmentManager fm,
                                QuestionListener listener,
                                List<QuestionsItem> questions) {

        // Behavior 0 is the legacy mode: off-screen pages are resumed too and learn their
        // visibility through setUserVisibleHint.
        super(fm, 0);
        this.questions = questions;
        this.listener = listener;
    }

    @Override
    public int a(){
        // An empty list gives zero pages; a null list throws here.
        return questions.size();
    }

    @Override
    public Fragment a(int position){

        // Each page receives its item, the shared listener and its own index.
        return  QuizQuestionFragment.newInstance(questions.get(position),listener,position);

    }

}
