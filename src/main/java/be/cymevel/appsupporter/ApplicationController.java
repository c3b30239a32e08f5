/*
 * Builds and launches Intents for the app's screens, with arguments packed into Bundles under the
 * shared key constants below, which the target screens read back. Most start methods funnel into
 * the private four-argument startActivity, which first cancels every request in the Volley request
 * queue, then starts the target and optionally finishes the origin. The get...Intent builders
 * instead produce Intents for notifications, and each get...PendingIntent wraps one with a random
 * request code and FLAG_ONE_SHOT. getDefaultNotificationRegistration assembles the notification
 * registration payload from the stored user and the configured language.
 */
package be.cymevel.appsupporter;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import be.melnenix.oauthlibrary.volley.VolleyManager;
import be.cymevel.appsupporter.api.models.account.UserB2CRegisterBindingModel;
import be.cymevel.appsupporter.features.albums.album.AlbumActivity;
import be.cymevel.appsupporter.features.albums.pictures.PicturesActivity;
import be.cymevel.appsupporter.features.home.HomeActivity;
import be.cymevel.appsupporter.features.leagues.LeagueActivity;
import be.cymevel.appsupporter.features.login.LoginActivity;
import be.cymevel.appsupporter.features.login.LogoutActivity;
import be.cymevel.appsupporter.features.login.create.CreateNewAccountActivity;
import be.cymevel.appsupporter.features.match.MatchActivity;
import be.cymevel.appsupporter.features.news.NewsActivity;
import be.cymevel.appsupporter.features.prognostics.PrognosticResultActivity;
import be.cymevel.appsupporter.features.prognostics.PrognosticsActivity;
import be.cymevel.appsupporter.features.ranking_users.RankingUsersActivity;
import be.cymevel.appsupporter.features.rating.RatingActivity;
import be.cymevel.appsupporter.features.rating.manofmatch.ManOfMatchActivity;
import be.cymevel.appsupporter.features.settings.SettingsActivity;
import be.cymevel.appsupporter.features.userprofile.UserProfileActivity;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.common.api.models.home.Match;
import be.cymevel.common.api.models.home.News;
import be.cymevel.common.api.models.notification.NotificationRegistration;
import be.cymevel.common.api.models.notification.NotificationRegistrationConfig;
import be.cymevel.common.api.models.prognostics.get.Prognostic;
import be.cymevel.common.api.models.rating.Rating;
import be.cymevel.common.api.models.rating.RatingStatistic;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.util.Random;

/**
 * Manage the different activities start controller.
 */

public class ApplicationController {
    // SINGLE SCREEN ACTIVITY RELATED CONSTANTS
    // -----------------------------------------------------------------------------------------------------------------

    public static final String KEY_NEWS_ID = "key_news_id";

    /**
     * Set to true by every get...Intent builder except getHomeIntent, and never by the start...
     * methods, so a screen can tell a notification launch from in-app navigation.
     */
    public static final String KEY_FROM_NOTIF = "key_from_notif";

    /**
     * Key to retrieve user prognostic.
     */
    public static final String KEY_USER_PROGNOSTIC = "key_user_prognostic";

    /**
     * Key to retrieve a match in the Bundle.
     */
    public static final String KEY_MATCH = "key_match";

    /**
     * Holds an int match id for PrognosticsActivity and MatchActivity. RatingActivity instead gets
     * its int match id under KEY_MATCH, while the prognostics screens get a home Match parcelable
     * under KEY_MATCH. The type stored under KEY_MATCH therefore depends on the target screen.
     */
    public static final String KEY_MATCH_ID = "key_match_id";

    /**
     * Key to retrieve a news in the Bundle.
     */
    public static final String KEY_NEWS = "key_news";

    /**
     * Key to retrieve if the request to the user information has to be force or not.
     */
    public static final String KEY_USER_PROFILE_FORCE_REQUEST = "key_user_profile_force_request";

    /**
     * Key to retrieve a prognostic in the Bundle.
     */
    public static final String KEY_PROGNOSTICS = "key_prognostics";

    /**
     * Key to retrieve the rating statistics in the Bundle.
     */
    public static final String KEY_RATING_STATS = "key_rating_stats";
    // -----------------------------------------------------------------------------------------------------------------

    public static final String KEY_REGISTER_BINDING_MODEL = "key_register_binding_model";

    /**
     * Key to retrieve if the view should clear the authentication information to request for a new one.
     */
    public static final String KEY_UNAUTHORIZED = "key_unauthorized";

    /**
     * Holds the Class passed to startSettingsActivity, stored with putSerializable.
     */
    public static final String KEY_SETTINGS_BACK_CLASS = "key_back_class";

    /**
     * Value of the Id of a prognostic. Used when start the prognostics result.
     */
    public static final String KEY_PROGNOSTIC_ID = "key_prognostic_id";

    /**
     * The key to retrieve the album collection ID.
     */
    public static final String KEY_ALBUM_COLLECTION_ID = "key_album_collection_id";

    /**
     * Int album id, written together with KEY_ALBUM_COLLECTION_ID and KEY_ALBUM_NAME for
     * PicturesActivity.
     */
    public static final String KEY_ALBUM_ID = "key_album_id";

    /**
     * String collection name, written only for AlbumActivity.
     */
    public static final String KEY_ALBUM_COLLECTION_NAME = "key_album_collection_name";

    /**
     * String album name, written only for PicturesActivity.
     */
    public static final String KEY_ALBUM_NAME = "key_album_name";

    /**
     * Rating parcelable that only the two startMatchActivity overloads taking a Rating write, so
     * MatchActivity may find it absent.
     */
    public static final String KEY_MATCH_RATING = "key_match_rating";

    public static final String KEY_TITLE = "key_title";
    // -----------------------------------------------------------------------------------------------------------------

    public static final String USER_PROFILE_USER_KEY = "user_key";

    /**
     * Key to get the competition ID to show the league
     */
    public static final String LEAGUE_COMPETITION_ID_KEY = "league_competition_id_key";

    /**
     * Holds a match parcelable of one of two types. startMatchActivity puts a
     * be.cymevel.common.api.models.match.Match here, while startManOfMatchActivity puts a home
     * Match, so each screen must read the type it is given.
     */
    public static final String MATCH_KEY = "match_key";

    /**
     * Returns a new registration on each call, with every live-match category off and calendar,
     * gallery, news, user reminders and promotion on. The user name comes from
     * ApplicationInfosPreferences and getUser() is dereferenced directly, so a user must be stored
     * before this is called.
     */
    public static NotificationRegistration getDefaultNotificationRegistration() {
        NotificationRegistration notificationRegistration = new NotificationRegistration();
        notificationRegistration.setUserName(ApplicationInfosPreferences.getInstance().getUser().getUserName());
        notificationRegistration.setLanguage(SupporterApplication.getInstance().getLanguageConfiguration().getConfiguredLanguageCode());
        notificationRegistration.setPlatform(NotificationRegistration.Platform.GCM);
        notificationRegistration.setVersion("40");
        NotificationRegistrationConfig rConfig = new NotificationRegistrationConfig();
        NotificationRegistrationConfig.NotificationRegistrationCalendarConfig rCalendarConfig = new NotificationRegistrationConfig.NotificationRegistrationCalendarConfig();
        rCalendarConfig.setMatchOfTheDays(true);
        rConfig.setCalendar(rCalendarConfig);
        NotificationRegistrationConfig.NotificationRegistrationGalleryConfig rGaleryhConfig = new NotificationRegistrationConfig.NotificationRegistrationGalleryConfig();
        rGaleryhConfig.setPictureAvalaible(true);
        rConfig.setGallery(rGaleryhConfig);
        NotificationRegistrationConfig.NotificationRegistrationLiveConfig rLiveConfig = new NotificationRegistrationConfig.NotificationRegistrationLiveConfig();
        rLiveConfig.setCards(false);
        rLiveConfig.setFinalScore(false);
        rLiveConfig.setGoals(false);
        rLiveConfig.setSubstitutes(false);
        rLiveConfig.setStatusChanged(false);
        rConfig.setLive(rLiveConfig);
        NotificationRegistrationConfig.NotificationRegistrationNewsConfig rNewsConfig = new NotificationRegistrationConfig.NotificationRegistrationNewsConfig();
        rNewsConfig.setHotNews(true);
        rNewsConfig.setOthers(true);
        rConfig.setNews(rNewsConfig);
        NotificationRegistrationConfig.NotificationRegistrationUserConfig rUserConfig = new NotificationRegistrationConfig.NotificationRegistrationUserConfig();
        rUserConfig.setPrognosticReminder(true);
        rUserConfig.setRatingReminder(true);
        rConfig.setUser(rUserConfig);
        NotificationRegistrationConfig.NotificationRegistrationPromotionConfig rPromotionConfig = new NotificationRegistrationConfig.NotificationRegistrationPromotionConfig();
        rPromotionConfig.setGeneral(true);
        rConfig.setPromotion(rPromotionConfig);
        notificationRegistration.setConfigs(rConfig);
        return notificationRegistration;
    }

    /**
     * Delegates with unauthorized false, so LoginActivity keeps the current authentication
     * information.
     */
    public static void startLoginActivity(Activity origin) {
        startLoginActivity(origin, false);
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the task, so Back cannot return to the origin. Because this
     * bypasses the private startActivity, pending Volley requests are not cancelled here.
     */
    public static void startLogoutAvity(Activity origin) {
        Intent i = new Intent(origin, LogoutActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        origin.startActivity(i);
    }

    /**
     * Same task-clearing flags as logout. KEY_UNAUTHORIZED is always written, so LoginActivity
     * reads an explicit false rather than a missing extra.
     */
    public static void startLoginActivity(Activity origin, boolean unauthorized) {
        Intent i = new Intent(origin, LoginActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle b = new Bundle();
        b.putBoolean(KEY_UNAUTHORIZED, unauthorized);
        i.putExtras(b);
        origin.startActivity(i);
    }

    /**
     * Finishes the origin after starting HomeActivity, so Back does not return to it.
     */
    public static void startHomeActivity(Activity origin) {
        startActivity(origin, HomeActivity.class, true);
    }

    /**
     * Passes the registration model as a parcelable and finishes the origin.
     */
    public static void startCreateNewAccountActivity(Activity origin, UserB2CRegisterBindingModel model) {
        Bundle b = new Bundle();
        b.putParcelable(KEY_REGISTER_BINDING_MODEL, model);
        startActivity(origin, CreateNewAccountActivity.class, true, b);
    }

    /**
     * Plain Intent with no extras. Unlike the other builders, it does not set KEY_FROM_NOTIF.
     */
    public static Intent getHomeIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    /**
     * PendingIntents that differ only in extras are treated as the same one. A fresh random
     * request code keeps each notification from reusing another's PendingIntent, and FLAG_ONE_SHOT
     * lets it fire once.
     */
    public static PendingIntent getHomePendingIntent(Context context) {
        return PendingIntent.getActivity(context, new Random().nextInt(), getHomeIntent(context), PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Opens MatchActivity without any match id or match, unlike the startMatchActivity overloads.
     */
    public static void startLiveActivity(Activity origin) {
        startActivity(origin, MatchActivity.class);
    }

    /**
     * For notifications: NewsActivity gets only the int id, not a News parcelable, so it has to
     * look the news up itself.
     */
    public static Intent getNewsIntent(Context context, int newsId) {
        Intent intent = new Intent(context, NewsActivity.class);
        intent.putExtra(KEY_NEWS_ID, newsId);
        intent.putExtra(KEY_FROM_NOTIF, true);
        return intent;
    }

    /**
     * Same random request code and one-shot pattern as getHomePendingIntent.
     */
    public static PendingIntent getNewsPendingIntent(Context context, int newsId) {
        return PendingIntent.getActivity(context, new Random().nextInt(),getNewsIntent(context, newsId), PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Id-only variant: PrognosticsActivity receives KEY_MATCH_ID and no match object.
     */
    public static void startPronosticsActivity(Activity origin, int matchId) {
        Bundle b = new Bundle();
        b.putInt(KEY_MATCH_ID, matchId);
        startActivity(origin, PrognosticsActivity.class, b);
    }

    /**
     * Puts the home Match parcelable under KEY_MATCH instead of an id.
     */
    public static void startPronosticsActivity(Activity origin, Match match) {
        Bundle b = new Bundle();
        b.putParcelable(KEY_MATCH, match);
        startActivity(origin, PrognosticsActivity.class, b);
    }

    /**
     * Notification counterpart of the int overload of startPronosticsActivity, with KEY_FROM_NOTIF
     * added.
     */
    public static Intent getPronosticsIntent(Context context, int matchId) {
        Intent intent = new Intent(context, PrognosticsActivity.class);
        intent.putExtra(KEY_MATCH_ID, matchId);
        intent.putExtra(KEY_FROM_NOTIF, true);
        return intent;
    }

    /**
     * Wraps getPronosticsIntent as a one-shot PendingIntent with a random request code.
     */
    public static PendingIntent getPronosticsPendingIntent(Context context, int matchId) {
        return PendingIntent.getActivity(context, new Random().nextInt(),getPronosticsIntent(context, matchId), PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Passes only the match. No prognostic and no prognostic id are set.
     */
    public static void startResultPronosticsActivity(Activity origin, Match match) {
        Bundle b = new Bundle();
        b.putParcelable(KEY_MATCH, match);
        startActivity(origin, PrognosticResultActivity.class, b);
    }

    /**
     * Passes both the prognostic and its match, without finishing the origin.
     */
    public static void startResultPronosticsActivity(Activity origin, Prognostic prognostic, Match match) {
        Bundle b = new Bundle();
        b.putParcelable(KEY_PROGNOSTICS, prognostic);
        b.putParcelable(KEY_MATCH, match);
        startActivity(origin, PrognosticResultActivity.class, b);
    }

    /**
     * Id-only form: PrognosticResultActivity gets KEY_PROGNOSTIC_ID and neither parcelable.
     */
    public static void startResultPronosticsActivity(Activity origin, int prognosticId) {
        Bundle b = new Bundle();
        b.putInt(KEY_PROGNOSTIC_ID, prognosticId);
        startActivity(origin, PrognosticResultActivity.class, b);
    }


    /**
     * Notification form of the prognostic-id launch, adding KEY_FROM_NOTIF.
     */
    public static Intent getPrognosticResultIntent(Context context, int prognosticId) {
        Intent intent = new Intent(context, PrognosticResultActivity.class);
        intent.putExtra(KEY_PROGNOSTIC_ID, prognosticId);
        intent.putExtra(KEY_FROM_NOTIF, true);
        return intent;
    }

    /**
     * The ratingId argument is forwarded as the prognostic id to getPrognosticResultIntent.
     */
    public static PendingIntent getPrognosticResultPendingIntent(Context context, int ratingId) {
        return PendingIntent.getActivity(context, new Random().nextInt(), getPrognosticResultIntent(context, ratingId), PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Same extras as the two-object overload, but lets the caller finish the origin.
     */
    public static void startResultPronosticsActivity(Activity origin, Prognostic prognostic, Match match, boolean finish) {
        Bundle b = new Bundle();
        b.putParcelable(KEY_PROGNOSTICS, prognostic);
        b.putParcelable(KEY_MATCH, match);
        startActivity(origin, PrognosticResultActivity.class, finish, b);
    }

    /**
     * Stores the int match id under KEY_MATCH, the key RatingActivity reads, and not under
     * KEY_MATCH_ID.
     */
    public static Intent getRatingIntent(Context context, int matchId) {
        Intent intent = new Intent(context, RatingActivity.class);
        intent.putExtra(KEY_MATCH, matchId);
        intent.putExtra(KEY_FROM_NOTIF, true);
        return intent;
    }

    /**
     * One-shot PendingIntent around getRatingIntent, using a random request code.
     */
    public static PendingIntent getRatingPendingIntent(Context context, int matchId) {
        return PendingIntent.getActivity(context, new Random().nextInt(),getRatingIntent(context, matchId), PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * In-app counterpart of getRatingIntent, also using KEY_MATCH for the int id.
     */
    public static void startRatingActivity(Activity origin, int matchId) {
        Bundle b = new Bundle();
        b.putInt(KEY_MATCH, matchId);
        startActivity(origin, RatingActivity.class, b);
    }

    /**
     * Id-only launch: MatchActivity gets KEY_MATCH_ID without a match object.
     */
    public static void startMatchActivity(Activity origin, int matchId) {
        Bundle b = new Bundle();
        b.putInt(KEY_MATCH_ID, matchId);
        startActivity(origin, MatchActivity.class, b);
    }

    /**
     * Notification form of the id-only match launch.
     */
    public static Intent getMatchIntent(Context context, int matchId) {
        Intent intent = new Intent(context, MatchActivity.class);
        intent.putExtra(KEY_MATCH_ID, matchId);
        intent.putExtra(KEY_FROM_NOTIF, true);
        return intent;
    }

    /**
     * Wraps getMatchIntent the same way as the other pending-intent helpers.
     */
    public static PendingIntent getMatchPendingIntent(Context context, int matchId) {
        return PendingIntent.getActivity(context, new Random().nextInt(),getMatchIntent(context, matchId), PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Writes the full match under MATCH_KEY and also its id under KEY_MATCH_ID, so MatchActivity
     * can read the id in every launch form. match must be non-null, because getMatchId is called
     * on it.
     */
    public static void startMatchActivity(Activity origin, be.cymevel.common.api.models.match.Match match) {
        Bundle b = new Bundle();
        b.putParcelable(MATCH_KEY, match);
        b.putInt(KEY_MATCH_ID, match.getMatchId());
        startActivity(origin, MatchActivity.class, b);
    }

    /**
     * Id plus rating, without a match object.
     */
    public static void startMatchActivity(Activity origin, int matchId, Rating matchRating) {
        Bundle b = new Bundle();
        b.putInt(KEY_MATCH_ID, matchId);
        b.putParcelable(KEY_MATCH_RATING, matchRating);
        startActivity(origin, MatchActivity.class, b);
    }

    /**
     * Combines the full-match extras with the rating. match must be non-null.
     */
    public static void startMatchActivity(Activity origin, be.cymevel.common.api.models.match.Match match, Rating matchRating) {
        Bundle b = new Bundle();
        b.putParcelable(MATCH_KEY, match);
        b.putInt(KEY_MATCH_ID, match.getMatchId());
        b.putParcelable(KEY_MATCH_RATING, matchRating);
        startActivity(origin, MatchActivity.class, b);
    }

    /**
     * Finishes the origin after opening the league screen.
     */
    public static void startLeagueActivity(Activity origin, String competitionId) {
        Bundle bundle = new Bundle();
        bundle.putString(LEAGUE_COMPETITION_ID_KEY, competitionId);
        startActivity(origin, LeagueActivity.class, true, bundle);
    }

    /**
     * Always forces the profile request to true, so a notification launch reloads the user
     * information.
     */
    public static Intent getUserProfileIntent(Context context) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(ApplicationController.KEY_USER_PROFILE_FORCE_REQUEST, true);
        intent.putExtra(KEY_FROM_NOTIF, true);
        return intent;
    }

    /**
     * One-shot PendingIntent around getUserProfileIntent.
     */
    public static PendingIntent getUserProfilePendingIntent(Context context) {
        return PendingIntent.getActivity(context, new Random().nextInt(), getUserProfileIntent(context), PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * The caller decides whether the profile screen forces a new request.
     */
    public static void startUserProfileActivity(Activity origin, boolean forceRequest) {
        Bundle b = new Bundle();
        b.putBoolean(KEY_USER_PROFILE_FORCE_REQUEST, forceRequest);
        startActivity(origin, UserProfileActivity.class, b);
    }

    public static void startUsersRankingActivity(Activity origin) {
        startActivity(origin, RankingUsersActivity.class);
    }

    /**
     * All three album values go in one Bundle. PicturesActivity receives both ids and the album
     * name.
     */
    public static void startPicturesActivity(Activity origin, int albumCollectionId, int albumId, String albumName) {
        Bundle b = new Bundle();
        b.putInt(KEY_ALBUM_COLLECTION_ID, albumCollectionId);
        b.putInt(KEY_ALBUM_ID, albumId);
        b.putString(KEY_ALBUM_NAME, albumName);
        startActivity(origin, PicturesActivity.class, b);
    }

    /**
     * Collection-level launch: only the collection id and name, with no album id.
     */
    public static void startAlbumActivity(Activity origin, int albumCollectionId, String albumCollectionName) {
        Bundle b = new Bundle();
        b.putInt(KEY_ALBUM_COLLECTION_ID, albumCollectionId);
        b.putString(KEY_ALBUM_COLLECTION_NAME, albumCollectionName);
        startActivity(origin, AlbumActivity.class, b);
    }

    /**
     * KEY_FROM_NOTIF is added first and the album Bundle is merged afterwards. The keys do not
     * overlap, so neither overwrites the other.
     */
    public static Intent getPicturesIntent(Context context, int albumCollectionId, int albumId, String albumName) {
        Bundle b = new Bundle();
        b.putInt(ApplicationController.KEY_ALBUM_COLLECTION_ID, albumCollectionId);
        b.putInt(ApplicationController.KEY_ALBUM_ID, albumId);
        b.putString(ApplicationController.KEY_ALBUM_NAME, albumName);

        Intent intent = new Intent(context, PicturesActivity.class);
        intent.putExtra(KEY_FROM_NOTIF, true);
        intent.putExtras(b);
        return intent;
    }

    /**
     * One-shot PendingIntent around getPicturesIntent.
     */
    public static PendingIntent getPicturesPendingIntent(Context context, int albumCollectionId, int albumId, String albumName) {
        return PendingIntent.getActivity(context, new Random().nextInt(), getPicturesIntent(context, albumCollectionId, albumId, albumName), PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Sends the whole News parcelable. The id overload below sends only KEY_NEWS_ID, so
     * NewsActivity must handle either key.
     */
    public static void startNewsActivity(Activity origin, News news) {
        Bundle b = new Bundle();
        b.putParcelable(KEY_NEWS, news);
        startActivity(origin, NewsActivity.class, b);
    }

    public static void startNewsActivity(Activity origin, int newsId) {
        Bundle b = new Bundle();
        b.putInt(KEY_NEWS_ID, newsId);
        startActivity(origin, NewsActivity.class, b);
    }

    /**
     * The class is stored with putSerializable under KEY_SETTINGS_BACK_CLASS.
     */
    public static void startSettingsActivity(Activity origin, Class<?> backClass) {
        Bundle b = new Bundle();
        b.putSerializable(KEY_SETTINGS_BACK_CLASS, backClass);
        startActivity(origin, SettingsActivity.class, b);
    }

    /**
     * The statistic goes under KEY_RATING_STATS next to the home Match.
     */
    public static void startManOfMatchActivity(Activity origin, RatingStatistic statistic, Match match) {
        Bundle b = new Bundle();
        b.putParcelable(KEY_RATING_STATS, statistic);
        b.putParcelable(MATCH_KEY, match);
        startActivity(origin, ManOfMatchActivity.class, b);
    }

    /**
     * Finishes the origin right after starting the target. This skips the request cancellation and
     * passes no extras.
     */
    public static void startActivityWithNoHistory(Activity origin, Class<?> targetActivity) {
        origin.startActivity(new Intent(origin, targetActivity));
        origin.finish();
    }

    /**
     * Public entry point: no extras, and the origin stays open.
     */
    public static <T extends Activity> void startActivity(Activity origin, Class<T> targetActivity) {
        startActivity(origin, targetActivity, false, null);
    }

    /**
     * Convenience overload without a Bundle.
     */
    private static <T extends Activity> void startActivity(Activity origin, Class<T> targetActivity, boolean finish) {
        startActivity(origin, targetActivity, finish, null);
    }

    /**
     * Convenience overload that never finishes the origin.
     */
    private static <T extends Activity> void startActivity(Activity origin, Class<T> targetActivity, Bundle b) {
        startActivity(origin, targetActivity, false, b);
    }

    /**
     * Shared path for most start methods. Cancellation comes first, so callbacks of the screen
     * being left do not run after navigation.
     */
    private static <T extends Activity> void startActivity(Activity origin, Class<T> targetActivity, boolean finish, Bundle b) {
        // Cancel every pending request before leaving the current screen
        VolleyManager volleyManager = VolleyManager.getInstance(origin);
        // getInstance is null-checked, so navigation proceeds even without a manager.
        if (null != volleyManager) {
            volleyManager.getRequestQueue().cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    // Accepting every request cancels the whole shared queue, not only requests
                    // made by the origin screen.
                    return true;
                }
            });
        }
        Intent i = new Intent(origin, targetActivity);
        // A null Bundle means the Intent carries no extras.
        if (null != b) {
            i.putExtras(b);
        }
        origin.startActivity(i);
        // finish runs after startActivity, so the origin closes only once the target has been
        // requested.
        if (finish) {
            origin.finish();
        }
    }
}
