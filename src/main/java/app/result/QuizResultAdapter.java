/*
 * Lists each question for the result screen, numbered from 1 (position 0 shows "1 ..."), with the
 * correct answer and the user's answer. The user's answer is colored by whether it matches.
 */
package app.result;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.quiz.QuestionsItem;

import com.prirato.indiatourism.R;

import java.util.List;

public class QuizResultAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<QuestionsItem> questions;

    public QuizResultAdapter(Context context, List<QuestionsItem> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public int a() {
        // One row per question, in the order of the list passed in.
        return questions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.quiz_result_view, parent, false);

        return new ResultViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((ResultViewHolder) holder).questionText.setText(position+1 +" "+ questions.get(position).getQuestion());
        ((ResultViewHolder) holder).correctAnswerText.setText("Answer: "+questions.get(position).answer);
        ((ResultViewHolder) holder).userAnswerText.setText("Your Answer: "+questions.get(position).userAnswer);
        // The match ignores case, so answer "Goa" and user answer "goa" count as right and get
        // customtheme77; any other text gets colorAccent.
        if(questions.get(position).answer.equalsIgnoreCase(questions.get(position).userAnswer))
            ((ResultViewHolder) holder).userAnswerText.setTextColor(context.getResources().getColor(R.color.customtheme77));
        else
            ((ResultViewHolder) holder).userAnswerText.setTextColor(context.getResources().getColor(R.color.colorAccent));


    }

    /**
     * Holds the three text views of one result row, looked up once when the row is inflated.
     */
    public class ResultViewHolder extends RecyclerView.ViewHolder {

        public TextView questionText, userAnswerText,correctAnswerText;

        public ResultViewHolder(View itemView) {
            super(itemView);

            questionText = (TextView) itemView.findViewById(R.id.question);
            userAnswerText = (TextView) itemView.findViewById(R.id.userAnswer);
            correctAnswerText = (TextView) itemView.findViewById(R.id.correctAnswer);
        }
    }
}
