/*
 * Builds Volley request objects for the supporter app's backend and its Twitter endpoints, on top
 * of OAuthService. Each factory method asks the StandardServiceConfiguration from
 * getServiceConfiguration for an endpoint URL and passes any id-like arguments into that URL
 * builder. It then hands the URL, any request body and the caller's success and error listeners to
 * a request class. No factory sends anything: a returned request runs only after the caller adds
 * it to a Volley request queue. The other members override superclass hooks with fixed values and
 * clear the shared Volley response cache.
 */
package be.cymevel.appsupporter.api;

import android.content.Context;
import android.os.Build;

import be.melnenix.oauthlibrary.service.OAuthService;
import be.melnenix.oauthlibrary.volley.VolleyManager;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.appsupporter.api.models.account.UserB2CInfoBindingModel;
import be.cymevel.appsupporter.api.requests.UserInfosRequest;
import be.cymevel.common.api.StandardServiceConfiguration;
import be.cymevel.common.api.models.ProjectTeamId;
import be.cymevel.common.api.models.application.ApplicationPostParams;
import be.cymevel.common.api.models.application.ApplicationResult;
import be.cymevel.common.api.models.calendar.Calendar;
import be.cymevel.common.api.models.competitions.Competitions;
import be.cymevel.common.api.models.home.HomeBanner;
import be.cymevel.common.api.models.home.HomeBannerData;
import be.cymevel.common.api.models.home.News;
import be.cymevel.common.api.models.home.PreviewNews;
import be.cymevel.common.api.models.listplayer.ListPlayer;
import be.cymevel.common.api.models.logs.Log;
import be.cymevel.common.api.models.match.Match;
import be.cymevel.common.api.models.notification.NotificationRegister;
import be.cymevel.common.api.models.notification.NotificationRegistration;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.pictures.AlbumCollectionItem;
import be.cymevel.common.api.models.pictures.AlbumsItem;
import be.cymevel.common.api.models.pictures.PicturesItem;
import be.cymevel.common.api.models.prognostics.send.Prognostic;
import be.cymevel.common.api.models.ranking.Ranking;
import be.cymevel.common.api.models.rating.Rating;
import be.cymevel.common.api.models.rating.RatingStatistic;
import be.cymevel.common.api.models.survey.AnswerPostParams;
import be.cymevel.common.api.models.survey.Survey;
import be.cymevel.common.api.models.twitter.TwitterToken;
import be.cymevel.common.api.models.user_ranking.UserRanking;
import be.cymevel.common.api.requests.ApplicationRequest;
import be.cymevel.common.api.requests.GetCompetitionsRequest;
import be.cymevel.common.api.requests.GetPrognosticByIdRequest;
import be.cymevel.common.api.requests.GetPrognosticRequest;
import be.cymevel.common.api.requests.GetRatingRequest;
import be.cymevel.common.api.requests.GetRatingStatisticsRequest;
import be.cymevel.common.api.requests.GetSurveyRequest;
import be.cymevel.common.api.requests.HomeBannerDataRequest;
import be.cymevel.common.api.requests.HomeBannerRequest;
import be.cymevel.common.api.requests.HomeNewsRequest;
import be.cymevel.common.api.requests.LeagueCalendarRequest;
import be.cymevel.common.api.requests.LeagueRankingRequest;
import be.cymevel.common.api.requests.ListPlayerRequest;
import be.cymevel.common.api.requests.MatchRequest;
import be.cymevel.common.api.requests.NewsByIdRequest;
import be.cymevel.common.api.requests.NotificationDeleteRegistrationRequest;
import be.cymevel.common.api.requests.NotificationRegisterRequest;
import be.cymevel.common.api.requests.NotificationUpdateInfoRequest;
import be.cymevel.common.api.requests.PostSurveyAnswerRequest;
import be.cymevel.common.api.requests.ProjectTeamRequest;
import be.cymevel.common.api.requests.SendPrognosticRequest;
import be.cymevel.common.api.requests.SendRatingRequest;
import be.cymevel.common.api.requests.TwitterAuthenticateRequest;
import be.cymevel.common.api.requests.TwitterGetTweetsRequest;
import be.cymevel.common.api.requests.UserLogsRequest;
import be.cymevel.common.api.requests.UserRankingRequest;
import be.cymevel.common.api.requests.WifiRequest;
import be.cymevel.common.api.requests.pagined_request.AlbumCollectionRequest;
import be.cymevel.common.api.requests.pagined_request.AlbumRequest;
import be.cymevel.common.api.requests.pagined_request.PicturesRequest;
import be.cymevel.common.appauth.AuthStateManager;

import com.android.volley.Response;
import com.twitter.sdk.android.core.models.Tweet;

import java.util.List;

/**
 * Stateless beyond what OAuthService holds, so every factory call returns a fresh, independent
 * request and two calls with the same arguments produce two separate requests.
 */
@SuppressWarnings("unused")
public class SupporterStandardService extends OAuthService
{
    /**
     * The configuration is passed up as a StandardServiceConfiguration, and
     * getServiceConfiguration depends on that type.
     */
    public SupporterStandardService(Context context, StandardServiceConfiguration standardServiceConfiguration, AuthStateManager stateManager, VolleyManager volleymanager)
    {
        super(context, standardServiceConfiguration, stateManager, volleymanager);
    }

    @Override
    public StandardServiceConfiguration getServiceConfiguration()
    {
        // The cast works only while the inherited mServiceConfiguration holds a
        // StandardServiceConfiguration. The constructor supplies one; any other type stored there
        // would make this line throw ClassCastException, and so would every factory method below,
        // since all of them call it.
        return (StandardServiceConfiguration) mServiceConfiguration;
    }

    public LeagueRankingRequest getLeagueRankingTeams(Response.Listener<Ranking> listener, Response.ErrorListener errorListener, String param)
    {
        // The string param only shapes the ranking URL; the request itself receives no extra
        // arguments, so the endpoint is fully identified by that URL.
        LeagueRankingRequest request = new LeagueRankingRequest(getServiceConfiguration().getApiRanking(param), listener, errorListener);
        return request;
    }

    public LeagueCalendarRequest getLeagueCalendar(Response.Listener<Calendar> listener, Response.ErrorListener errorListener, String param)
    {
        LeagueCalendarRequest request = new LeagueCalendarRequest(getServiceConfiguration().getApiCalendar(param), listener, errorListener);
        return request;
    }

    public ListPlayerRequest getListPlayer(Response.Listener<ListPlayer> listener, Response.ErrorListener errorListener, int param)
    {
        // The int param goes into the team URL builder, so its meaning is whatever
        // getApiTeamByType expects.
        ListPlayerRequest request = new ListPlayerRequest(getServiceConfiguration().getApiTeamByType(param), listener, errorListener);
        return request;
    }

    public MatchRequest getMatch(Response.Listener<Match> listener, Response.ErrorListener errorListener, int param)
    {
        // The match id is placed in the URL, and the response is parsed into a Match for the
        // listener.
        MatchRequest request = new MatchRequest(getServiceConfiguration().getApiMatch(param), listener, errorListener);
        return request;
    }

    public UserInfosRequest getUserInfos(Response.Listener<UserB2CInfoBindingModel> listener, Response.ErrorListener errorListener)
    {
        // Takes no arguments because the user-info endpoint is fixed; the result type comes from
        // this app's own account models rather than the shared common models.
        UserInfosRequest request = new UserInfosRequest(getServiceConfiguration().getApiUserInfo(), listener, errorListener);
        return request;
    }

    public UserLogsRequest getUserLogs(Response.Listener<PaginedObject<Log>>listener, Response.ErrorListener errorListener, int index)
    {
        // Unlike the id-based methods, index is not given to the URL builder. It goes to the
        // request constructor, which handles paging itself, and the response is delivered as a
        // PaginedObject of Log entries.
        UserLogsRequest request = new UserLogsRequest(getServiceConfiguration().getApiUserLogs(), listener, errorListener, index);
        return request;
    }

    /**
     * Two different Prognostic classes meet here: the body is the send model imported above, while
     * the listener receives the fully qualified get model. Swapping them breaks the typing.
     */
    public SendPrognosticRequest sendPrognostic(Response.Listener<be.cymevel.common.api.models.prognostics.get.Prognostic> listener, Response.ErrorListener errorListener, Prognostic body, int param)
    {
        // param selects the URL, while body is handed to the request separately to be sent as its
        // payload.
        SendPrognosticRequest request = new SendPrognosticRequest(getServiceConfiguration().getApiSendPrognostics(param), body, listener, errorListener);
        return request;
    }

    public SendRatingRequest sendRatings(Response.Listener<String> listener, Response.ErrorListener errorListener, Rating body, int param)
    {
        // The listener receives a raw String, so the caller must interpret the server's reply
        // itself.
        SendRatingRequest request = new SendRatingRequest(getServiceConfiguration().getApiSendRating(param), body, listener, errorListener);
        return request;
    }

    public GetRatingRequest getRating(Response.Listener<Rating> listener, Response.ErrorListener errorListener,int param)
    {
        GetRatingRequest request = new GetRatingRequest(getServiceConfiguration().getApiGetRating(param), listener, errorListener);
        return request;
    }

    public GetRatingStatisticsRequest getRatingStatistics(Response.Listener<RatingStatistic> listener, Response.ErrorListener errorListener, int param)
    {
        GetRatingStatisticsRequest request = new GetRatingStatisticsRequest(getServiceConfiguration().getApiGetRatingStatistic(param), listener, errorListener);
        return request;
    }

    /**
     * Shares its URL family and response type with getPrognosticByIdRequest below; the two differ
     * only in which configuration builder turns param into a URL.
     */
    public GetPrognosticRequest getPrognostic(Response.Listener<be.cymevel.common.api.models.prognostics.get.Prognostic> listener, Response.ErrorListener errorListener,int param)
    {
        GetPrognosticRequest request = new GetPrognosticRequest(getServiceConfiguration().getApiGetPrognostic(param), listener, errorListener);
        return request;
    }
    public GetPrognosticByIdRequest getPrognosticByIdRequest(Response.Listener<be.cymevel.common.api.models.prognostics.get.Prognostic> listener, Response.ErrorListener errorListener,int param)
    {
        GetPrognosticByIdRequest request = new GetPrognosticByIdRequest(getServiceConfiguration().getApiGetPrognosticById(param), listener, errorListener);
        return request;
    }

    public GetCompetitionsRequest getCompetitions(Response.Listener<Competitions> listener, Response.ErrorListener errorListener, int param)
    {
        GetCompetitionsRequest request = new GetCompetitionsRequest(getServiceConfiguration().getApiCompetitions(param), listener, errorListener);
        return request;
    }

    public ProjectTeamRequest getProjectTeamId(Response.Listener<ProjectTeamId> listener, Response.ErrorListener errorListener)
    {
        ProjectTeamRequest request = new ProjectTeamRequest(getServiceConfiguration().getApiProjectTeam(), listener, errorListener);
        return request;
    }

    public AlbumCollectionRequest getCollectionAlbumRequest(Response.Listener<PaginedObject<AlbumCollectionItem>> listener, Response.ErrorListener errorListener, int page)
    {
        // Paging follows the same split as getUserLogs: the URL is fixed and page goes to the
        // request constructor.
        AlbumCollectionRequest request = new AlbumCollectionRequest(getServiceConfiguration().getApiCollectionAlbum(), listener, errorListener, page);
        return request;
    }

    public AlbumRequest getAlbumsRequest(Response.Listener<PaginedObject<AlbumsItem>> listener, Response.ErrorListener errorListener, int collectionId, int page)
    {
        // collectionId picks the collection inside the URL and page picks the slice. For example,
        // collectionId 3 with page 2 asks the URL built for collection 3 for its second page, as
        // far as AlbumRequest counts pages from the value given.
        AlbumRequest request = new AlbumRequest(getServiceConfiguration().getApiAlbums(collectionId), listener, errorListener, page);
        return request;
    }

    public PicturesRequest getPicturesRequest(Response.Listener<PaginedObject<PicturesItem>> listener, Response.ErrorListener errorListener, int albumid, int sectionid, int page)
    {
        // Both albumid and sectionid go into the URL, and only page reaches the request, so
        // changing a page never changes the URL built here.
        PicturesRequest request = new PicturesRequest(getServiceConfiguration().getApiPictures(albumid, sectionid), listener, errorListener, page);
        return request;
    }

    public TwitterGetTweetsRequest getTweets(Response.Listener<List<Tweet>> listener, Response.ErrorListener errorListener, String hashTag, String userScreenName, int tweetsNb)
    {
        // userScreenName and tweetsNb shape the Twitter URL, but hashTag is given to the request
        // constructor instead. Any hashtag handling therefore happens inside
        // TwitterGetTweetsRequest, not in the URL.
        TwitterGetTweetsRequest request=new TwitterGetTweetsRequest(getServiceConfiguration().getApiTweets(userScreenName, tweetsNb), listener, errorListener, hashTag);
        return request;
    }

    public TwitterAuthenticateRequest applicationoAuthTwitter(Response.Listener<TwitterToken> listener, Response.ErrorListener errorListener)
    {
        // Takes no user input; the request is built against the configured Twitter
        // application-auth endpoint, and the listener receives a TwitterToken.
        TwitterAuthenticateRequest request=new TwitterAuthenticateRequest(getServiceConfiguration().getApiAuthApplicationTwitter(), listener, errorListener);
        return request;
    }

    public UserRankingRequest getUserRanking(Response.Listener<UserRanking> listener, Response.ErrorListener errorListener, boolean b)
    {
        // The same boolean is used twice, once to pick the ranking URL and once inside the
        // request, so the two always agree for a given call.
        UserRankingRequest request=new UserRankingRequest(getServiceConfiguration().getApiUserRanking(b), listener, errorListener, b);
        return request;
    }

    public HomeNewsRequest getHomeNews(Response.Listener<PaginedObject<News>> listener, Response.ErrorListener errorListener, int index)
    {
        // index is the page position for news, handled by the request in the same way as the log
        // and album paging above.
        HomeNewsRequest request = new HomeNewsRequest(getServiceConfiguration().getApiHomeNews(), listener, errorListener, index);
        return request;
    }

    public HomeBannerRequest getHomeBanner(Response.Listener<HomeBanner> listener, Response.ErrorListener errorListener)
    {
        HomeBannerRequest request=new HomeBannerRequest(getServiceConfiguration().getApiHomeBanner(), listener, errorListener);
        return request;
    }

    public HomeBannerDataRequest getHomeBannerDataRequest(Response.Listener<List<HomeBannerData>> listener, Response.ErrorListener errorListener)
    {
        HomeBannerDataRequest request=new HomeBannerDataRequest(getServiceConfiguration().getApiHomeBannerData(), listener, errorListener);
        return request;
    }

    public NewsByIdRequest getNewsByIdRequest(Response.Listener<PreviewNews> listener, Response.ErrorListener errorListener, int newsId)
    {
        // newsId goes into the news URL, and the listener gets a PreviewNews for that item.
        NewsByIdRequest request = new NewsByIdRequest(getServiceConfiguration().getApiNews(newsId), listener, errorListener);
        return request;
    }

    public NotificationRegisterRequest getNotificationRequest(Response.Listener<NotificationRegister> listener, Response.ErrorListener errorListener, String token)
    {
        // The device token becomes part of the registration URL rather than a body.
        NotificationRegisterRequest request = new NotificationRegisterRequest(getServiceConfiguration().getApiNotificationRegisterUrl(token), listener, errorListener);
        return request;
    }

    /**
     * Parameter order differs from most factories here: token and body come before the listeners,
     * so callers must not assume a uniform signature.
     */
    public NotificationUpdateInfoRequest getNoitificationUpdateInfoRequest(String token, NotificationRegistration body, Response.Listener<String> listener, Response.ErrorListener errorListener)
    {
        // token selects the registration in the URL while body carries the updated registration
        // data; the reply reaches the listener as a plain String.
        NotificationUpdateInfoRequest request = new NotificationUpdateInfoRequest(getServiceConfiguration().getApiNotificationUpdateUrl(token), body, listener, errorListener);
        return request;
    }

    public NotificationDeleteRegistrationRequest getNotificationDeleteRegistrationRequest(String token, Response.Listener<String> listener, Response.ErrorListener errorListener)
    {
        // Also takes the token first, and sends no body; the URL alone identifies which
        // registration to delete.
        NotificationDeleteRegistrationRequest request = new NotificationDeleteRegistrationRequest(getServiceConfiguration().getApiNotificationDeleteUrl(token), listener, errorListener);
        return request;
    }

    public ApplicationRequest getApplicationRequest(Response.Listener<ApplicationResult> listener, Response.ErrorListener errorListener, ApplicationPostParams params)
    {
        // The application parameters travel as the request body, and the configured URL is fixed.
        ApplicationRequest request = new ApplicationRequest(getServiceConfiguration().getApiApplication(), params, listener, errorListener);
        return request;
    }

    public WifiRequest getWifiRequest(Response.Listener<String> listener, Response.ErrorListener errorListener)
    {
        // The URL comes from getWifiApi, and the reply is passed on untouched as a String.
        WifiRequest request = new WifiRequest(getServiceConfiguration().getWifiApi(), listener, errorListener);
        return request;
    }

    public GetSurveyRequest getNewSurveyRequest(Response.Listener<Survey> listener, Response.ErrorListener errorListener)
    {
        GetSurveyRequest request = new GetSurveyRequest(getServiceConfiguration().getApiNewSurvey(), listener, errorListener);
        return request;
    }

    public PostSurveyAnswerRequest getSurveyAnswerRequest(Response.Listener<Survey> listener, Response.ErrorListener errorListener, int surveyId, AnswerPostParams params)
    {
        // surveyId goes into the URL and params is the posted answer. The listener is typed to
        // Survey, the same type getNewSurveyRequest returns.
        PostSurveyAnswerRequest request = new PostSurveyAnswerRequest(getServiceConfiguration().getApiSurveyAnswer(surveyId), params, listener, errorListener);
        return request;
    }

    public void clearNeededCache()
    {
        // Looks up the shared VolleyManager through getInstance with the inherited context, rather
        // than using a stored reference, and skips the clear when that lookup yields null.
        VolleyManager manager=VolleyManager.getInstance(mContext);
        // Clearing empties the whole response cache of that queue, not just selected entries, so
        // every later request must go back to the network until responses are cached again.
        if(manager!=null)
            manager.getRequestQueue().getCache().clear();
    }

    @Override
    public String getUserAgent()
    {
        // Built fresh on each call from the running application's package name, a fixed literal
        // segment and the device model in parentheses. For a package named p on a model named M,
        // the result is p followed by that literal and then (M).
        String packageVersion= SupporterApplication.getInstance().getPackageName() + "/40:1.9.2("+ Build.MODEL+")";
        return packageVersion;
    }

    @Override
    public String getPackageSharedPref()
    {
        // Returns a hard-coded string on every call instead of deriving a name from the context,
        // so any code that relies on this hook always sees the same preference name.
        return "be.cymevel.appbusiness";
    }

    @Override
    public boolean isInDebugMode()
    {
        // Always false; nothing in this class can switch it, so any superclass behaviour guarded
        // by this hook stays in its non-debug branch.
        return false;
    }
}
