/*
 * One quiz level, holding its label and its questions, built by QuizFragment from the "Level" and
 * "Questions" keys of each Quiz.json entry.
 */
package app.model.quiz;

import java.io.Serializable;
import java.util.List;

public class QuizResponse implements Serializable {

	public String level;

	public List<QuestionsItem> questions;

	public List<QuestionsItem> getQuestions() {
		return questions;
	}

	@Override
 	public String toString(){
		return 
			"QuizResponse{" + 
			"level = '" + level + '\'' + 
			",questions = '" + questions + '\'' + 
			"}";
		}
}
