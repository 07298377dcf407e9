package app.result;

import a.k.a.j;
import a.k.a.q;

import androidx.fragment.app.Fragment;

import app.model.quiz.QuestionsItem;

import java.util.List;

/**
 * Page count always equals the places list size, so the list must not change without refreshing
 * the pager.
 */
public class ResultPagerAdapter extends q {

    public List<QuestionsItem> places;
    public PlaceSelectListener listener;

    public ResultPagerAdapter(j fm,
                              PlaceSelectListener listener,
                              List<QuestionsItem> places) {

        super(fm, 0);
        this.places = places;
        this.listener = listener;
    }

    @Override
    public int a(){
        return places.size();
    }

    @Override
    public Fragment a(int position){

        // Each page receives its item, the shared listener and its own index.
        return  QuizQuestionFragment.newInstance(places.get(position),listener,position);

    }

}
