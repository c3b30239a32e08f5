/*
 * Shows one competition as two tabs, a match calendar and a ranking, and can copy the
 * competition's unfinished matches into the device calendar. Each tab fragment asks for data
 * through onCalendarRequest or onRequestRanking and registers a callback. The activity answers
 * from its cached fields, or runs a service request whose outcome comes back through
 * onRequestSuccess or onRequestError and is routed to that callback. Adding matches follows a
 * fixed chain: menu action, confirm dialog, WRITE_CALENDAR permission request, then
 * addCompetitionToCalendar. Callbacks are dropped in onStop, so a fragment must request again
 * after the activity restarts.
 */
package be.cymevel.appsupporter.features.leagues;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.PagerAdapter;

import java.util.Objects;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.api.services.calendar.LeagueCalendarServiceFragment;
import be.cymevel.appsupporter.api.services.calendar.RequestLeagueCalendarCallback;
import be.cymevel.appsupporter.api.services.ranking.LeagueRankingServiceFragment;
import be.cymevel.appsupporter.api.services.ranking.RequestLeagueRankingCallback;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterTabLayoutActivity;
import be.cymevel.appsupporter.features.leagues.calendar.LeagueCalendarFragment;
import be.cymevel.appsupporter.features.leagues.ranking.LeagueRankingFragment;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.appsupporter.utils.analytics.GTMUtils;
import be.cymevel.common.api.models.calendar.Calendar;
import be.cymevel.common.api.models.calendar.Match;
import be.cymevel.common.api.models.ranking.Ranking;
import be.cymevel.common.api.models.ranking.Team;
import be.cymevel.common.utils.dialogs.SweetAlertDialogFragment;
import be.cymevel.common.utils.dialogs.SweetSuccessDialogFragment;
import be.cymevel.common.utils.dialogs.SweetWarningDialogFragment;

import com.android.volley.VolleyError;

public class LeagueActivity extends BaseSupporterTabLayoutActivity implements LeagueCalendarFragment.LeagueCalendarAction,
    LeagueRankingFragment.LeagueRankingAction, SweetAlertDialogFragment.SweetAlertPositiveButtonCallback {
    /**
     * Both cache keys get the competition id appended, so a cached calendar or ranking from
     * another competition is never read back for this one.
     */
    private static final String KEY_CALENDAR = "key_calendar";
    private static final String KEY_RANKING = "key_ranking";
    /**
     * Cached results; a non-null value lets the request methods answer at once without a network
     * call.
     */
    private Calendar mCalendar;
    private String mIdCompetition;
    private Ranking mRanking;
    /**
     * Single request code used by the whole permission flow and checked in every permission
     * callback.
     */
    private static final int REQUEST_CALENDAR_PERMISSION = 1;
    /**
     * Dialog ids returned by showWithID, compared in onSweetAlertPositiveClick to tell which
     * dialog's positive button was pressed.
     */
    private String mPermissionDeniedDialogId;
    private String mNeverShowPermissionDialogId;
    private SweetWarningDialogFragment mConfirmDialog;
    private String mConfirmDialogID;
    /**
     * Callbacks registered by the tab fragments; null means no fragment is listening and results
     * are neither delivered nor cached.
     */
    private RequestLeagueCalendarCallback mLeagueCalendarCallback;
    private RequestLeagueRankingCallback mLeagueRankingCallback;
    /**
     * Kept so onRequestError can tell a failing ranking request from a calendar request, whose id
     * is not stored.
     */
    private String mRankingRequestId;
    /**
     * Tab positions, matching the page order in LeaguePagerAdapter.
     */
    private static final int CALENDAR = 0;
    private static final int RANKING = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so mIdCompetition is already set when the base setup runs;
        // getPagerAdapter and getSelfNavDrawerItem both read it.
        initView();
        super.onCreate(savedInstanceState);
        // Sets the title to the name of the competition whose id matches; with no match the title
        // stays unchanged, and with duplicate ids the last match wins.
        for (int i = 0; i < ApplicationInfosPreferences.getInstance().getCompetitions().getCompetitions().size(); i++) {
            if (Objects.equals(mIdCompetition, ApplicationInfosPreferences.getInstance().getCompetitions().getCompetitions().get(i).getCompetitionId())) {
                setTitle(ApplicationInfosPreferences.getInstance().getCompetitions().getCompetitions().get(i).getName());
            }
        }
        // Restored values are looked up under the same competition-suffixed keys that
        // onSaveInstanceStateCache writes.
        if (restoreCacheInstanceState() != null) {
            mCalendar = restoreCacheInstanceState().getParcelable(KEY_CALENDAR + "_" + mIdCompetition);
            mRanking = restoreCacheInstanceState().getParcelable(KEY_RANKING + "_" + mIdCompetition);
        }
    }


    @Override
    protected String getSelfNavDrawerItem() {
        // String.valueOf turns a missing id into the text "null" instead of returning null.
        return String.valueOf(mIdCompetition);
    }

    @Override
    protected int getCacheTimeLimit() {
        return 300000;
    }

    @Override
    public boolean canLoadActivityWithSameName() {
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Inflates the calendar action only on the calendar tab; the findItem check keeps repeated
        // calls, triggered by onPageSelected, from adding the item twice.
        if(getTabLayout().getSelectedTabPosition()==CALENDAR && menu.findItem(R.id.action_calendar) == null){
            getMenuInflater().inflate(R.menu.menu_calendar, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_calendar) {
            // Only opens the confirm dialog; nothing is written until the user confirms and the
            // permission is granted.
            addCalendarToCalendar();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initView() {
        // Read from the launching intent's extras; the rest of the activity depends on this id.
        mIdCompetition = getIntent().getExtras().getString("league_competition_id_key");
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        // Each call builds a new adapter that carries the competition id to both tab fragments.
        return new LeaguePagerAdapter(getSupportFragmentManager(), getBaseContext(), mIdCompetition);
    }

    @Override
    public void onMatchClick(Match match) {
        ApplicationController.startMatchActivity(this, match.getMatchId());
    }

    @Override
    public void onTeamClick(Team team) {
        System.out.println("TeamTest clicked");
    }

    @Override
    public void onRequestRanking(RequestLeagueRankingCallback callback) {
        // The callback is stored first, so both the cached answer and a later network result reach
        // it; onSuccessRanking delivers nothing while it is null.
        this.mLeagueRankingCallback = callback;
        if (mRanking == null) {
            mRankingRequestId = executeRequest(LeagueRankingServiceFragment.newInstance(mIdCompetition, true));
        } else {
            onSuccessRanking(mRanking);
        }
    }

    @Override
    public void onCalendarRequest(RequestLeagueCalendarCallback callback) {
        this.mLeagueCalendarCallback = callback;
        if (mCalendar == null) {
            // The returned request id is not kept; onRequestError treats any error whose id is not
            // mRankingRequestId as a calendar error.
            executeRequest(LeagueCalendarServiceFragment.newInstance(mIdCompetition, true));
        } else {
            onSuccessCalendar(mCalendar);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Results arriving after the activity stops find no callback, so they are neither
        // delivered nor cached.
        mLeagueCalendarCallback = null;
        mLeagueRankingCallback = null;
    }

    private void addCalendarToCalendar() {
        mConfirmDialog = SweetWarningDialogFragment.newInstance("", getResources().getString(R.string.calendar_add_all_alert_description), getResources().getString(R.string.general_yes), getResources().getString(R.string.general_no));
        mConfirmDialogID = mConfirmDialog.showWithID(getSupportFragmentManager());
    }

    @Override
    public void onPageSelected(int position) {
        invalidateOptionsMenu();
    }

    @Override
    public void onSweetAlertPositiveClick(String dialogId, SweetAlertDialogFragment fragment) {
        // A confirm click starts a normal permission request, and a click on the rationale dialog
        // forces a new one; any other dialog is just dismissed.
        if (dialogId.equals(mConfirmDialogID)) {
            requestPermission(Manifest.permission.WRITE_CALENDAR,REQUEST_CALENDAR_PERMISSION);
        } else if (dialogId.equals(mPermissionDeniedDialogId)) {
            forceRequestPermission(Manifest.permission.WRITE_CALENDAR, REQUEST_CALENDAR_PERMISSION);
        }
        fragment.dismiss();
    }


    /**
     * Inserts one event for each unfinished match across all months into calendar id 1, with a
     * fixed time zone and a "local vs visitor" title. When permission is missing, the loop inserts
     * nothing. The success dialog and the analytics push still follow, whether or not any event
     * was written.
     */
    private void addCompetitionToCalendar() {
        if (mCalendar != null) {
            for (int index = 0; index < mCalendar.getMatchesByMonth().size(); index++) {
                for (Match match : mCalendar.getMatchesByMonth().get(index).getMatches()) {
                    if (!match.isFinished()) {
                        ContentResolver cr = getContentResolver();
                        ContentValues values = new ContentValues();
                        // Copying the match date into a Calendar and reading getTimeInMillis
                        // yields the date's epoch milliseconds, used as the event start.
                        java.util.Calendar calendar = java.util.Calendar.getInstance();
                        calendar.setTime(match.getDate());
                        long startDate = calendar.getTimeInMillis();
                        // Events last two and a half hours
                        long endDate = startDate + 9000000L;
                        values.put(CalendarContract.Events.DTSTART, startDate);
                        values.put(CalendarContract.Events.DTEND, endDate);
                        values.put(CalendarContract.Events.TITLE, match.getLocalName() + " vs " + match.getVisitorName());
                        values.put(CalendarContract.Events.CALENDAR_ID, 1);
                        values.put(CalendarContract.Events.EVENT_TIMEZONE, "Europe/Brussels");
                        // The permission is checked again before each insert, because the grant
                        // may no longer hold when this runs.
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                            cr.insert(CalendarContract.Events.CONTENT_URI, values);
                        }
                    }
                }
            }
        }
        // mConfirmDialog is only set in addCalendarToCalendar and is null after the activity is
        // recreated, so it is dismissed only when present.
        if (mConfirmDialog != null) {
            mConfirmDialog.dismiss();
        }
        SweetSuccessDialogFragment.newInstance("", getResources().getString(R.string.calendar_add_all_success)).showWithID(getSupportFragmentManager());
        // The competition is looked up by the same id used for the tabs and the title.
        GTMUtils.getInstance().pushOnAddCalendarEvent(ApplicationInfosPreferences.getInstance().getCompetitions().getCompetitionForId(String.valueOf(mIdCompetition)));

    }

    @Override
    public void onPermissionDenied(int requestCode) {
        super.onPermissionDenied(requestCode);
        if (requestCode == REQUEST_CALENDAR_PERMISSION) {
            // If a rationale should be shown, an explanation dialog appears whose positive button
            // forces a new request; otherwise a dialog with the same text is shown under
            // mNeverShowPermissionDialogId.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_CALENDAR)) {
                showPermissionExplanation(Manifest.permission.WRITE_CALENDAR, requestCode);
            } else {
                SweetWarningDialogFragment alert = SweetWarningDialogFragment.newInstance("", getResources().getString(R.string.calendar_add_all_permission_denied), getResources().getString(R.string.dialog_ok), getResources().getString(R.string.general_cancel));
                mNeverShowPermissionDialogId = alert.showWithID(getSupportFragmentManager());
            }
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        super.onPermissionGranted(requestCode);
        if (requestCode == REQUEST_CALENDAR_PERMISSION) {
            // Only a grant for the calendar request code leads to writing events.
            addCompetitionToCalendar();
        }
    }

    @Override
    public void showPermissionExplanation(String permission, int requestCode) {

        if (requestCode == REQUEST_CALENDAR_PERMISSION) {
            SweetWarningDialogFragment modal = SweetWarningDialogFragment.newInstance("", getResources().getString(R.string.calendar_add_all_permission_denied), getResources().getString(R.string.dialog_ok), getResources().getString(R.string.general_cancel));
            mPermissionDeniedDialogId = modal.showWithID(getSupportFragmentManager());
        }
    }

    @Override
    protected Bundle onSaveInstanceStateCache(Bundle bundle) {
        // Written under competition-suffixed keys; either value may be null if it was never
        // loaded.
        bundle.putParcelable(KEY_CALENDAR + "_" + mIdCompetition, mCalendar);
        bundle.putParcelable(KEY_RANKING + "_" + mIdCompetition, mRanking);
        return bundle;
    }

    @Override
    protected void onRequestSuccess(String s, Object o, boolean foreground) {
        super.onRequestSuccess(s, o, foreground);
        // A Calendar is handled only for foreground requests, while a Ranking is handled
        // regardless of the foreground flag.
        if (o instanceof Calendar && foreground) {
            onSuccessCalendar((Calendar) o);
        } else if (o instanceof Ranking) {
            onSuccessRanking((Ranking) o);
        }
    }

    private void onSuccessRanking(Ranking ranking) {
        if (mLeagueRankingCallback != null) {
            // The ranking is cached only when a callback is registered, so a result that arrives
            // after onStop is discarded.
            mRanking = ranking;
            mLeagueRankingCallback.onSuccessLeagueRanking(ranking);
        }
    }

    private void onSuccessCalendar(Calendar calendar) {
        if (mLeagueCalendarCallback != null) {
            // As with the ranking, the calendar is cached only while a fragment is listening.
            mLeagueCalendarCallback.onSuccessLeagueCalendar(calendar);
            mCalendar = calendar;
        }
    }

    @Override
    protected void onRequestError(String s, VolleyError error, boolean foreground) {
        // Only one callback is notified per error: the ranking one for its own request, else the
        // calendar one first. It is cleared afterwards, so the fragment must request again to
        // receive anything.
        if (mLeagueCalendarCallback != null && foreground && !s.equals(mRankingRequestId)) {
            mLeagueCalendarCallback.onErrorLeagueCalendar();
            mLeagueCalendarCallback = null;
        } else if (mLeagueRankingCallback != null && foreground) {
            mLeagueRankingCallback.onErrorLeagueRanking();
            mLeagueRankingCallback = null;
        }

    }
}
