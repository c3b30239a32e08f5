/*
 * Fetches one PreviewNews item by id through the application's standard service. The id and the
 * popup flag travel in the arguments Bundle built by newInstance. handleAgrs restores the id after
 * the base class handles its own arguments, getRequest uses it to build the Volley request, and
 * the Volley callbacks forward the outcome to the base class.
 */
package be.cymevel.appsupporter.api.services.news;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.home.PreviewNews;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class NewsByIdServiceFragment
		extends EndlessServiceFragment<PreviewNews> {

	/**
	 * Variable definition
	 */
	private int mNewsId;

	/**
	 * Other
	 */
	public static final String KEY_ID_NEWS = "key_id_news";

	public static NewsByIdServiceFragment newInstance(int newsId) {

		// Defaults showPopupError to false.
		return newInstance(newsId, false);
	}

	public static NewsByIdServiceFragment newInstance(int newsId, boolean showPopupError) {

		NewsByIdServiceFragment lFragment = new NewsByIdServiceFragment();

		Bundle lArguments = new Bundle();
		lArguments.putInt(KEY_ID_NEWS, newsId);
		lArguments.putBoolean(KEY_SHOW_POPUP_ERROR, showPopupError);
		lFragment.setArguments(lArguments);

		return lFragment;
	}

	@Override
	protected void handleAgrs() {
		super.handleAgrs();

		if (getArguments() != null) {

			// Bundle.getInt gives 0 for a missing key, so an absent id means news 0.
			mNewsId = getArguments().getInt(KEY_ID_NEWS);
		}
	}

	@Override
	protected Request getRequest() {

		return ((SupporterApplication) SupporterApplication.getInstance())
				.getStandardService().getNewsByIdRequest(this, this,
						mNewsId);
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		adviseOnErrorResponse(volleyError);
	}

	@Override
	public void onResponse(PreviewNews news) {

		adviseOnSuccessResponse(news);
	}

	@Override
	protected String getTagFragment() {
			return "NewsByIdServiceFragment";
	}
}
