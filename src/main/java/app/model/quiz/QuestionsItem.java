/*
 * Carries one multiple-choice question: the text, four options and the correct answer as read from
 * Quiz.json, plus attended and userAnswer, which QuizFragment clears when it loads the question.
 * Being Serializable lets a list of these travel in the "QUIZLIST" intent extra and sit in a
 * question fragment's arguments.
 */
package app.model.quiz;

import java.io.Serializable;

public class QuestionsItem implements Serializable{

	public String question;

	public String answer;

	public String optionC;

	public String optionD;

	public String optionA;

	public String optionB;

	public String getOptionA() {
		return optionA;
	}

	public boolean attended;
	public String userAnswer;


	public void setUserAnswer(String userAnswer) {
		this.userAnswer = userAnswer;
	}


	public void setAttended(boolean attended) {
		this.attended = attended;
	}

	public String getOptionB() {
		return optionB;
	}

	public String getOptionC() {
		return optionC;
	}

	public String getOptionD() {
		return optionD;
	}

	public String getQuestion() {
		return question;
	}

	@Override
 	public String toString(){
		return 
			"QuestionsItem{" + 
			"question='" + question + '\'' +
			", answer='" + answer + '\'' +
			", optionC='" + optionC + '\'' +
			", optionD='" + optionD + '\'' +
			", optionA='" + optionA + '\'' +
			", optionB='" + optionB + '\'' +
			", isAttended=" + attended +
			", userAnswer='" + userAnswer + '\'' +
			'}';
		}
}
