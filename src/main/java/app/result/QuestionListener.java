package app.result;

/**
 * Told of each answer and each attended question by the question fragments.
 */
public interface QuestionListener {
    /**
     * Position is the page index the pager hands each question fragment.
     */
    void onAnswerSelected(int position, String answer);

    void onQuestionAttended(int position);

    int getAttendedCount();
}
