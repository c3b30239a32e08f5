/*
 * Shows one match: a header with teams, score and rating, then one of three bodies: a tabbed pager
 * for a finished or live match, a pre-match info panel, or a not-started overlay whose countdown
 * runs until prognostics open. Match and rating come from the launching extras, or from requests
 * sent through executeRequest when absent. Each response is routed by comparing its id with the
 * stored request ids. A match response either rebuilds the whole screen through updateViewMatch
 * or, while a live callback is pending, refreshes only the header time and score. Adding the match
 * to the device calendar goes through a confirm dialog, then the WRITE_CALENDAR permission, then
 * the insert.
 */
package be.cymevel.appsupporter.features.match;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.CalendarContract;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.appsupporter.api.services.listplayer.ListPlayerServiceFragment;
import be.cymevel.appsupporter.api.services.match.MatchServiceFragment;
import be.cymevel.appsupporter.api.services.match.RequestMatchCallback;
import be.cymevel.appsupporter.api.services.prognostics.GetPrognosticServiceFragment;
import be.cymevel.appsupporter.api.services.rating.GetRatingServiceFragment;
import be.cymevel.appsupporter.exception.PrognosticException;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterTabLayoutActivity;
import be.cymevel.appsupporter.features.match.live.MatchLiveFragment;
import be.cymevel.appsupporter.features.match.live.MatchLivePreInfoItemView;
import be.cymevel.appsupporter.features.match.live.MatchLivePreInfoView;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.appsupporter.utils.analytics.GTMUtils;
import be.cymevel.appsupporter.utils.dialogs.SupporterStandardDialogService;
import be.cymevel.common.api.models.match.Match;
import be.cymevel.common.api.models.prognostics.get.Prognostic;
import be.cymevel.common.api.models.rating.Rating;
import be.cymevel.common.ui.abstracts.IBackable;
import be.cymevel.common.utils.dialogs.SweetAlertDialogFragment;
import be.cymevel.common.utils.dialogs.SweetLoadingDialogFragment;
import be.cymevel.common.utils.dialogs.SweetSuccessDialogFragment;
import be.cymevel.common.utils.dialogs.SweetWarningDialogFragment;

import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the click listener for the prognostic button and calendar icon, as the host of the
 * live fragment's start, stop and refresh actions, and as the positive-button target of its
 * warning dialogs.
 */
public class MatchActivity extends BaseSupporterTabLayoutActivity implements IBackable, View.OnClickListener
        , MatchLiveFragment.MatchLiveAction, SweetAlertDialogFragment.SweetAlertPositiveButtonCallback{
    /**
     * Request code passed to both permission requests; onPermissionDenied and
     * showPermissionExplanation react only to this code.
     */
    private final static int REQUEST_CALENDAR_PERMISSION = 1;

    private ViewPager mViewPager;
    private Button mPronosticButton;
    private TextView mTextMatchNotStarted;
    private TextView mLiveNotStartedTimer;
    private LinearLayout mLiveNotStartedOverlay;

    /**
     * Created in initView, cleared by finishLive and recreated by startLive, because a cancelled
     * java.util.Timer accepts no new tasks.
     */
    private Timer mLiveTimer;
    private Match mMatch;
    /**
     * Read from the extras and used for the match, rating and prognostic requests; Bundle.getInt
     * gives 0 when the key is missing.
     */
    private int mMatchId;
    /**
     * Id of the pending rating request; onSuccessResponse and onRequestSuccess compare incoming
     * ids against this and the other request ids to choose a handler.
     */
    private String mRatingRequestId;
    /**
     * Callback of the live fragment. While it is set, a match response is passed to it and
     * refreshes only the header instead of rebuilding the screen.
     */
    private RequestMatchCallback mLiveCallback;

    private Rating mRating;
    private HomeBannerView mHeaderTeamsScore;
    /**
     * Set when the loading dialog could not be dismissed because the activity was not running;
     * onResume retries the dismissal.
     */
    private boolean triedToDismissDialog;
    private String mMatchRequestId;
    private String mPrognosticRequestId;
    private SweetWarningDialogFragment mConfirmDialog;
    /**
     * Ids returned by showWithID, which onSweetAlertPositiveClick uses to tell which dialog's
     * positive button was pressed.
     */
    private String mConfirmDialogId;
    private String mPermissionDeniedDialogId;
    /**
     * Matches no branch in onSweetAlertPositiveClick, so a positive press on this dialog only
     * dismisses it.
     */
    private String mNeverShowPermissionDialogId;

    private SweetLoadingDialogFragment mLoadingDialog;
    private LiveTask mLiveTask;
    private MatchLivePreInfoView mMatchPreInfoView;
    private RelativeLayout mPronosticButtonLayout;
    private String mListPlayerRequestId;
    private CountDownTimer mPrognosticTimer;
    /**
     * True between a press on the prognostic button and the next screen rebuild; onRequestError
     * opens the prognostics screen only while it is set.
     */
    private boolean mPrognosticButtonClicked = false;
    private NestedScrollView mPreInfosScrollView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown before the views are bound; updateViewMatch dismisses it once a match is
        // available.
        mLoadingDialog = SupporterStandardDialogService.getInstance().getLoadingDialog();
        mLoadingDialog.showWithID(getSupportFragmentManager());
        initView();
        setOffscreenLimit(3);
        setTitle(getResources().getString(R.string.player_matchs));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Completes a dismissal that dismissLoadingDialog postponed while the activity was not
        // running.
        if (triedToDismissDialog){
            dismissLoadingDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the one-second ticks so updatePrognosticTime no longer touches this activity's
        // views after it is destroyed.
        if (mPrognosticTimer != null) {
            mPrognosticTimer.cancel();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The calendar entry is offered only for a loaded, unfinished match. The findItem check
        // keeps repeated calls, such as after invalidateOptionsMenu in updateViewMatch, from
        // adding a second item.
        if (mMatch != null && !mMatch.isFinished() && menu.findItem(R.id.action_calendar) == null){
            getMenuInflater().inflate(R.menu.menu_calendar, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_calendar){
            askToAddMatchToCalendar();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void handleExtraData(Bundle bundle){
        super.handleExtraData(bundle);
        // Either parcelable may be absent; a null match or rating is then fetched by loadMatch
        // using mMatchId.
        mMatchId = bundle.getInt("key_match_id");
        mMatch = bundle.getParcelable("match_key");
        mRating = bundle.getParcelable("key_match_rating");
    }

    private void initView(){
        mLiveNotStartedOverlay = findViewById(R.id.match_live_not_started_layout);
        mViewPager = findViewById(R.id.viewpager);
        mPronosticButton = findViewById(R.id.match_prognostic_button);
        mPronosticButtonLayout = findViewById(R.id.match_prognostic_button_layout);
        mTextMatchNotStarted = findViewById(R.id.match_live_not_started_text);
        mLiveNotStartedTimer = findViewById(R.id.match_live_not_started_timer);
        mMatchPreInfoView = findViewById(R.id.match_pre_infos);
        mPreInfosScrollView = findViewById(R.id.match_pre_infos_scroll);

        mLiveTimer = new Timer();
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        // Without a match there is nothing to page, so null is returned; each call builds a new
        // adapter.
        if (mMatch != null) {
            return new MatchPagerAdapter(getSupportFragmentManager(), getBaseContext(), mMatch);
        }
        return null;
    }

    private void startResultPrognosticActivity(Prognostic prognostic){
        // The result screen takes the home Match model, so the fields it needs are copied one by
        // one from the detailed match.
        be.cymevel.common.api.models.home.Match match = new be.cymevel.common.api.models.home.Match();
        match.setLocalTeam(mMatch.getLocalTeam());
        match.setVisitorTeam(mMatch.getVisitorTeam());
        match.setStatus(mMatch.getStatus());
        match.setCompetition(mMatch.getNameCompetition());
        match.setDay(mMatch.getDay());
        match.setRound(mMatch.getNameRound());
        match.setLocalScore(mMatch.getLocalScore());
        match.setVisitorScore(mMatch.getVisitorScore());
        match.setDate(mMatch.getDate());
        ApplicationController.startResultPronosticsActivity(this, prognostic, match);
    }


    @Override
    public void setAdapter() {
        // Requests whichever of match and rating is missing. When the match came from the extras,
        // the screen is built right away. Otherwise the match response builds it, and the loading
        // dialog stays up until then.
        loadMatch();
        if (isMatchLoaded()){
            updateViewMatch();
        }
    }

    private void updateViewMatch(){
        dismissLoadingDialog();
        // A new match load clears any earlier button press, so a later prognostic error does not
        // open the prognostics screen on its own.
        mPrognosticButtonClicked = false;
        mHeaderTeamsScore = findViewById(R.id.match_teams_score_header);
        mHeaderTeamsScore.setMatch(mMatch);
        mHeaderTeamsScore.hideButton();
        // Rebuilds the options menu so onPrepareOptionsMenu can add the calendar item now that the
        // match is known.
        invalidateOptionsMenu();
        // Finished or live shows the pager and tabs. Otherwise the pre-match infos appear when the
        // match allows them, else the not-started overlay with its countdown.
        if (mMatch.isFinished() || mMatch.isLive()){
            setMatchFinishedOrLiveLayout();
        } else {
            if (mMatch.canShowPreMatchInfos()){
                setMatchPreInfosLayout();
            } else {
                setMatchNotStartedLayout();
            }
        }
        super.setAdapter();
        // Each getPagerAdapter call builds a new MatchPagerAdapter, used here only for its per-tab
        // custom views.
        for (int i = 0; i < getTabLayout().getTabCount(); i++) {
            TabLayout.Tab tab = getTabLayout().getTabAt(i);
            if (tab != null){
                tab.setCustomView(((MatchPagerAdapter) getPagerAdapter()).getTabView(i));
            }
        }
    }

    private void setMatchFinishedOrLiveLayout(){
        mViewPager.setVisibility(View.VISIBLE);
        getTabLayout().setVisibility(View.VISIBLE);
        mLiveNotStartedOverlay.setVisibility(View.GONE);
        mPronosticButtonLayout.setVisibility(View.GONE);
    }

    private void setMatchNotStartedLayout(){
        mViewPager.setVisibility(View.GONE);
        getTabLayout().setVisibility(View.GONE);
        mLiveNotStartedOverlay.setVisibility(View.VISIBLE);
        mPronosticButtonLayout.setVisibility(View.VISIBLE);
        mPreInfosScrollView.setVisibility(View.GONE);
        mTextMatchNotStarted.setVisibility(View.VISIBLE);
        mLiveNotStartedTimer.setVisibility(View.VISIBLE);
        mPronosticButton.setOnClickListener(this);
        // When prognostics are already open, the text says so and no countdown starts; otherwise
        // the countdown shows the time left until they open.
        if (mMatch.canBePronosticated()){
            mTextMatchNotStarted.setText(getResources().getString(R.string.live_not_started));
        } else {
            mLiveNotStartedTimer.setVisibility(View.VISIBLE);
            mTextMatchNotStarted.setText(getResources().getString(R.string.live_prono_in_time));
            // One-hour countdown ticking every second, restarted when it finishes; the one of an
            // earlier load of the match stops
            if (mPrognosticTimer != null) {
                mPrognosticTimer.cancel();
            }
            mPrognosticTimer = new CountDownTimer(60 * 60 * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    updatePrognosticTime();
                }

                @Override
                public void onFinish() {
                    // Restarting on finish keeps the countdown ticking past one hour. It only
                    // stops when updatePrognosticTime cancels it, or with the screen.
                    mPrognosticTimer.start();
                }
            };
            mPrognosticTimer.start();
        }
    }

    private void setMatchPreInfosLayout(){
        // Hides the pager and tabs like the not-started layout, but the overlay shows the four
        // info rows instead of the text and countdown.
        mMatchPreInfoView.setInformations(getPreInfosItems());
        mViewPager.setVisibility(View.GONE);
        getTabLayout().setVisibility(View.GONE);
        mLiveNotStartedOverlay.setVisibility(View.VISIBLE);
        mLiveNotStartedOverlay.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        mPronosticButtonLayout.setVisibility(View.VISIBLE);
        mPreInfosScrollView.setVisibility(View.VISIBLE);
        mTextMatchNotStarted.setVisibility(View.GONE);
        mLiveNotStartedTimer.setVisibility(View.GONE);
        mPronosticButton.setOnClickListener(this);
    }

    @Override
    public ArrayList<MatchLivePreInfoItemView> getPreInfosItems() {
        ArrayList<MatchLivePreInfoItemView> informations = new ArrayList<>();

        // Four rows in fixed order: hour, competition, referee and stadium. Each falls back to the
        // literal "not set" when the match or its value is null or empty.
        informations.add(new MatchLivePreInfoItemView(this, R.drawable.hour_icon, mMatch != null && mMatch.getDate() != null ? getStartingHour(mMatch) : "not set"));
        informations.add(new MatchLivePreInfoItemView(this, R.drawable.competition_icon, mMatch != null && (mMatch.getNameCompetition() != null && !mMatch.getNameCompetition().isEmpty()) ? mMatch.getNameCompetition() : "not set"));
        informations.add(new MatchLivePreInfoItemView(this, R.drawable.referee_icon, mMatch != null && (mMatch.getRefereeName() != null && !mMatch.getRefereeName().isEmpty()) ? mMatch.getRefereeName() : "not set"));
        informations.add(new MatchLivePreInfoItemView(this, R.drawable.stadium_icon, mMatch != null && (mMatch.getStadiumName() != null && !mMatch.getStadiumName().isEmpty()) ? mMatch.getStadiumName() : "not set"));

        return informations;
    }

    private String getStartingHour(Match mMatch) {
        Date dateMatch = mMatch.getDate();
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateMatch);
        // The unpadded hour of day, then the first character of the general_hours string, then
        // minutes padded to two digits; 9:05 gives 9, that character, then 05.
        String time = cal.get(Calendar.HOUR_OF_DAY) + getString(R.string.general_hours).substring(0, 1) + String.format("%02d", cal.get(Calendar.MINUTE));

        return time;
    }

    private void updatePrognosticTime() {
        Calendar calendarActualTime = Calendar.getInstance();
        Calendar calendarToSubstract = Calendar.getInstance();
        calendarToSubstract.setTime(mMatch.getDate());
        // Prognostics open seven days before the match
        long oldMillis = (calendarToSubstract.getTimeInMillis() - calendarActualTime.getTimeInMillis()) - (7L * 24 * 60 * 60 * 1000);
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.setTimeInMillis(oldMillis);

        // Splits oldMillis into whole days, hours, minutes and seconds by subtracting each unit in
        // turn. For a match 8 d 2 h 3 min 4 s away, oldMillis is 1 d 2 h 3 min 4 s, which yields
        // 1, 2, 3 and 4.
        long days = TimeUnit.MILLISECONDS.toDays(oldMillis);
        long millis = oldMillis - TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        millis -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);

        String finalTimer = "";

        // Days and hours appear only when positive, minutes and seconds always. Each is padded to
        // two digits and followed by the first letter of its unit string, joined by " : "; the
        // example above gives 01, 02, 03 and 04.
        if (days > 0){
            finalTimer = finalTimer + String.format("%02d" + getResources().getString(R.string.general_day).substring(0, 1) + " : ", days);
        }
        if (hours > 0){
            finalTimer = finalTimer + String.format("%02d" + getResources().getString(R.string.general_hours).substring(0, 1) + " : ", hours);
        }
        finalTimer = finalTimer + String.format("%02d" + getResources().getString(R.string.general_minutes).substring(0, 1) + " : %02d" +
                getResources().getString(R.string.general_seconds).substring(0, 1), minutes, seconds);

        mLiveNotStartedTimer.setText(finalTimer);
        // The countdown stops once the opening time has passed. Then oldMillis is negative, and
        // because the TimeUnit conversions truncate toward zero, the leftover sub-minute remainder
        // keeps that sign. The not-started layout then offers the prognostic.
        if (millis < 0){
            mPrognosticTimer.cancel();
            setMatchNotStartedLayout();
        }
    }

    private boolean isRatingLoaded(){
        return mRating != null;
    }

    private boolean isMatchLoaded(){
        return mMatch != null;
    }

    private void loadMatch(){
        // Both requests can be in flight at once; their responses arrive independently and are
        // routed by id.
        if (!isRatingLoaded()){
            forceLoadRating();
        }
        if (!isMatchLoaded()){
            forceLoadMatch();
        }
    }

    private void forceLoadRating() {
        // The returned id is kept so the rating response can be recognised.
        mRatingRequestId = executeRequest(GetRatingServiceFragment.newInstance(mMatchId));
    }

    private void forceLoadMatch(){
        mMatchRequestId = executeRequest(MatchServiceFragment.newInstance(mMatchId));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.calendar_icon:
                askToAddMatchToCalendar();
                break;
            case R.id.match_prognostic_button:
                mPrognosticButtonClicked = true;
                // An open match fetches a prognostic for this match; success opens the result
                // screen, and an error opens the prognostics screen through onRequestError. A
                // closed match shows an error dialog instead.
                if (mMatch.canBePronosticated()) {
                    mPrognosticRequestId = executeRequest(GetPrognosticServiceFragment.newInstance(mMatchId));
                } else {
                    PrognosticException prognosticException = new PrognosticException(2);
                    SupporterStandardDialogService.getInstance().getErrorDialog(prognosticException).showWithID(getSupportFragmentManager());
                }
                break;
            default:
                super.onClick(v);
        }
    }

    private void askToAddMatchToCalendar() {
        // Finished matches get no dialog. The confirm dialog's id is kept so its positive button
        // leads to the permission request.
        if (!mMatch.isFinished()) {
            mConfirmDialog = SweetWarningDialogFragment.newInstance("", getResources().getString(R.string.calendar_add_event_alert_description), getResources().getString(R.string.general_yes, R.string.general_no), getResources().getString(R.string.general_no));
            mConfirmDialogId = mConfirmDialog.showWithID(getSupportFragmentManager());
        }
    }

    @Override
    public void forceRefreshLive(RequestMatchCallback callback) {
        // The callback is kept until the match response arrives, so that response updates the live
        // fragment and header instead of rebuilding the screen.
        mLiveCallback = callback;
        forceLoadMatch();
    }

    @Override
    public void restartListenerForLive() {
        // Does nothing after finishLive, because that clears mLiveTimer. Otherwise it cancels the
        // current timer and schedules a fresh task with the last live callback; if that callback
        // was already cleared by onSuccessResponse, the new task sends no request.
        if (mLiveTimer != null && mLiveTask != null){
            finishLive();
            startLive(mLiveCallback);
        }
    }

    @Override
    public void onSweetAlertPositiveClick(String dialogId, SweetAlertDialogFragment dialog) {
        // The confirm dialog leads to the ordinary permission request and the explanation dialog
        // to forceRequestPermission; any positive press then dismisses the dialog.
        if (dialogId.equals(mConfirmDialogId)){
            requestPermission(Manifest.permission.WRITE_CALENDAR, REQUEST_CALENDAR_PERMISSION);
        } else if (dialogId.equals(mPermissionDeniedDialogId)){
            forceRequestPermission(Manifest.permission.WRITE_CALENDAR, REQUEST_CALENDAR_PERMISSION);
        }
        dialog.dismiss();
    }

    private void addMatchToCalendar(){
        ContentResolver cr = getContentResolver();
        ContentValues values = new ContentValues();
        Calendar cal= Calendar.getInstance();
        cal.setTime(mMatch.getDate());
        // Start time in epoch milliseconds, taken from the match date.
        long startTime = cal.getTimeInMillis();
        // Event lasts 150 minutes
        long endTime = startTime + 9000000L;

        values.put(CalendarContract.Events.DTSTART, startTime);
        values.put(CalendarContract.Events.DTEND, endTime);
        values.put(CalendarContract.Events.TITLE, mMatch.getLocalTeam().getName() + " vs " + mMatch.getVisitorTeam().getName());
        values.put(CalendarContract.Events.CALENDAR_ID, 1);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, "Europe/Brussels");
        cr.insert(CalendarContract.Events.CONTENT_URI, values);
        // mConfirmDialog is set in askToAddMatchToCalendar and is null after the activity is
        // recreated, so it is dismissed only when present.
        if (mConfirmDialog != null) {
            mConfirmDialog.dismiss();
        }
        SweetSuccessDialogFragment.newInstance("", getResources().getString(R.string.calendar_add_event_sucsess)).showWithID(getSupportFragmentManager());
        GTMUtils.getInstance().pushOnAddMatchToCalendarEvent(mMatch);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        super.onPermissionGranted(requestCode);
        // The grant is not compared with requestCode, so any permission granted to this activity
        // leads to the calendar insert.
        addMatchToCalendar();
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        super.onPermissionDenied(requestCode);
        if (requestCode == REQUEST_CALENDAR_PERMISSION){
            /**
             * "shouldShowRequestPermissionRationale(): if a permission entry shows a checkbox that
             * prevents further requests, or if a device policy prohibits the applicationfrom having
             * that permission."
             *
             * This method will return false in two very different cases:
             * First time we ask permission or user check "never ask again"
             */
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_CALENDAR)){
                mNeverShowPermissionDialogId = SweetWarningDialogFragment.newInstance("", getResources().getString(R.string.calendar_add_event_permission_denied),
                        getResources().getString(R.string.dialog_ok),
                        getResources().getString(R.string.general_cancel)).showWithID(getSupportFragmentManager());
            } else {
                // When a rationale applies, the explanation dialog offers a forced re-request
                // through its positive button.
                showPermissionExplanation(Manifest.permission.WRITE_CALENDAR, requestCode);
            }
        }
    }

    @Override
    public void showPermissionExplanation(String permission, int requestCode) {
        if (requestCode == REQUEST_CALENDAR_PERMISSION){
            mPermissionDeniedDialogId = SweetWarningDialogFragment.newInstance("", getResources().getString(R.string.calendar_add_event_permission_denied),
                    getResources().getString(R.string.dialog_ok),
                    getResources().getString(R.string.general_cancel)).showWithID(getSupportFragmentManager());
        }
    }

    @Override
    public void onSuccessResponse(String id, Object response) {
        // A match response with a pending live callback refreshes only the header and then clears
        // the callback, so the next plain match response rebuilds the screen.
        if (id.equals(mMatchRequestId)){
            mMatch = (Match) response;
            if (mLiveCallback != null){
                mLiveCallback.onSuccessMatch(mMatch);
                mLiveCallback = null;
                updateLiveTime();
            } else {
                updateViewMatch();
            }
        } else if (id.equals(mPrognosticRequestId)) {
            onSuccessPrognostic((Prognostic)response);
        } else if (id.equals(mRatingRequestId)) {
            onRatingSuccess((Rating) response);
        }
     }

    /**
     * Same handling as the match branch of onSuccessResponse, except that the live callback is
     * kept, so later live refreshes keep reaching it.
     */
    private void onMatchSuccess(Match response) {
        mMatch = response;
        if (mLiveCallback != null){
            mLiveCallback.onSuccessMatch(mMatch);
            updateLiveTime();
        } else {
            updateViewMatch();
        }
    }


    private void dismissLoadingDialog(){
        if (mLoadingDialog != null){
            // isActivityRunning decides between dismissing now and leaving the flag for onResume.
            if (isActivityRunning()){
                mLoadingDialog.dismiss();
                triedToDismissDialog = false;
            } else {
                triedToDismissDialog = true;
            }
        }
    }

    private void updateLiveTime() {
        // The header is bound in updateViewMatch, so a live response that arrives first builds the
        // screen before the time and score are set.
        if (mHeaderTeamsScore == null) updateViewMatch();
        if (mMatch != null && mHeaderTeamsScore != null) {
            if (mMatch.isHalfTime()) {
                mHeaderTeamsScore.setHalfTime();
            } else {
                mHeaderTeamsScore.updateTime(mMatch.getMinute(), 0);
            }
            mHeaderTeamsScore.updateScore(mMatch.getLocalScore(), mMatch.getVisitorScore());
        }
    }


    @Override
    protected void onRequestSuccess(String requestId, Object response, boolean foreground) {
        super.onRequestSuccess(requestId, response, foreground);
        // Match responses are handled in foreground and background alike; prognostic and rating
        // responses only in the foreground, so a background prognostic result opens no screen.
        if (mMatchRequestId != null && requestId.equals(mMatchRequestId)) {
            onMatchSuccess((Match) response);
        } else if (mPrognosticRequestId != null && requestId.equals(mPrognosticRequestId) && foreground) {
            onSuccessPrognostic((Prognostic)response);
        } else if (mRatingRequestId != null && requestId.equals(mRatingRequestId) && foreground) {
            onRatingSuccess((Rating)response);
        }
    }

    @Override
    protected void onRequestError(String requestId, VolleyError error, boolean foreground) {
        // An error on the prognostic request, after a button press since the last rebuild, opens
        // the prognostics screen with a home-model copy of the match and logs an analytics event.
        // Other errors get no handling in this method.
        if (mPrognosticRequestId != null && requestId.equals(mPrognosticRequestId) && mPrognosticButtonClicked) {
            be.cymevel.common.api.models.home.Match matchPush = new be.cymevel.common.api.models.home.Match(mMatch);
            ApplicationController.startPronosticsActivity(this, matchPush);
            GTMUtils.getInstance().pushOpenPronosticEvent(new Match(matchPush));
        }
    }

    private void onSuccessPrognostic(Prognostic response) {
        startResultPrognosticActivity(response);
    }

    private void onRatingSuccess(Rating rating){
        mRating = rating;
        // The header may not be bound yet when the rating arrives before the match view is built.
        if (mHeaderTeamsScore == null) mHeaderTeamsScore = findViewById(R.id.match_teams_score_header);
        mHeaderTeamsScore.showRatingLayout(mRating);
        // The player of the match is named from the application's cached player list. When no list
        // is cached, a request for it is sent and no name is set here.
        if (SupporterApplication.getInstance().getListPlayer() == null){
            mListPlayerRequestId = executeRequest(ListPlayerServiceFragment.newInstance(ApplicationInfosPreferences.getInstance().getProjectTeamId()));
        } else {
            if (SupporterApplication.getInstance().getListPlayer().findPlayerById(mRating.getPlayerOfTheMatchId()) != null){
                mHeaderTeamsScore.setPlayerRating(SupporterApplication.getInstance().getListPlayer().findPlayerById(mRating.getPlayerOfTheMatchId()).getNickname());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.match_activity_layout;
    }

    @Override
    public void startLive(RequestMatchCallback callback) {
        mLiveCallback = callback;
        if (mLiveTimer == null){
            mLiveTimer = new Timer();
        }
        // The task keeps its own callback reference; with an initial delay of 0 its first refresh
        // runs at once.
        mLiveTask = new LiveTask(mLiveCallback);
        // Refresh the live match every minute
        mLiveTimer.scheduleAtFixedRate(mLiveTask, 0, 60000L);
    }

    @Override
    public void finishLive() {
        // Cancelling stops every task scheduled on this timer. Clearing the field makes
        // restartListenerForLive do nothing and lets startLive build a new timer.
        if (mLiveTimer != null){
            mLiveTimer.cancel();
            mLiveTimer = null;
        }
    }

    /**
     * Runs on the Timer's background thread and asks the activity to reload the match for the live
     * callback it was created with.
     */
    private class LiveTask extends TimerTask {

        private RequestMatchCallback mLiveCallback;

        public LiveTask(RequestMatchCallback callback){
            mLiveCallback = callback;
        }

        @Override
        public void run() {
            if (mLiveCallback != null){
                forceRefreshLive(mLiveCallback);
            }
        }
    }
}
