package be.cymevel.appsupporter.features.match.stats;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.match.Match;
import be.cymevel.common.api.models.match.Statistic;

/**
 * The stats tab of a match: one row per figure, the home team's value on the left and the
 * visitors' on the right. A team without statistics shows "-".
 * Use the {@link MatchStatsFragment#newInstance} factory method to create an instance of this
 * fragment.
 */
public class MatchStatsFragment extends Fragment {
    //List of the arguments
    private static final String KEY_MATCH = "key_match";

    private Match mMatch;

    private LinearLayout mStatsLayout;

    public MatchStatsFragment() {
        // Required empty public constructor
    }

    public static MatchStatsFragment newInstance(Match match) {
        Bundle args = new Bundle();
        MatchStatsFragment fragment = new MatchStatsFragment();
        args.putParcelable(KEY_MATCH, match);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.match_stats_fragment, container, false);
        if (getArguments() != null) {
            mMatch = getArguments().getParcelable(KEY_MATCH);
        }
        mStatsLayout = view.findViewById(R.id.match_stats_layout);
        refreshView();
        return view;
    }

    /**
     * Labels of the rows, in the order of values().
     */
    private static final int[] LABELS = {
            R.string.match_stats_ball_possession,
            R.string.match_stats_shots,
            R.string.match_stats_shots_on_target,
            R.string.match_stats_corners,
            R.string.match_stats_fouls,
            R.string.match_stats_offsides,
            R.string.match_stats_yellow_cards,
            R.string.match_stats_red_cards};

    private void refreshView() {
        mStatsLayout.removeAllViews();
        String[] local = values(mMatch != null ? mMatch.getLocalStatistics() : null);
        String[] visitor = values(mMatch != null ? mMatch.getVisitorStatics() : null);
        for (int i = 0; i < LABELS.length; i++) {
            addRow(LABELS[i], local[i], visitor[i]);
        }
    }

    /**
     * One team's figures as texts, in the order of LABELS; all "-" without statistics.
     */
    private static String[] values(Statistic statistic) {
        if (statistic == null) {
            return new String[]{"-", "-", "-", "-", "-", "-", "-", "-"};
        }
        return new String[]{
                statistic.getBallPossession() + "%",
                String.valueOf(statistic.getShots()),
                String.valueOf(statistic.getShotsOnTarget()),
                String.valueOf(statistic.getCorners()),
                String.valueOf(statistic.getFouls()),
                String.valueOf(statistic.getOffsides()),
                String.valueOf(statistic.getYellowCards()),
                String.valueOf(statistic.getRedCards())};
    }

    /**
     * Adds a row: local value, label, visitor value, with weights 1, 2, 1.
     */
    private void addRow(int labelId, String localValue, String visitorValue) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(20, 30, 20, 30);
        row.addView(newCell(localValue, 1f));
        row.addView(newCell(getString(labelId), 2f));
        row.addView(newCell(visitorValue, 1f));
        mStatsLayout.addView(row);
    }

    private TextView newCell(String text, float weight) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return cell;
    }
}
