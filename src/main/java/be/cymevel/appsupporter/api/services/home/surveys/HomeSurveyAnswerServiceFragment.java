/*
 * Builds a fragment that sends an answer to one survey question and hands either the Survey
 * returned in reply or the Volley error to the base class's advise methods. newInstance packs the
 * question id and answer parameters into the fragment arguments. handleAgrs unpacks them into
 * fields, and getRequest then reads those fields.
 */
package be.cymevel.appsupporter.api.services.home.surveys;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.survey.AnswerPostParams;
import be.cymevel.common.api.models.survey.Survey;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class HomeSurveyAnswerServiceFragment extends EndlessServiceFragment<Survey> {
	
	private static final String KEY_QUESTION_ID = "key_question_id";
	private static final String KEY_ANSWER = "key_answer";
	
	public static HomeSurveyAnswerServiceFragment newInstance(int questionId, AnswerPostParams params){
		return newInstance(false, questionId, params);
	}
	
	public static HomeSurveyAnswerServiceFragment newInstance(boolean showPopupError, int questionId, AnswerPostParams params){
		HomeSurveyAnswerServiceFragment frag = new HomeSurveyAnswerServiceFragment();
		Bundle args = new Bundle();
		args.putBoolean("key_show_popup_error", showPopupError);
		args.putInt(KEY_QUESTION_ID, questionId);
		// putSerializable needs AnswerPostParams to be Serializable, which is also how it comes
		// back out in handleAgrs.
		args.putSerializable(KEY_ANSWER, params);
		frag.setArguments(args);
		return frag;
	}
	
	private int mQuestionId;
	private AnswerPostParams mAnswer;
	
	@Override
	protected void handleAgrs() {
		super.handleAgrs();
		if(getArguments() != null){
			mQuestionId = getArguments().getInt(KEY_QUESTION_ID);
			// If the key is missing, getSerializable returns null and the cast keeps it null, so
			// the request receives a null answer. mQuestionId likewise falls back to 0.
			mAnswer = (AnswerPostParams) getArguments().getSerializable(KEY_ANSWER);
		}
	}

	@Override
	protected Request getRequest() {
		return SupporterApplication.getInstance().getStandardService().getSurveyAnswerRequest(this, this, mQuestionId, mAnswer);
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		adviseOnErrorResponse(volleyError);
	}

	@Override
	public void onResponse(Survey response) {
		adviseOnSuccessResponse(response);
	}

	@Override
	protected String getTagFragment() {
		return "HomeSurveyAnswerServiceFragment";
	}
	
	

}
