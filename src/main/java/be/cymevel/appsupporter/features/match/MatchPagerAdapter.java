/*
 * Supplies the three pages of a match screen (live, composition and stats), each built from the
 * Match given to the constructor. It also builds the tab header view for each page.
 */
package be.cymevel.appsupporter.features.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.match.composition.MatchCompositionFragment;
import be.cymevel.appsupporter.features.match.live.MatchLiveFragment;
import be.cymevel.appsupporter.features.match.stats.MatchStatsFragment;
import be.cymevel.common.api.models.match.Match;

/**
 * Fragment pager adapter class
 * Is used to hold match details
 */
public class MatchPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Fixed page count; getItem and mTitles both assume positions 0 to 2.
     */
    private static final int ITEM_COUNTS = 3;
    private Context mContext;
    private Match mMatch;
    private String[] mTitles;


    public MatchPagerAdapter(FragmentManager fm, Context context, Match match) {
        super(fm);
        this.mContext = context;
        this.mMatch = match;
        // Titles are resolved once here, in page order, and getTabView indexes them by position.
        this.mTitles = new String[]{mContext.getString(R.string.live_title), this.mContext.getString(R.string.live_composition), this.mContext.getString(R.string.live_stats)};
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return MatchLiveFragment.newInstance(mMatch);
            case 1:
                // The composition page gets only the starting players of each squad and the two
                // team ids, not the whole match.
                return MatchCompositionFragment.newInstance(mMatch.getLocalSquad().getPlayerSquadStarters(), mMatch.getVisitorSquad().getPlayerSquadStarters(), mMatch.getLocalTeam().getTeamId(), mMatch.getVisitorTeam().getTeamId());
            case 2:
                return MatchStatsFragment.newInstance(mMatch);
        }

        // Any position outside 0 to 2 falls back to a live page.
        return MatchLiveFragment.newInstance(mMatch);
    }

    @Override
    public int getCount() {
        return ITEM_COUNTS;
    }

    public View getTabView(int position) {
        // Inflated with no parent, so the returned view is not attached anywhere yet.
        View v = LayoutInflater.from(mContext).inflate(R.layout.tab_indicator, null);
        TextView tv = v.findViewById(R.id.tab_text);
        tv.setText(mTitles[position]);
        return v;
    }
}
