package be.cymevel.appsupporter.features.home.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.api.services.home.surveys.RequestHomeSurveyAnswerCallback;
import be.cymevel.appsupporter.features.home.HomeFragment;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.common.api.models.survey.Answer;
import be.cymevel.common.api.models.survey.AnswerStats;
import be.cymevel.common.api.models.survey.Survey;
import be.cymevel.common.views.CircularProgressBar;
import be.cymevel.common.views.CountingTextView;

/**
 * Class for the survey cell
 */
public class SurveyViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    private ViewFlipper surveySwitcher;
    /**
     * Child indices of the ViewFlipper; the layout must keep question, loader and stats in this
     * order.
     */
    public static final int SURVEY_QUESTION_LAYOUT = 0;
    public static final int SURVEY_LOADER_LAYOUT = 1;
    public static final int SURVEY_STATS_LAYOUT = 2;
    private HomeFragment.HomeAction homeAction;

    /*Main layout components*/
    private TextView surveyQuestion;
    private LinearLayout surveyAnswersLayout;
    /*Survey stats layout*/
    private CircularProgressBar surveyStatsCircularProgressBar;
    private CountingTextView surveyStatsPositivePercent, mSurveyStatsNegativePercent;
    private TextView surveyStatsPositiveContent, mSurveyStatsNegativeContent;
    private TextView surveyStatsQuestion;
    private ImageView surveyStatsIcon;


    public SurveyViewHolder(View view, HomeFragment.HomeAction homeListener) {
        super(view);
        this.context = view.getContext();
        this.homeAction = homeListener;
        this.surveySwitcher = view.findViewById(R.id.survey_switcher);

        this.surveyQuestion = view.findViewById(R.id.survey);
        this.surveyAnswersLayout = view.findViewById(R.id.answers_layout);

        //Stats part
        this.surveyStatsCircularProgressBar = view.findViewById(R.id.survey_stats_circular_progress);
        this.surveyStatsPositivePercent = view.findViewById(R.id.survey_stats_positive_percent);
        this.mSurveyStatsNegativePercent = view.findViewById(R.id.survey_stats_negative_percent);
        this.surveyStatsPositiveContent = view.findViewById(R.id.survey_stats_positive_content);
        this.mSurveyStatsNegativeContent = view.findViewById(R.id.survey_stats_negative_content);
        this.surveyStatsIcon = view.findViewById(R.id.survey_stats_icon);
        this.surveyStatsQuestion = view.findViewById(R.id.survey_stats_question);
    }

    /**
     * Bind data for this Survey object
     *
     * @param survey
     */
    public void bindSurveys(final Survey survey) {
        // A null survey shows the loader, and an already answered survey goes straight to its
        // stats.
        if (survey != null) {
            // flip view
            if (!survey.hasAnswered()) {
                surveySwitcher.setDisplayedChild(SurveyViewHolder.SURVEY_QUESTION_LAYOUT);
                this.surveyQuestion.setText(survey.getLabel());
                // Buttons are rebuilt only when there is a listener to report the answer and the
                // answer array is non-null.
                if (homeAction != null  && survey.getAnswers() != null) {
                    // clean previous answers
                    surveyAnswersLayout.removeAllViews();
                    for (Answer answer : survey.getAnswers()){
                        Button answerButton = makeSurveyAnswerButton(survey, answer);
                        surveyAnswersLayout.addView(answerButton);
                    }
                }
            } else {
                bindSurveyStats(survey);
            }
        } else {
            this.surveySwitcher.setDisplayedChild(SurveyViewHolder.SURVEY_LOADER_LAYOUT);
        }
    }

    /**
     * create the button for the survey
     *
     * @param answer
     * @return
     */
    private Button makeSurveyAnswerButton(final Survey survey,final Answer answer) {

        // Create Button
        final Button btnTag = (Button) LayoutInflater.from(context).inflate(R.layout.home_survey_answer_button, null);
        btnTag.setText(answer.getLabel());
        // Set LayoutParams (saved in the layout XML file) to new button,
        // cause this button was not inflate so it default have not any layout parameters
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        btnTag.setLayoutParams(lp);
        // set listener
        btnTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeAction != null) {
                    if (surveySwitcher != null) {
                        // The loader covers the question while the answer request runs.
                        surveySwitcher.setDisplayedChild(SurveyViewHolder.SURVEY_LOADER_LAYOUT);
                    }
                    homeAction.onHomeAnswerSurvey(new RequestHomeSurveyAnswerCallback() {
                        @Override
                        public void onSuccessHomeSurveyAnswer(Survey answeredSurvey) {
                            // The notification counter goes up by one on each successful answer.
                            ApplicationInfosPreferences.getInstance().incrementNbNotifications();
                            // Stats are drawn from the answered survey returned by the request.
                            bindSurveyStats(answeredSurvey);
                        }

                        @Override
                        public void onErrorHomeSurveyAnswer() {

                        }
                    }, survey, answer);
                }
            }
        });
        return btnTag;
    }

    /**
     * Bind question results by returning the layout (and question) results)
     *
     * @param survey
     */
    private void bindSurveyStats(Survey survey) {
        if (this.surveySwitcher != null) {
            int percent = 0;
            int totalResponses = 0;
            if (survey.getAnswers() != null) {
                if (survey.getAnswers().length > 0) {
                    // The first answer is shown as the positive choice and the second as the
                    // negative one. Labels with no matching answer keep their previous text.
                    this.surveyStatsPositiveContent.setText(String.format(context.getString(R.string.survey_stats_has_answer), survey.getAnswers()[0].getLabel().toLowerCase()));
                }
                if (survey.getAnswers().length > 1) {
                    this.mSurveyStatsNegativeContent.setText(String.format(context.getString(R.string.survey_stats_has_answer), survey.getAnswers()[1].getLabel().toLowerCase()));
                }
            }
            this.surveyStatsQuestion.setText(survey.getLabel());
            // calculate percent
            if (survey.getStats() != null && survey.getStats().getAnswerStats() != null) {
                // we calculate the total value of voters
                for (AnswerStats answerStats : survey.getStats().getAnswerStats()) {
                    // Votes of 30 and 10 give a total of 40; with 10 at index 1, the negative
                    // share is 25%. With a total of 0 the division yields NaN, which Math.round
                    // turns into 0.
                    totalResponses += answerStats.getVote();
                }

                //TODO check this weird math
                // we calculate the number of voters for the wrong answer
                double negativeVotes = survey.getStats().getAnswerStats().get(1).getVote();
                // we calculate the percentage
                percent = (int) Math.round((negativeVotes / (double) totalResponses) * (double) 100);
            }
            // display error icon or sat one
            if (percent > 50) {
                // Only a share strictly above 50 counts as negative; exactly 50 still gets the
                // positive icon.
                this.surveyStatsIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.survey_stats_negative_icon));
            } else {
                this.surveyStatsIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.survey_stats_positive_icon));
            }


            //set layout, and animate percent
            this.surveySwitcher.setDisplayedChild(SurveyViewHolder.SURVEY_STATS_LAYOUT);
            // percent is the negative share, and it stays 0 when the survey has no stats.
            this.startSurveyProgress(percent);
        }

    }


    /**
     * Fill survey result with percent
     *
     * @param percentWrong
     */
    private void startSurveyProgress(int percentWrong) {
        // get inverse percent
        int percentCorrect = 100 - percentWrong;
        // we create a temporary variable to set the duration of the animation (for the percentages)
        int delayWrong = percentWrong * 15;
        // Each percentage point adds 15 to the animation length. A 25% wrong share gives 375 and
        // the matching 75% correct gives 1125, so the two counters end together only at 50%.
        int delayCorrect = percentCorrect * 15;
        // we display the result in percentages
        this.surveyStatsPositivePercent.animateFromZero(percentCorrect, delayCorrect);
        this.mSurveyStatsNegativePercent.animateFromZero(percentWrong, delayWrong);

        // we set the progress in the circle
        this.surveyStatsCircularProgressBar.setProgress(0.0f);
        // The circle is reset to zero first so a recycled holder animates from empty. It tracks
        // the negative share.
        this.surveyStatsCircularProgressBar.setProgressWithAnimation(percentWrong, delayWrong);
    }

}
