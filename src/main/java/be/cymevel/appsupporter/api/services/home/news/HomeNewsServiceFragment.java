/*
 * Builds a fragment that requests one page of home news and hands either the paged result or the
 * Volley error to the base class's advise methods. The page number travels through the fragment
 * arguments. newInstance writes it, handleAgrs copies it into mPage, and getRequest reads mPage,
 * so handleAgrs has to run before getRequest for the requested page to be used.
 */
package be.cymevel.appsupporter.api.services.home.news;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.home.News;
import be.cymevel.common.api.models.pagination.PaginedObject;

import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * Service fragment qui trigger le service api pour récupérer les informations nécessaire pour les news
 *
 */
public class HomeNewsServiceFragment extends EndlessServiceFragment<PaginedObject<News>> {
	
	private static final String KEY_PAGE = "key_page";
	
	public static HomeNewsServiceFragment newInstance(int page){
		return newInstance(page, false);
	}

	public static HomeNewsServiceFragment newInstance(int page,boolean showPopupError){
		HomeNewsServiceFragment frag = new HomeNewsServiceFragment();
		Bundle args = new Bundle();
		args.putInt(KEY_PAGE, page);
		args.putBoolean("key_show_popup_error", showPopupError);
		frag.setArguments(args);
		return frag;
	}
	
	/**
	 * Stays 0 when the arguments are null or lack the page key, because Bundle.getInt returns 0
	 * for a missing key.
	 */
	private int mPage;
	
	@Override
	protected void handleAgrs() {
		super.handleAgrs();
		if(getArguments() != null){
			mPage = getArguments().getInt(KEY_PAGE);
		}
	}
	
	@Override
	protected Request getRequest() {
		return SupporterApplication.getInstance().getStandardService().getHomeNews(this,this,mPage);
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		adviseOnErrorResponse(volleyError);
	}

	@Override
	public void onResponse(PaginedObject<News> response) {
		adviseOnSuccessResponse(response);
	}

	@Override
	protected String getTagFragment() {
		return "HomeNewsServiceFragment";
	}
}
