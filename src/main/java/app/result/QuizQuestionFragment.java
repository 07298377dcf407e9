/*
 * Shows one question with four option buttons and reports each choice to a QuestionListener.
 * newInstance gives a new fragment its question, number and listener. When the fragment is
 * re-created without them, onCreate restores them from the arguments and from the hosting
 * MainActivity. A tap marks only the tapped button as selected, then calls onAnswerSelected with
 * the option's text and onQuestionAttended with the question number, in that order.
 */
package app.result;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.model.quiz.QuestionsItem;

import com.prirato.indiatourism.Quiz.MainActivity;
import com.prirato.indiatourism.R;

public class QuizQuestionFragment extends Fragment
        implements
        View.OnClickListener {

    /**
     * Set either by newInstance or, after re-creation, from the QUESTION argument in onCreate.
     * onCreateView reads it, so it must be set before the view is built.
     */
    public QuestionsItem question;
    /**
     * Index sent back with every answer, so the listener can tell which question the answer
     * belongs to.
     */
    public int questionNumber;
    /**
     * Not stored in the arguments, so after re-creation it is taken from
     * MainActivity.questionListener.
     */
    public QuestionListener listener;
    public Button optionAButton, optionBButton, optionCButton, optionDButton;

    /**
     * listener and question are assigned directly on the instance; question and number are also
     * kept in the arguments, which the system hands back to a fragment it re-creates through the
     * empty constructor.
     */
    public static QuizQuestionFragment newInstance(QuestionsItem question, QuestionListener listener, int count) {

        Log.d(QuizQuestionFragment.class.getSimpleName(), "newInstance");
        QuizQuestionFragment fragment = new QuizQuestionFragment();
        fragment.listener = listener;
        fragment.question = question;
        fragment.questionNumber = count;
        Bundle args = new Bundle();
        args.putSerializable("QUESTION", question);
        args.putInt("NUMBER", count);
        fragment.setArguments(args);
        return fragment;
    }

    public QuizQuestionFragment() {
        Log.d(QuizQuestionFragment.class.getSimpleName(), "QuizQuestionFragment Constructor");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_dinamis, container, false);
        TextView txtQuestion = (TextView) v.findViewById(R.id.txtQuestion);
        // Lets a long question scroll within its TextView.
        txtQuestion.setMovementMethod(new ScrollingMovementMethod());

        RadioGroup radioGroup1 = (RadioGroup) v.findViewById(R.id.radioGroup1);
        RadioGroup radioGroup2 = (RadioGroup) v.findViewById(R.id.radioGroup2);
        optionAButton = (Button) v.findViewById(R.id.optionA);
        optionBButton = (Button) v.findViewById(R.id.optionB);
        optionCButton = (Button) v.findViewById(R.id.optionC);
        optionDButton = (Button) v.findViewById(R.id.optionD);
        // All four buttons share this fragment's onClick, which tells them apart by view id.
        optionAButton.setOnClickListener(this);
        optionBButton.setOnClickListener(this);
        optionCButton.setOnClickListener(this);
        optionDButton.setOnClickListener(this);

        Button nextButton = (Button) v.findViewById(R.id.nextQuestion);
        // Next is always hidden; moving on is left to the listener through onQuestionAttended.
        nextButton.setVisibility(View.GONE);

        txtQuestion.setText(question.getQuestion());
        optionAButton.setText(question.getOptionA());
        optionBButton.setText(question.getOptionB());
        optionCButton.setText(question.getOptionC());
        optionDButton.setText(question.getOptionD());

        return v;
    }

    @Override
    public void onClick(View v) {

        // Clears every button first, so at most one shows as selected, even when the user changes
        // the answer.
        optionAButton.setSelected(false);
        optionAButton.setPressed(false);
        optionBButton.setSelected(false);
        optionBButton.setPressed(false);
        optionCButton.setSelected(false);
        optionCButton.setPressed(false);
        optionDButton.setSelected(false);
        optionDButton.setPressed(false);

        Button c = (Button) v;
        c.setSelected(true);
        c.setPressed(false);

        switch (v.getId()) {
            case R.id.optionA:
                // The option's text is passed, not its letter; QuizResultAdapter later compares
                // that text with answer.
                listener.onAnswerSelected(questionNumber, question.optionA);
                break;
            case R.id.optionB:
                listener.onAnswerSelected(questionNumber, question.optionB);
                break;
            case R.id.optionC:
                listener.onAnswerSelected(questionNumber, question.optionC);
                break;
            case R.id.optionD:
                listener.onAnswerSelected(questionNumber, question.optionD);
                break;
            default:
                // An unknown id returns early, so onQuestionAttended is not called.
                return;
        }
        // Called after onAnswerSelected, so the listener already has the answer when it is told
        // the question was attended. A second tap repeats both calls with the new choice.
        listener.onQuestionAttended(questionNumber);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created fragment takes its question back from the arguments and reports to the
        // quiz screen that hosts it.
        if (question == null) {
            question = (QuestionsItem) getArguments().getSerializable("QUESTION");
            questionNumber = getArguments().getInt("NUMBER");
            // The cast requires the host to be MainActivity, whose questionListener becomes this
            // fragment's listener.
            listener = ((MainActivity) o()).questionListener;
        }
    }
}
