package be.cymevel.appsupporter.api.services.home.news;

import be.cymevel.common.api.models.home.News;
import be.cymevel.common.api.models.pagination.PaginedObject;

/**
 * Callback qui permet de notifer les listeners les classes qui hérite d'elle
 *
 */
public interface RequestHomeNewsCallback {
	
	/**
	 * Receives one page of news wrapped in PaginedObject. The error method gets no failure detail.
	 */
	public void onSuccessHomeNews(PaginedObject<News> response);
	public void onErrorHomeNews();
	

}
