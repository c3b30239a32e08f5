/*
 * Shows a match's weekday, day of month and time on three lines, and exposes one of three custom
 * drawable states so a state-list drawable or color can style the view by match timing.
 * setTimePlay clears all three flags, sets at most one, then calls refreshDrawableState, which
 * makes the framework call onCreateDrawableState to merge the chosen state into the view's state
 * array.
 */
package be.cymevel.appsupporter.features.leagues.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.calendar.Match;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class LeagueCalendarDateTextView extends TextView {

    /**
     * Extra slots requested from the parent state array; room for all three custom states even
     * though setTimePlay sets at most one.
     */
    private static final int EXTRA_STATES_NUMBER = 3;
    private static final int[] STATE_PREVIOUS = {R.attr.previous_match};
    private static final int[] STATE_NEXT = {R.attr.next_match};
    private static final int[] STATE_FUTURE = {R.attr.future_match};

    private boolean mIsPreviousMatch;
    private boolean mIsNextMatch;
    private boolean mIsFutureMatch;

    public LeagueCalendarDateTextView(Context context) {
        super(context);
    }

    public void setTimePlay(Match.MatchTimePlay mTimePlay) {
        // Clear every flag first, because the view is recycled by the list and would otherwise
        // keep the state of an earlier match.
        mIsPreviousMatch = false;
        mIsNextMatch = false;
        mIsFutureMatch = false;

        switch (mTimePlay) {
            case PREVIOUS:
                mIsPreviousMatch = true;
                break;

            case NEXT:
                mIsNextMatch = true;
                break;

            case FUTURE:
                mIsFutureMatch = true;
                break;
            default:
                break;
        }
        // Without this, drawables keep showing the old state until something else refreshes them.
        refreshDrawableState();
    }

    public LeagueCalendarDateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeagueCalendarDateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // The extra space must be requested from super, otherwise mergeDrawableStates has no free
        // slots to write into.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + EXTRA_STATES_NUMBER);
        if (mIsPreviousMatch) mergeDrawableStates(drawableState, STATE_PREVIOUS);
        if (mIsNextMatch) mergeDrawableStates(drawableState, STATE_NEXT);
        if (mIsFutureMatch) mergeDrawableStates(drawableState, STATE_FUTURE);
        return drawableState;
    }

    public boolean isPrevious() {
        return mIsPreviousMatch;
    }

    public boolean isNext() {
        return mIsNextMatch;
    }

    public boolean isFuture() {
        return mIsFutureMatch;
    }

    public void setDate(Date d) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        // Short weekday name in the resource locale, uppercased, with a trailing space.
        String dayOfTheWeek = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, getResources().getConfiguration().locale).toUpperCase() + " ";
        String day = cal.get(Calendar.DAY_OF_MONTH) + "";
        // Zero-padded 24-hour time, so 9 hours and 5 minutes becomes "09:05".
        String time = String.format(Locale.getDefault(), "%02d:%02d", cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
        setText(dayOfTheWeek + "\n" + day + "\n" + time);
    }
}
