/*
 * Wraps the API's article calls as RxJava 2 Singles and Completables. Each call is one request
 * passed through unchanged, except series, which are mapped to the app's SingleSeries model.
 * Nothing is cached here, and callers choose the threads when they subscribe.
 */
package repository

import io.reactivex.Completable
import io.reactivex.Single
import se.velrivik.pitch.api.ForzaApi
import se.velrivik.pitch.model.entities.request.ArticleRequest
import se.velrivik.pitch.model.entities.request.CommentRequest
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.LikeRequest
import se.velrivik.pitch.model.entities.series.SingleSeries
import se.velrivik.pitch.model.entities.series.SingleSeriesMapper

/** Articles with their comments, likes and series: the server's content. */
class ContentRepository(val api: ForzaApi) {

    fun getArticle(id: Long): Single<Feed> = api.getArticle(id)

    fun getComments(articleId: Long, page: Int, limit: Int): Single<DataResponse<Comment>> =
        api.getArticleComments(articleId, page, limit)

    /**
     * The text is sent inside a CommentRequest body, and the Single emits the Comment the server
     * returns.
     */
    fun postComment(articleId: Long, text: String): Single<Comment> = api.postArticleComment(articleId, CommentRequest(text))

    fun updateArticle(id: Long, request: ArticleRequest): Single<Feed> = api.updateArticle(id, request)

    fun deleteArticle(id: Long): Completable = api.deleteArticle(id)

    /** [type] is the item's kind as the API names it (articles, videos ...). */
    fun toggleLike(type: String, id: Long): Single<Feed> = api.toggleLike(LikeRequest(type, id))

    fun getBadWords(): Single<List<String>> = api.getBadWords()

    /**
     * SingleSeriesMapper runs only on a successful answer, so an error from the request reaches
     * the subscriber unmapped.
     */
    fun getSeries(id: Long): Single<SingleSeries> = api.getSeries(id).map(SingleSeriesMapper::singleSeriesResponseToSingleSeries)
}
