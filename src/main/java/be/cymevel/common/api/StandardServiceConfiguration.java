/*
 * Builds every URL of the club API from one base string fixed in the constructor. Each getter
 * appends its own path, and sometimes a query string, through url. getLanguageCode stands apart:
 * it reads the app's language setting from the BaseApplication singleton instead of building a
 * URL.
 */
package be.cymevel.common.api;

import be.cymevel.common.BaseApplication;
import be.cymevel.common.language.AbstractLanguage;

import java.util.Locale;

/**
 * Builds the club API's URLs: domainUrl (without its trailing slash) + apiName + "/" + apiPrefix
 * + "/" + the path of each call, e.g. http://host/api/B2C/Matches/12.
 */
public class StandardServiceConfiguration {
    /**
     * Always ends with a slash, so the paths appended by url start without one.
     */
    private final String mBaseUrl;

    public StandardServiceConfiguration(String domainUrl, String apiName, String apiPrefix) {
        String domain = domainUrl.endsWith("/") ? domainUrl.substring(0, domainUrl.length() - 1) : domainUrl;
        mBaseUrl = domain + apiName + "/" + apiPrefix + "/";
    }

    /**
     * The path is appended as given, with no URL encoding.
     */
    private String url(String path) {
        return mBaseUrl + path;
    }

    /**
     * The language the app runs in, as AbstractLanguage keeps it in the preferences; the default
     * Locale's language while none is configured.
     */
    public String getLanguageCode() {
        BaseApplication application = BaseApplication.getInstance();
        // Each step falls back on null: no application, no language object or no configured code
        // all lead to the default Locale's language, e.g. "fr" on a French device.
        AbstractLanguage language = application != null ? application.getLanguageConfiguration() : null;
        String code = language != null ? language.getConfiguredLanguageCode() : null;
        return code != null ? code : Locale.getDefault().getLanguage();
    }

    public String getApiRanking(String competitionId) {
        return url("Competitions/" + competitionId + "/Ranking");
    }

    public String getApiCalendar(String competitionId) {
        return url("Competitions/" + competitionId + "/Calendar");
    }

    public String getApiTeamByType(int teamId) {
        return url("Teams/" + teamId + "/Players");
    }

    public String getApiMatch(int matchId) {
        return url("Matches/" + matchId);
    }

    public String getApiUserInfo() {
        return url("Account");
    }

    public String getApiUserLogs() {
        return url("Account/Logs");
    }

    /**
     * Same URL as getApiGetPrognostic; the caller's request decides between sending and reading.
     */
    public String getApiSendPrognostics(int matchId) {
        return url("Matches/" + matchId + "/Prognostic");
    }

    public String getApiGetPrognostic(int matchId) {
        return url("Matches/" + matchId + "/Prognostic");
    }

    public String getApiGetPrognosticById(int prognosticId) {
        return url("Prognostics/" + prognosticId);
    }

    public String getApiSendRating(int matchId) {
        return url("Matches/" + matchId + "/Rating");
    }

    public String getApiGetRating(int matchId) {
        return url("Matches/" + matchId + "/Rating");
    }

    public String getApiGetRatingStatistic(int matchId) {
        return url("Matches/" + matchId + "/Rating/Statistics");
    }

    public String getApiCompetitions(int teamId) {
        return url("Teams/" + teamId + "/Competitions");
    }

    public String getApiProjectTeam() {
        return url("ProjectTeam");
    }

    public String getApiCollectionAlbum() {
        return url("Albums");
    }

    public String getApiAlbums(int collectionId) {
        return url("Albums/" + collectionId);
    }

    /**
     * Album and section ids go in that order, e.g. (3, 7) gives Albums/3/7/Pictures.
     */
    public String getApiPictures(int albumid, int sectionid) {
        return url("Albums/" + albumid + "/" + sectionid + "/Pictures");
    }

    /**
     * screenName goes into the query unencoded, e.g. ("club", 20) gives
     * Twitter/Tweets?screen_name=club&count=20. A name holding & or a space would change the
     * query.
     */
    public String getApiTweets(String screenName, int count) {
        return url("Twitter/Tweets?screen_name=" + screenName + "&count=" + count);
    }

    public String getApiAuthApplicationTwitter() {
        return url("Twitter/Token");
    }

    /**
     * The boolean is written as true or false, e.g. Ranking/Users?monthly=true.
     */
    public String getApiUserRanking(boolean monthly) {
        return url("Ranking/Users?monthly=" + monthly);
    }

    public String getApiHomeNews() {
        return url("News");
    }

    public String getApiHomeBanner() {
        return url("Home/Banner");
    }

    public String getApiHomeBannerData() {
        return url("Home/BannerData");
    }

    public String getApiNews(int newsId) {
        return url("News/" + newsId);
    }

    public String getApiNotificationRegisterUrl(String pnsId) {
        return url("Notifications/Registrations?pnsId=" + pnsId);
    }

    /**
     * Update and delete share this URL.
     */
    public String getApiNotificationUpdateUrl(String registrationId) {
        return url("Notifications/Registrations/" + registrationId);
    }

    public String getApiNotificationDeleteUrl(String registrationId) {
        return url("Notifications/Registrations/" + registrationId);
    }

    public String getApiApplication() {
        return url("Application");
    }

    public String getWifiApi() {
        return url("Wifi");
    }

    public String getApiNewSurvey() {
        return url("Surveys/New");
    }

    public String getApiSurveyAnswer(int surveyId) {
        return url("Surveys/" + surveyId + "/Answer");
    }
}
