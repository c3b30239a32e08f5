/*
 * Sends the app's analytics events to Firebase Analytics. Each public method builds a Bundle of
 * parameters from a domain object, such as an album, match, competition or news item, and passes
 * it to pushEvent. Actions are logged directly under a key from EVENT_KEY. Screen openings go
 * through pushOpenScreenEvent, which adds a "screenName" entry and logs everything under the
 * shared screen-view key. One instance is created lazily from the application context, and its
 * constructor stores the Firebase handle in the static field that pushEvent reads.
 */
package be.cymevel.appsupporter.utils.analytics;

import android.content.Context;
import android.os.Bundle;

import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.api.models.competitions.Competition;
import be.cymevel.common.api.models.home.News;
import be.cymevel.common.api.models.match.Match;
import be.cymevel.common.api.models.pictures.AlbumsItem;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class GTMUtils {

    /**
     * Assigned only by the constructor, so any logging first needs getInstance to have built the
     * object.
     */
    private static FirebaseAnalytics firebaseAnalytics;


    private static GTMUtils sInstance;
    /**
     * The first call builds the instance from SupporterApplication's application context, and
     * later calls return that same object.
     */
    public static GTMUtils getInstance(){
        if(sInstance == null)
            sInstance = new GTMUtils(SupporterApplication.getInstance().getApplicationContext());
        return sInstance;
    }

    private GTMUtils(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    private void pushEvent(String eventName, Bundle eventParams){
        firebaseAnalytics.logEvent(eventName, eventParams);
    }

    private void pushOpenScreenEvent(String screenName) {
        pushOpenScreenEvent(screenName, (Bundle)null);
    }
    /**
     * The caller's extras are copied first and screenName is written last, so a "screenName" key
     * in the extras is overwritten. For example, extras {albumId=3} with "Album" are logged as
     * {albumId=3, screenName="Album"}.
     */
    private void pushOpenScreenEvent(String screenName, Bundle bundle) {
        Bundle params = new Bundle();
        if(bundle != null)
            params.putAll(bundle);
        params.putString("screenName", screenName);
        pushEvent(EVENT_KEY.OPEN_SCREEN, params);
    }


    /* ********************** ALBUMS PICTURES ********************* */

    public void pushOpenAlbumEvent(AlbumsItem albumsItem){
        // The album name and id go out as extras on an "Album" screen view.
        Bundle bundle = new Bundle();
        bundle.putString("albumName", albumsItem.getName());
        bundle.putInt("albumId", albumsItem.getId());
        pushOpenScreenEvent("Album", bundle);
    }

    /* ********************** MATCH ********************* */

    private Bundle bundleMatch(Match match){
        Bundle bundle = new Bundle();
        // The name is the match date as yyyy-MM-dd, a " / " separator, then the local and visitor
        // team names joined by " - ", e.g. "<date> / Home - Away". The numeric id is sent
        // alongside it.
        bundle.putString("matchName", getDefaultSimpleDateFormat().format(match.getDate())+" / "+match.getLocalTeam().getName()+" - "+match.getVisitorTeam().getName());
        bundle.putInt("matchId", match.getMatchId());
        return bundle;
    }
    /**
     * Logged as a screen view with no extras, because no match is passed in.
     */
    public void pushOpenManOfTheMatchEvent(){
        pushOpenScreenEvent("Homme du match");
    }

    public void pushOpenPronosticEvent(Match match) {
        pushOpenScreenEvent("Pronostic", bundleMatch(match));
    }

    public void pushOnValidatePronosticEvent(Match match) {
        pushEvent(EVENT_KEY.VALIDATE_PRONOSTIC, bundleMatch(match));
    }

    public void pushOnGoToLiveEvent(Match match) {
        pushOpenScreenEvent("Live", bundleMatch(match));
    }

    public void pushOpenRatingEvent(Match match) {
        pushOpenScreenEvent("Rating", bundleMatch(match));
    }

    public void pushOnValidateEvaluationEvent(Match match) {
        pushEvent(EVENT_KEY.VALIDATE_RATING, bundleMatch(match));
    }

    public void pushOnAddMatchToCalendarEvent(Match match) {
        pushEvent(EVENT_KEY.ADD_MATCH_TO_CALENDAR, bundleMatch(match));
    }

    /**
     * Only the competition's name is sent, with no id, under the add-all-matches key.
     */
    public void pushOnAddCalendarEvent(Competition competition){
        Bundle bundle = new Bundle();
        bundle.putString("competitionName", competition.getName());
        pushEvent(EVENT_KEY.ADD_ALL_MATCH_TO_CALENDAR, bundle);
    }

    /* ********************** NEWS ********************* */

    private Bundle bundleNews(News news){
        // News click and share events use the same title and id parameters, so the two can be
        // matched up.
        Bundle bundle = new Bundle();
        bundle.putString("newsTitle", news.getTitle());
        bundle.putInt("newsId", news.getId());
        return bundle;
    }

    public void pushOnNewsClickEvent(News news){
        pushEvent(EVENT_KEY.ON_NEWS_CLICK, bundleNews(news));
    }

    public void pushOnShareNewsEvent(News news){
        pushEvent(EVENT_KEY.ON_NEWS_SHARED, bundleNews(news));
    }


    /* ********************** UTILS ********************* */
    private SimpleDateFormat getDefaultSimpleDateFormat() {

        // Returns a new formatter on each call, so no SimpleDateFormat instance is shared between
        // calls. The French locale is fixed regardless of the device setting.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.FRENCH);
    }

    /**
     * Store all analytics event keys
     */
    private static class EVENT_KEY{

        public static final String OPEN_SCREEN = "screenView";

        public static final String ON_NEWS_CLICK = "OnNewsClick";
        public static final String ON_NEWS_SHARED = "ShareNews";

        public static final String VALIDATE_PRONOSTIC = "ValidatePronostic";

        public static final String VALIDATE_RATING = "ValidateRating";

        public static final String ADD_ALL_MATCH_TO_CALENDAR = "addAllMatchsToCalendar";
        public static final String ADD_MATCH_TO_CALENDAR = "AddMatchToCalendar";
    }
}
