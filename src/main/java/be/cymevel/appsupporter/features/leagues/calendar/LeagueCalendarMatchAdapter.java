/*
 * Flattens a list of months into one list of header and match rows for a SuperSLiM sectioned
 * layout. The constructor adds, per month, a header row with the capitalized month name and year,
 * then one row per match, each pointing at its header's position as the section start. While doing
 * so it marks each match PREVIOUS or FUTURE against the current time and tracks the earliest
 * future match; setNextMatch then marks that one NEXT and computes its adapter position for the
 * fragment to scroll to. Rows are bound with GridSLM layout params, and match clicks are relayed
 * to the LeagueCalendarAction.
 */
package be.cymevel.appsupporter.features.leagues.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.calendar.Match;
import be.cymevel.common.api.models.calendar.Month;

import com.tonicartos.superslim.GridSLM;
import com.tonicartos.superslim.LinearSLM;

import java.util.ArrayList;
import java.util.Calendar;

public class LeagueCalendarMatchAdapter extends RecyclerView.Adapter<LeagueCalendarMatchViewHolder> {

    private static final int VIEW_TYPE_CONTENT = 0;
    private static final int VIEW_TYPE_HEADER = 1;
    /**
     * Rows in display order; the list index is the adapter position.
     */
    private ArrayList<MatchItem> mItems = new ArrayList<>();
    private ArrayList<Month> mMonths;
    private Context mContext;
    private LeagueCalendarFragment.LeagueCalendarAction mLeagueCalendarAction;
    /**
     * Stays 0 when no match lies in the future.
     */
    private int mPositionNextMatch;

    /**
     * One row, either a header (header set) or a match (match set).
     */
    private static class MatchItem {
        public boolean isHeader;
        /**
         * Id of the section layout manager that lays out this row's section.
         */
        public int sectionManager;
        public int sectionFirstPosition;
        public Match match;
        public String header;

        private MatchItem(boolean isHeader, int sectionManager, int sectionFirstPosition) {
            this.sectionManager = sectionManager;
            this.sectionFirstPosition = sectionFirstPosition;
            this.isHeader = isHeader;
        }

        public MatchItem(Match match, int sectionManager, int sectionFirstPosition) {
            this(false, sectionManager, sectionFirstPosition);
            this.match = match;
        }

        public MatchItem(String header, int sectionManager, int sectionFirstPosition) {
            this(true, sectionManager, sectionFirstPosition);
            this.header = header;
        }
    }

    public LeagueCalendarMatchAdapter(Context context, ArrayList<Month> months, LeagueCalendarFragment.LeagueCalendarAction leagueCalendarAction) {
        this.mContext = context;
        this.mLeagueCalendarAction = leagueCalendarAction;
        this.mMonths = months;

        Match nextMatch = null;
        int position = 0;

        for (int month = 0; month < this.mMonths.size(); month++) {
            Calendar c = Calendar.getInstance();
            c.setTime(this.mMonths.get(month).getDate());

            // Locale month name with its first letter uppercased and the year appended, so
            // "janvier" becomes "Janvier" followed by the year.
            String text = c.getDisplayName(Calendar.MONTH, Calendar.LONG, mContext.getResources().getConfiguration().locale);
            text = text.substring(0, 1).toUpperCase() + text.substring(1) + " " + c.get(Calendar.YEAR);
            // Every item of a month section points to the position of its header
            int sectionFirstPosition = position;
            // The header is its own section start; position then moves past it.
            this.mItems.add(new MatchItem(text, LinearSLM.ID, position++));

            for (int i = 0; i < mMonths.get(month).getMatches().size(); i++) {
                Match match = (Match) mMonths.get(month).getMatches().get(i);

                // The current time is read again for each match; a date equal to now is not after
                // it, so it counts as PREVIOUS.
                if (match.getDate().after(Calendar.getInstance().getTime())) {
                    if (nextMatch == null) {
                        nextMatch = match;
                        match.setTimePlay(Match.MatchTimePlay.FUTURE);
                    } else {
                        // Keeps the earliest future date; on a tie the first match seen stays.
                        // Every future match is marked FUTURE whichever branch runs.
                        if (match.getDate().before(nextMatch.getDate())) {
                            nextMatch = match;
                            match.setTimePlay(Match.MatchTimePlay.FUTURE);
                        } else {
                            match.setTimePlay(Match.MatchTimePlay.FUTURE);
                        }
                    }
                } else {
                    match.setTimePlay(Match.MatchTimePlay.PREVIOUS);
                }
                this.mItems.add(new MatchItem(match, LinearSLM.ID, sectionFirstPosition));
                position++;
            }
        }
        // Overrides FUTURE with NEXT on a single match and sets mPositionNextMatch.
        setNextMatch(nextMatch);
    }

    /**
     * Walks the months in the same order as the constructor but counts only match rows, then adds
     * one header per month up to the found one. Example: month 0 holds 3 matches and the next
     * match is the second of month 1, so positon is 4 and the result is 4 + 2 = 6, matching rows
     * H,m,m,m,H,m,m.
     */
    private void setNextMatch(Match nextMatch) {
        if (nextMatch != null) {
            int positon = 0;
            boolean hasBeenFound = false;
            for (int month = 0; month < mMonths.size(); month++) {
                for (int i = 0; i < mMonths.get(month).getMatches().size(); i++) {
                    Match match = (Match) mMonths.get(month).getMatches().get(i);
                    // The first match with the same id is the one marked.
                    if (match.getMatchId() == nextMatch.getMatchId()) {
                        ((Match) mMonths.get(month).getMatches().get(i)).setTimePlay(Match.MatchTimePlay.NEXT);
                        // Adapter position also counts one header per month up to this one
                        mPositionNextMatch = positon + (month + 1);
                        hasBeenFound = true;
                        break;
                    }
                    positon++;
                }
                if (hasBeenFound) break;
            }
        }
    }

    @Override
    public LeagueCalendarMatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View matchView = null;

        if (viewType == VIEW_TYPE_HEADER) {
            matchView = LayoutInflater.from(parent.getContext()).inflate(R.layout.league_calendar_match_header, parent, false);
        } else {
            matchView = LayoutInflater.from(parent.getContext()).inflate(R.layout.league_calendar_match_item, parent, false);
        }
        // The holder looks up only the views of the layout for its view type; match clicks go
        // straight to the host.
        return new LeagueCalendarMatchViewHolder(mContext, matchView, (viewType == VIEW_TYPE_HEADER), new LeagueCalendarMatchViewHolder.ILeagueCalendarClicks() {
            @Override
            public void onMatchClick(Match match) {
                mLeagueCalendarAction.onMatchClick(match);
            }
        });
    }

    @Override
    public void onBindViewHolder(LeagueCalendarMatchViewHolder holder, int position) {
        final MatchItem item = mItems.get(position);
        final View itemView = holder.itemView;

        if (item.isHeader) {
            holder.bindItem(item.header);
        } else {
            holder.bindItem(item.match);
        }

        // Fresh GridSLM params built from the inflated ones on every bind, so a recycled view gets
        // the settings of its new row.
        final GridSLM.LayoutParams lp = new GridSLM.LayoutParams(itemView.getLayoutParams());

        if (item.isHeader) {
            // -1 is MATCH_PARENT, so headers span the full width with automatic start and end
            // margins.
            lp.width = -1;
            lp.headerEndMarginIsAuto = true;
            lp.headerStartMarginIsAuto = true;
        }
        lp.setSlm(item.sectionManager);
        lp.setFirstPosition(item.sectionFirstPosition);
        // Lays each section out as a single column.
        lp.setNumColumns(1);
        lp.setColumnWidth(300);

        itemView.setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Drives which layout onCreateViewHolder inflates.
        return mItems.get(position).isHeader ? VIEW_TYPE_HEADER : VIEW_TYPE_CONTENT;
    }

    public int getPositionNextMatch() {
        return mPositionNextMatch;
    }
}
