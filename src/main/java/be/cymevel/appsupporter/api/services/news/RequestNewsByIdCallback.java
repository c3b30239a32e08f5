/*
 * Callback contract for a news-by-id fetch: the PreviewNews on success, no details on error.
 */
package be.cymevel.appsupporter.api.services.news;

import be.cymevel.common.api.models.home.PreviewNews;

public interface RequestNewsByIdCallback {

	public void onSuccessNewsById(PreviewNews news);

	public void onErrorNewsById();
}
