/*
 * Serves as the data broker for the home fragment: each HomeAction request stores the fragment's
 * callback, starts a service fragment through executeRequest, and keeps the returned request id.
 * onRequestSuccess and onRequestError match incoming ids against those fields to route data or
 * errors to the right callback, and most one-shot callbacks are cleared after use. Two
 * java.util.Timer loops run beside this: one fetches tweets every minute, the other re-fetches the
 * banner every minute once a banner reports a live match, and onStop cancels both. Contest and
 * cashless-credit calls go straight through injected Retrofit APIs with their own callbacks.
 * onCreate also refreshes notification registration and re-registers the push subscription once
 * the last recorded update is over a day old.
 */
package be.cymevel.appsupporter.features.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import be.melnenix.oauthlibrary.volley.VolleyManager;
import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.appsupporter.api.models.notification.NotificationOneSignalParamsModel;
import be.cymevel.appsupporter.api.services.home.banner.HomeBannerServiceFragment;
import be.cymevel.appsupporter.api.services.home.banner.RequestHomeBannerCallback;
import be.cymevel.appsupporter.api.services.home.banner.data.HomeBannerDataServiceFragment;
import be.cymevel.appsupporter.api.services.home.banner.data.RequestHomeBannerDataCallback;
import be.cymevel.appsupporter.api.services.home.news.HomeNewsServiceFragment;
import be.cymevel.appsupporter.api.services.home.news.RequestHomeNewsCallback;
import be.cymevel.appsupporter.api.services.home.surveys.HomeSurveyAnswerServiceFragment;
import be.cymevel.appsupporter.api.services.home.surveys.HomeSurveyServiceFragment;
import be.cymevel.appsupporter.api.services.home.surveys.RequestHomeSurveyAnswerCallback;
import be.cymevel.appsupporter.api.services.home.surveys.RequestHomeSurveycallback;
import be.cymevel.appsupporter.api.services.listplayer.ListPlayerServiceFragment;
import be.cymevel.appsupporter.api.services.listplayer.RequestListPlayerCallback;
import be.cymevel.appsupporter.api.services.rating.RatingStatisticServiceFragment;
import be.cymevel.appsupporter.api.services.rating.RequestRatingStatisticCallback;
import be.cymevel.appsupporter.api.socialnetworks.twitter.ITwitterCallback;
import be.cymevel.appsupporter.api.socialnetworks.twitter.TwitterService;
import be.cymevel.appsupporter.exception.PrognosticException;
import be.cymevel.appsupporter.exception.RatingException;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;
import be.cymevel.appsupporter.features.cashless.CashlessActivity;
import be.cymevel.appsupporter.features.cashless.CashlessNewActivity;
import be.cymevel.appsupporter.features.contest.ContestActivity;
import be.cymevel.appsupporter.features.tutorial.SupporterTutorialManager;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.appsupporter.retrofit.B2CContestApi;
import be.cymevel.appsupporter.retrofit.B2CNotificationApi;
import be.cymevel.appsupporter.service.SupporterStandardRegistrationIntentService;
import be.cymevel.appsupporter.utils.analytics.GTMUtils;
import be.cymevel.appsupporter.utils.dialogs.SupporterStandardDialogService;
import be.cymevel.common.api.contest.ContestBindingModel;
import be.cymevel.common.api.models.home.HomeBanner;
import be.cymevel.common.api.models.home.HomeBannerData;
import be.cymevel.common.api.models.home.Match;
import be.cymevel.common.api.models.home.News;
import be.cymevel.common.api.models.listplayer.ListPlayer;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.prognostics.get.UserPrognostic;
import be.cymevel.common.api.models.rating.RatingStatistic;
import be.cymevel.common.api.models.survey.Answer;
import be.cymevel.common.api.models.survey.AnswerPostParams;
import be.cymevel.common.api.models.survey.Survey;
import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.cashless.api.CashlessApi;
import be.cymevel.common.models.cashless.Card;
import be.cymevel.common.models.cashless.CardCreditsBindingModel;

import com.android.volley.VolleyError;
import com.onesignal.OSPermissionSubscriptionState;
import com.onesignal.OneSignal;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home
 */
public class HomeActivity extends BaseSupporterActivity implements HomeFragment.HomeAction, HasSupportFragmentInjector
{

    /*************************************************************************
     * CONSTANTS
     ************************************************************************/
    private static final String KEY_HOME       = "key_home";
    private static final String KEY_RATING_STATS = "key_rating_stats";
    private static final String TAG              = "HomeActivity";

    /*************************************************************************
     * MEMBERS
     ************************************************************************/
    // News click avoid multiple launching of CategoryNewsActivity
    private boolean mNewsClicked = false;

    /**
     * Items of the latest news page delivered through onHomeNewsSuccess; each success replaces the
     * list rather than appending to it.
     */
    private ArrayList<News> mNews;

    /**
     * Preference singleton read once at construction; onCreate uses it for the OneSignal timestamp
     * and the device id.
     */
    ApplicationInfosPreferences applicationInfosPreferences = ApplicationInfosPreferences.getInstance();

    /*************************************************************************
     * CALLBACK MEMBERS
     ************************************************************************/
    private RequestHomeNewsCallback mHomeNewsCallback;
    private RequestListPlayerCallback mListPlayerCallback;
    private RequestRatingStatisticCallback mRatingStatsCallback;
    /**
     * Banner callback reused by both the first banner load and the periodic live refresh, so it is
     * not cleared after a success or an error, only in onStop.
     */
    private RequestHomeBannerCallback mHomeBannerCallback;
    private RequestHomeBannerCallback mRefreshBannerCallback;
    private RequestHomeBannerDataCallback mHomeBannerDataCallback;
    private RequestHomeSurveycallback mSurveyCallback;
    private RequestHomeSurveyAnswerCallback mSurveyAnswerCallback;
    private ITwitterCallback mTwitterCallback;
    /**
     * Last rating statistic delivered; written only when a rating callback was waiting for it.
     */
    private RatingStatistic mRatingStats;

    /** SERVICES ID */
    private String mHomeRequestId;
    /**
     * Each id field holds the id returned by executeRequest for the latest request of its kind; a
     * newer request overwrites it, so a response for an earlier id no longer matches any branch in
     * onRequestSuccess or onRequestError.
     */
    private String mListPlayerRequestId;
    private String mRatingStatsRequestId;
    private String mHomeBannerRequestId;
    /**
     * Kept apart from mHomeBannerRequestId so a live refresh can be told apart from the first
     * banner load, although both responses reach mHomeBannerCallback.
     */
    private String mRefreshBannerRequestId;
    private String mHomeBannerDataRequestId;
    private String mSurveyRequestId;
    private String mSurveyAnswerRequestId;

    /*************************************************************************
     * INJECTABLE FRAGMENT SUPPORT
     ************************************************************************/

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Filled by Dagger injection; onHomeContestRequest uses it to fetch a random unanswered
     * contest.
     */
    @Inject
    B2CContestApi b2CContestApi;

    /**
     * Used in onCreate to send the OneSignal subscription state for this device.
     */
    @Inject
    B2CNotificationApi notificationApi;

    /**
     * Used by onCashlessCreditRequest to fetch current credits for the stored card ids.
     */
    @Inject
    CashlessApi cashlessApi;

    /**
     * Local store of cashless card ids and cards; onCashlessCreditRequest reads from it and writes
     * updated credits back.
     */
    @Inject
    CashlessPreference cashlessPreference;
    /**
     * Created lazily in startListeningForTweets, then cancelled and set to null in
     * stopListeningForTweets; a cancelled java.util.Timer refuses new tasks, so the null forces a
     * fresh Timer on the next start.
     */
    private Timer mTwitterTimer;
    private TwitterTask mTwitterTask;

    /**
     * Exposed through isTweetsListenerAlreadyStarted so a caller can tell whether a tweet schedule
     * is active.
     */
    private boolean mTwitterListenerStarted;
    /**
     * Live refresh timer, handled like the tweet timer: cancelled timers are dropped and rebuilt
     * on the next start.
     */
    private Timer mLiveTimer;
    private LiveTask mLiveTask;
    /**
     * Keeps tryListeningToLive from scheduling another refresh on every banner success while one
     * is already running.
     */
    private boolean mLiveListenerStarted;
    /**
     * Last adapter built by getSmallBannerAdapter; each call replaces it.
     */
    private HomeSmallBannerPagerAdapter mSmallBannerAdapter;

    /**
     * Set to true when a contest is opened; nothing in this class sets it back to false, and the
     * fragment reads it through hasToRefreshContest.
     */
    private boolean refreshContest = false;

    /**
     * Set to true when a cashless screen is opened from here and read through
     * hasToRefreshCashless; nothing here clears it.
     */
    private boolean refreshCashless = false;
    /**
     * Supplied by the fragment through setCallback.
     */
    private HomeCallback mHomeCallback;
    /**
     * Registered by the fragment; stays null until then, so setSwipeToRefreshEnabled ignores any
     * earlier call.
     */
    private SwipeRefreshLayout mSwipeToRefreshLayout;

    /**
     * Cache limit handed to the base activity: 60 × 1000 = 60,000 ms.
     */
    @Override
    protected int getCacheTimeLimit()
    {
        return 60 * 1000; // 1 min
    }

    @Override
    protected String getSelfNavDrawerItem()
    {
        return "home";
    }

    @Override
    protected Fragment getFragment()
    {
        // show the home android fragment
        return HomeFragment.newInstance();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The first-notification counter is updated before super.onCreate; it reads only
        // preference singletons, not views or injected fields.
        setFirstNotification();

        super.onCreate(savedInstanceState);

        setTitle(getResources().getString(R.string.home_title));

        // Runs on every creation, including recreation after rotation; the method returns without
        // action unless its two conditions hold.
        updateNotificationRegistration();

        // OneSignal registration
        if (savedInstanceState == null && applicationInfosPreferences.getLastOneSignalUpdate().isBefore(LocalDateTime.now().minusDays(1))) {

            // Reached only on a fresh launch with no saved state, and only when the last recorded
            // update is more than a day old. For example, a last update at 09:00 yesterday with
            // now at 10:00 gives a threshold of 10:00 yesterday, so the check passes; at 08:00
            // today it fails.
            NotificationOneSignalParamsModel params = new NotificationOneSignalParamsModel();

            // The SDK's subscription state supplies the OneSignal user id and the subscribed flag,
            // which are sent along with the stored device id.
            OSPermissionSubscriptionState status = OneSignal.getPermissionSubscriptionState();

            params.setDeviceId(applicationInfosPreferences.getDeviceId());
            params.setOneSignalUserId(status.getSubscriptionStatus().getUserId());
            params.setSubscribed(status.getSubscriptionStatus().getSubscribed());

            // Asynchronous call whose result does not hold up onCreate.
            notificationApi.registerOneSignal(params).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    // Retrofit calls onResponse for any HTTP response, error status codes
                    // included, so the timestamp moves on in those cases too. After a network
                    // failure nothing is stored, so the next fresh launch tries again.
                    applicationInfosPreferences.updateLastOneSignalUpdate();
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {

                }
            });

        }
    }

    /**
     * Forwards the stored notification registration to the intent service for an update, but only
     * if registration was set up before and the current auth state is authorized.
     */
    private void updateNotificationRegistration() {

        if(SupporterApplication.getInstance().getPreferences().hasAlreadyInitializeRegistrationNotification() && authStateManager.getCurrent().isAuthorized()) {

            SupporterStandardRegistrationIntentService.startActionUpdateNotificationRegistration(
                    getApplicationContext(),
                    SupporterStandardRegistrationIntentService.class,
                    SupporterApplication.getInstance().getPreferences().getNotificationRegistration()
            );

        }
    }

    /**
     * Bumps the notification count once: the first-shown flag is set right after, so later
     * launches skip the increment.
     */
    private void setFirstNotification() {
        if(!ApplicationInfosPreferences.getInstance().isFirstNotificationShown()) {
            SupporterApplication.getInstance().getApplicationInfosPreferences().incrementNbNotifications();
            ApplicationInfosPreferences.getInstance().setFirstNotificationShown();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Clears the news guard when the user comes back, so news can be opened again after
        // returning from the news screen.
        mNewsClicked = false;
    }

    @Override
    protected Bundle onSaveInstanceStateCache(Bundle cache)
    {
        // Adds nothing to the cache and returns it unchanged.
        return cache;
    }

    /*************************************************************************
     * HOMEFRAGMENT CALLBACKS
     ************************************************************************/

    @Override
    public void showTutorial(View view, View.OnClickListener listener, String text, int position) {
        // Passes the view, text and position to the tutorial manager singleton; the listener is
        // not forwarded.
        SupporterTutorialManager.getInstance().showTutorial(this, view, text, position);
    }

    /**
     * News in the listview of the home is clicked
     * The click is trigger only if one has never been triggered.
     * This avoids multiple launching of CategoryNewsActivity
     *
     * @param news
     *         The News clicked
     */
    @Override
    public void onNewsClick(News news)
    {
        // A double tap launches the screen on the first tap and sets the flag, so the second tap
        // is ignored until onResume clears it.
        if (!mNewsClicked)
        {
            ApplicationController.startNewsActivity(this, news);
            mNewsClicked = true;
            GTMUtils.getInstance().pushOnNewsClickEvent(news);
        }
    }

    /**
     * Pronostics have been clicked in the Home ViewPager
     *
     * @param match
     *         The match containing all informations to make prognostics
     * @param userPrognostic
     *         The prognostic already made by the user, or null
     */
    @Override
    public void onPronosticsClick(Match match, UserPrognostic userPrognostic)
    {
        // A null match is ignored. With no prior prognostic, an open match goes to the prognostics
        // screen and a closed one gets an error dialog. With an existing prognostic, the results
        // screen opens whether or not the match is still open.
        if (match != null)
        {
            if (userPrognostic == null)
            {
                if (match.canBePronosticated())
                {
                    ApplicationController.startPronosticsActivity(this, match);
                    // Analytics expects the common match model, so one is built from the home
                    // Match.
                    GTMUtils.getInstance().pushOpenPronosticEvent(new be.cymevel.common.api.models.match.Match(match));
                }
                else
                {

                    SupporterStandardDialogService.getInstance().getErrorDialog(new PrognosticException(2)).showWithID(getSupportFragmentManager());
                }
            }
            else
            {
                ApplicationController.startResultPronosticsActivity(this, match);
            }
        }
    }

    /**
     * Launch the Live
     *
     * @param match
     *         The match to follow live
     */
    @Override
    public void onLiveClick(Match match)
    {
        // Opens the match screen by id and logs the go-to-live analytics event.
        ApplicationController.startMatchActivity(this, match.getMatchId());
        GTMUtils.getInstance().pushOnGoToLiveEvent(new be.cymevel.common.api.models.match.Match(match));
    }

    /**
     * Launch the Rating
     *
     * @param match The match to rate
     */
    @Override
    public void onRatingClick(Match match)
    {

        // Same pattern as prognostics: a null match is ignored, a match that cannot be rated shows
        // an error dialog, and otherwise the rating screen opens with an analytics event.
        if (match != null)
        {
            if (match.canBeRated())
            {
                ApplicationController.startRatingActivity(this, match.getMatchId());
                GTMUtils.getInstance().pushOpenRatingEvent(new be.cymevel.common.api.models.match.Match(match));
            }
            else
            {
                SupporterStandardDialogService.getInstance().getErrorDialog(new RatingException(3)).showWithID(getSupportFragmentManager());
            }
        }
    }

    /**
     * Request the service for the latest news.
     *
     * @param callback
     *        The callback to trigger if the service succeeds or failed
     * @param page
     *        The page to use to get the latest news
     */
    @Override
    public void onHomeNewsRequest(RequestHomeNewsCallback callback, int page)
    {
        // Replaces any earlier news callback, so only the latest caller hears the result.
        mHomeNewsCallback = callback;

        // Setup the request Id in order to manage multiples requests
        mHomeRequestId = executeRequest(HomeNewsServiceFragment.newInstance(page, true));

    }

    @Override
    public void onHomeBannerRequest(RequestHomeBannerCallback callback) {
        mHomeBannerCallback = callback;
        // Always starts a fresh banner request; nothing here checks for an earlier banner.
        forceHomeBannerRequest();
    }

    @Override
    public void onHomeBannerDataRequest(RequestHomeBannerDataCallback callback) {
        mHomeBannerDataCallback = callback;
        // The result or error reaches the stored callback through onRequestSuccess or
        // onRequestError, and the callback stays stored afterwards.
        mHomeBannerDataRequestId = executeRequest(HomeBannerDataServiceFragment.newInstance());
    }

    /**
     * Start a request to fetch the rating statistics for a fixture's id.
     *  @param callback
     *            The callback to trigger if the service succeeds or failed
     * @param id
     *            The fixture's id to fetch the rating statistics for
     */
    @Override
    public void onHomeRatingStatsRequest(RequestRatingStatisticCallback callback, int id)
    {
        mRatingStatsCallback = callback;
        // Rating stats are one-shot: the callback is cleared after its success or error is
        // delivered.
        mRatingStatsRequestId = executeRequest(RatingStatisticServiceFragment.newInstance(id));

    }

    @Override
    public void onHomeSurveyRequest(RequestHomeSurveycallback callback) {
        mSurveyCallback = callback;
        // The survey callback stays stored after delivery; onStop does not clear it.
        mSurveyRequestId = executeRequest(HomeSurveyServiceFragment.newInstance());
    }

    @Override
    public void onHomeContestRequest(Callback<ContestBindingModel> contestCallback) {
        // Bypasses the request-id routing: the fragment's own Retrofit callback receives the
        // result, so onStop has no effect on it.
        b2CContestApi.getUnansweredRandom().enqueue(contestCallback);
    }

    @Override
    public boolean hasToRefreshContest() {
        return refreshContest;
    }

    @Override
    public void onHomeAnswerSurvey(RequestHomeSurveyAnswerCallback answerCallback, Survey currentSurvey, Answer answer) {
        mSurveyAnswerCallback = answerCallback;
        // The post body holds only the answer id, and the target is the current survey's id.
        mSurveyAnswerRequestId = executeRequest(HomeSurveyAnswerServiceFragment.newInstance(currentSurvey.getId(), new AnswerPostParams(answer.getId())));
    }

    private void forceHomeBannerRequest() {
        // Overwrites the banner request id, so a response for an older banner request is no longer
        // routed as a first load.
        mHomeBannerRequestId = executeRequest(HomeBannerServiceFragment.newInstance());
    }

    /**
     * Start a request to fetch the player list,
     * or send the already loaded list.
     *
     * @param callback
     *            The callback to trigger if the service succeeds or failed
     */
    @Override
    public void onListPlayerRequest(RequestListPlayerCallback callback)
    {
        // The callback is stored before the branch so the service path can reach it when the list
        // arrives.
        mListPlayerCallback = callback;
        if (SupporterApplication.getInstance().getListPlayer() == null)
        {
            // The player list doesn't exist yet
            mListPlayerRequestId = executeRequest(ListPlayerServiceFragment.newInstance(ApplicationInfosPreferences.getInstance().getProjectTeamId()));
        }
        else
        {
            // The player list exists already.
            // Just send the list in onSuccessPlayerList()
            mListPlayerCallback.onSuccessPlayerList(SupporterApplication.getInstance().getListPlayer());
            // Cleared after the immediate delivery, so a stray later response for an old id finds
            // no callback.
            mListPlayerCallback = null;
        }
    }

    @Override
    public void onManOfMatchDetailsClick(RatingStatistic ratingStatistic, Match match)
    {
        // Opens the man-of-the-match screen with the statistic and match, then logs an analytics
        // event.
        ApplicationController.startManOfMatchActivity(this, ratingStatistic, match);
        GTMUtils.getInstance().pushOpenManOfTheMatchEvent();
    }

    @Override
    public void setSwipeToRefreshEnabled(boolean enabled) {
        if(mSwipeToRefreshLayout != null)
            mSwipeToRefreshLayout.setEnabled(enabled);
    }

    @Override
    public void setSwipeToRefreshLayout(SwipeRefreshLayout swipeToRefreshLayout) {
        mSwipeToRefreshLayout = swipeToRefreshLayout;
    }

    @Override
    public HomeSmallBannerPagerAdapter getSmallBannerAdapter(ArrayList<Match> matches, List<HomeBannerData> bannerData) {
        // Builds a new adapter on the support fragment manager for each call and keeps a reference
        // to the latest one.
        mSmallBannerAdapter = new HomeSmallBannerPagerAdapter(getSupportFragmentManager(), matches, bannerData);
        return mSmallBannerAdapter;
    }

    // ----------------------------------------------------------------------
    // HOME SOCIAL NETWORKS FRAGMENT STUFF
    // ----------------------------------------------------------------------

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void startListeningForTweets(ITwitterCallback callback) {
        // Later runs use the callback captured by the new TwitterTask, not this field.
        mTwitterCallback = callback;
        if(mTwitterTimer == null)
            mTwitterTimer = new Timer();
        mTwitterTask = new TwitterTask(mTwitterCallback);
        // Check every minute
        mTwitterTimer.scheduleAtFixedRate(mTwitterTask, 0, 60000);
        mTwitterListenerStarted = true;
    }

    @Override
    public void stopListeningForTweets(){
        // Cancelling the Timer drops every task scheduled on it.
        if(mTwitterTimer != null) {
            mTwitterTimer.cancel();
            mTwitterTimer = null;
        }
        mTwitterListenerStarted = false;
    }

    @Override
    public boolean isTweetsListenerAlreadyStarted () {
        return mTwitterListenerStarted;
    }

    /**
     * Clearing these callbacks makes responses that arrive while stopped meet null callbacks, and
     * the null checks drop them.
     */
    @Override
    protected void onStop() {
        // Clean API callbacks
        mHomeNewsCallback = null;
        mListPlayerCallback = null;
        mRatingStatsCallback = null;
        mHomeBannerCallback = null;
        mHomeNewsCallback = null;
        mHomeBannerDataCallback = null;
        // Both timers stop here, so no polling continues while the activity is not visible.
        stopListeningForTweets();
        stopListeningForLive();
        super.onStop();
    }

    /**
     * Holds its own copy of the callback taken at creation, so changing the activity's field later
     * does not redirect a scheduled task.
     */
    private class TwitterTask extends TimerTask {


        private ITwitterCallback mTwitterCallback;

        @Override
        public void run() {
            if(mTwitterCallback != null)
                forceTwitterRequest(mTwitterCallback);
        }

        public TwitterTask(ITwitterCallback twitterCallback) {
            mTwitterCallback = twitterCallback;
        }
    }

    private class LiveTask extends TimerTask {


        private RequestHomeBannerCallback mBannerCallback;

        @Override
        public void run() {
            // Runs on the Timer thread. Each run starts a new banner request and records its id as
            // the refresh id; onRequestSuccess sends the result to mHomeBannerCallback.
            mRefreshBannerRequestId = executeRequest(HomeBannerServiceFragment.newInstance());
        }

        public LiveTask(RequestHomeBannerCallback bannerCallback) {
            mBannerCallback = bannerCallback;
        }
    }

    /**
     * Resetting the flag lets the next banner that reports a live match start polling again.
     */
    private void stopListeningForLive()
    {
        if(mLiveTimer != null)
        {
            mLiveTimer.cancel();
            mLiveTimer = null;
            Log.d(TAG, "Stop listening for live");
        }

        mLiveListenerStarted = false;

        Log.d(TAG, "LiveListenerStarted = false");

    }

    /*************************************************************************
     * API SERVICES CALLBACKS
     ************************************************************************/

    private void onManOfTheMatchSuccess(RatingStatistic rs)
    {
        // One-shot delivery: the statistic is cached and passed on only when a callback is
        // waiting, and then the callback is cleared.
        if (mRatingStatsCallback != null)
        {
            mRatingStats = rs;
            mRatingStatsCallback.onSuccessRatingStatistic(rs);
            mRatingStatsCallback = null;
        }
    }

    private void onHomeNewsSuccess(PaginedObject<News> news)
    {
        if (mHomeNewsCallback != null)
        {
            // Keep the list of News
            mNews = news.getItems();
            // Trigger the callback
            mHomeNewsCallback.onSuccessHomeNews(news);
            // And clean it
            mHomeNewsCallback = null;
        }
    }

    /**
     * The list goes into the application before the callback check, so a later onListPlayerRequest
     * serves it from the cache even when no callback was waiting.
     */
    private void onListPlayerSuccess(ListPlayer listPlayer)
    {
        // Put the list of Players in the application
        SupporterApplication.getInstance().setListPlayer(listPlayer);

        if (mListPlayerCallback != null)
        {
            mListPlayerCallback.onSuccessPlayerList(listPlayer);
            // And clean it
            mListPlayerCallback = null;
        }
    }

    /**
     * We received a response for a request
     * @param url The request id
     * @param data The response data
     * @param cached Whether the data have been successfully cached or not
     */
    @Override
    protected void onRequestSuccess(final String url, final Object data, final boolean foreground)
    {
        // The base class handles the response first; the chain below picks the first branch whose
        // id matches url, and each cast relies on the service type started under that id.
        super.onRequestSuccess(url, data, foreground);

        if (url != null)
        {

            // The player list is delivered only when this success reports foreground as true. Any
            // other success for that id matches no later branch, so the stored callback is left
            // waiting until onStop or the next request replaces it.
            if(mListPlayerRequestId != null && url.equals(mListPlayerRequestId) && foreground)
            {
                onListPlayerSuccess((ListPlayer) data);
            }
            else if(mHomeRequestId != null && url.equals(mHomeRequestId))
            {
                onHomeNewsSuccess((PaginedObject<News>) data);
            }
            else if(mRatingStatsRequestId != null && url.equals(mRatingStatsRequestId))
            {
                onManOfTheMatchSuccess((RatingStatistic) data);
            }
            else if(mHomeBannerRequestId != null && url.equals(mHomeBannerRequestId) && mHomeBannerCallback !=null) {
                Log.d(TAG, "success banner");
                onSuccessHomeBanner((HomeBanner)data, mHomeBannerCallback);
            }
            else if(mHomeBannerDataRequestId != null && url.equals(mHomeBannerDataRequestId)) {
                onHomeBannerDataSuccess((List<HomeBannerData>)data);
            }
            else if(mSurveyRequestId != null && url.equals(mSurveyRequestId)) {
                onSurveysSuccess((Survey)data);

            }
            else if(mSurveyAnswerRequestId != null && url.equals(mSurveyAnswerRequestId)) {
                onSurveyPostAnswerSuccess((Survey)data);

            }
            else if(mRefreshBannerRequestId != null && url.equals(mRefreshBannerRequestId))
            {
                if(mHomeBannerCallback !=null) {
                    Log.d(TAG, "success refresh live");
                    onSuccessHomeBanner((HomeBanner)data, mHomeBannerCallback);
                }
            }

        }
    }

    /**
     * The answer result goes to the answer callback and also to the HomeFragment currently shown,
     * so the fragment updates its survey even if no answer callback is set. When both exist, both
     * are called.
     */
    private void onSurveyPostAnswerSuccess(Survey data) {

        if(mSurveyAnswerCallback != null)
            mSurveyAnswerCallback.onSuccessHomeSurveyAnswer(data);

        if(getCurrentFragment() instanceof HomeFragment) {
            HomeFragment fragment = (HomeFragment)getCurrentFragment();
            fragment.onSuccessHomeSurvey(data);
        }
    }

    private void onSurveysSuccess(Survey data) {

        // The callback is not cleared, so later survey responses for the current id still reach
        // it.
        if(mSurveyCallback != null)
            mSurveyCallback.onSuccessHomeSurvey(data);

    }

    private void onHomeBannerDataSuccess(List<HomeBannerData> data) {
        if(mHomeBannerDataCallback  != null)
            mHomeBannerDataCallback.onSuccessHomeBannerData(data);
    }

    /**
     * The callback gets the banner first, then the banner decides whether live polling starts.
     * This holds for first loads and refreshes alike.
     */
    private void onSuccessHomeBanner(HomeBanner data, RequestHomeBannerCallback bannerCallback) {

        bannerCallback.onSuccessHomeBanner(data);

        tryListeningToLive(data);
    }

    private void tryListeningToLive(HomeBanner data) {
        // Polling starts only for a non-null banner that reports a live match while no live
        // listener runs. A refresh that still reports live therefore adds no second schedule.
        if(data != null &&  data.hasLive() && !mLiveListenerStarted)
            startListeningForLive();
    }

    private void startListeningForLive() {
            if(mLiveTimer == null)
                mLiveTimer = new Timer();
            // The new task captures the banner callback stored at this moment.
            mLiveTask = new LiveTask(mHomeBannerCallback);
            // Check every minute
            mLiveTimer.scheduleAtFixedRate(mLiveTask, 60000, 60000);
        mLiveListenerStarted = true;
    }

    /**
     * To restart a live listener when one has been stopped (after a live for example)
     */
    @Override
    public void restartListenerForLive() {

        // Acts only while a timer and task exist. It cancels the running schedule and starts a new
        // one, which restarts the one-minute delay. After stopListeningForLive the timer is null,
        // so nothing happens.
        if(mLiveTimer != null && mLiveTask != null)
        {
            mLiveTimer.cancel();
            mLiveTimer = null;
            startListeningForLive();
        }

    }

    void forceTwitterRequest(ITwitterCallback callback)
    {
        // A new service is built for each call, with this activity's Volley queue and the given
        // callback.
        TwitterService twitterService =
                new TwitterService(this, callback, VolleyManager.getInstance(this));

        // With a registered token it fetches tweets (7 is passed as the count); without one it
        // authenticates first.
        if(twitterService.hasTokenRegistred()) {
            twitterService.getTweets("Standard_RSCL", 7);
        } else {
            twitterService.AuthenticateApplication();
        }
    }

    /**
     * We received an error for a request
     * @param url The request id
     * @param error The error or null
     * @param cached If the request is cached
     */
    @Override
    protected void onRequestError(final String url,
                                  final VolleyError error,
                                  final boolean foreground)
    {
        // Each branch returns only after it has called a callback. When the matching callback is
        // null, checking goes on to the later ids.
        if(mHomeRequestId != null && url.equals(mHomeRequestId))
        {
            if (mHomeNewsCallback != null)
            {
                mHomeNewsCallback.onErrorHomeNews();
                // News, player-list and rating callbacks are cleared after an error. Banner,
                // banner-data and survey callbacks stay set, so later requests and live refreshes
                // still reach them.
                mHomeNewsCallback = null;
                return;
            }
        }
        if(mListPlayerRequestId != null && url.equals(mListPlayerRequestId))
        {
            if (mListPlayerCallback != null)
            {
                mListPlayerCallback.onErrorPlayerList();
                mListPlayerCallback = null;
                return;
            }
        }
        if(mRatingStatsRequestId != null && url.equals(mRatingStatsRequestId))
        {
            if (mRatingStatsCallback != null)
            {
                mRatingStatsCallback.onErrorRatingStatistic();
                mRatingStatsCallback = null;
                return;
            }

        }
        if(mHomeBannerRequestId != null && url.equals(mHomeBannerRequestId)) {
            if(mHomeBannerCallback != null) {
                mHomeBannerCallback.onErrorHomeBanner();
                return;
            }
        }
        if(mHomeBannerDataRequestId != null && url.equals(mHomeBannerDataRequestId)) {
            if(mHomeBannerDataCallback != null) {
                mHomeBannerDataCallback.onErrorHomeBannerData();
                return;
            }
        }
        if(mSurveyRequestId != null && url.equals(mSurveyRequestId)) {
            if(mSurveyCallback!= null) {
                mSurveyCallback.onErrorHomeSurvey();
                return;
            }
        }
        if(mSurveyAnswerRequestId != null && url.equals(mSurveyAnswerRequestId)) {
            if(mSurveyAnswerCallback!= null) {
                mSurveyAnswerCallback.onErrorHomeSurveyAnswer();
                return;
            }
        }
        if(mRefreshBannerRequestId != null && url.equals(mRefreshBannerRequestId)) {
            if(mHomeBannerCallback != null) {
                // A failed live refresh uses the same banner error callback as a failed first load
                // and leaves the live timer running.
                mHomeBannerCallback.onErrorHomeBanner();
            }
        }
    }

    /*************************************************************************
     * INJECTABLE FRAGMENT SUPPORT
     ************************************************************************/

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Returns the injected dispatcher so fragments hosted here can receive their dependencies.
        return fragmentInjector;
    }

    @Override
    public void onAdLoaded() {
        if(mHomeBannerCallback != null) {
            mHomeCallback.onAdLoaded();
        }
    }

    @Override
    public void onContestClick(ContestBindingModel contest) {
        Intent intent = new Intent(this, ContestActivity.class);
        intent.putExtra("key_contest", contest);
        startActivity(intent);
        // Set after the contest screen is launched, so hasToRefreshContest reports true
        // afterwards.
        refreshContest = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 22 matches the one used by onNewCashlessCardClick. A successful result with
        // data opens the card screen for the id it returns.
        if(requestCode ==  22 && resultCode == RESULT_OK && data != null) {
            Intent intent = new Intent(this, CashlessActivity.class);
            intent.putExtra("id", data.getStringExtra("id"));
            startActivity(intent);
        }
    }

    @Override
    public boolean hasToRefreshCashless() {
        return refreshCashless;
    }

    @Override
    public void onCashlessCreditRequest(HomeFragment.CashlessCardUpateCallback callback) {


        List<String> ids = cashlessPreference.getAllCardIds();
        // With no stored card ids, the callback fires at once and no request is made. On a
        // non-successful response the callback is never invoked.
        if(ids != null && ids.size() > 0) {
            cashlessApi.Credits(ids).enqueue(new Callback<List<CardCreditsBindingModel>>() {
                @Override
                public void onResponse(Call<List<CardCreditsBindingModel>> call, Response<List<CardCreditsBindingModel>> response) {

                    // A response with an error status takes no action here.
                    if(response.isSuccessful()) {
                        List<CardCreditsBindingModel> list = response.body();
                        List<Card> cards = cashlessPreference.getAllCards();

                        // Cards are matched to credit entries by id. A card with no matching entry
                        // keeps its old credits. For example, cards A and B with a response of [B:
                        // 15] set B to 15 and leave A unchanged.
                        for(Card card : cards) {
                            for(CardCreditsBindingModel creditModel : list) {

                                if(card.getId().equals(creditModel.getId())) {

                                    // Update
                                    card.setCredits(creditModel.getCredits());

                                }

                            }
                        }

                        // Update
                        cashlessPreference.setCards(cards);
                        // We finish
                        callback.onCardUpdatedCallback();
                    }

                }

                @Override
                public void onFailure(Call<List<CardCreditsBindingModel>> call, Throwable t) {
                    // A network failure still reports completion, so the fragment is not left
                    // waiting.
                    callback.onCardUpdatedCallback();
                }
            });
        } else {
            callback.onCardUpdatedCallback();
        }

    }

    @Override
    public void onNewCashlessCardClick() {
        Intent intent = new Intent(this, CashlessNewActivity.class);
        // Started for a result with code 22, which onActivityResult uses to open the new card.
        startActivityForResult(intent, 22);
        refreshCashless = true;
    }

    @Override
    public void onCashlessCardClick(String id) {
        Intent intent = new Intent(this, CashlessActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
        // Marks cashless data for refresh after a card screen has been opened.
        refreshCashless = true;
    }

    @Override
    public void setCallback(HomeCallback callback) {
        // Stores the fragment's callback for later events.
        mHomeCallback = callback;
    }


}
