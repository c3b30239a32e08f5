/*
 * Inflates a header row into itself and writes the local and visitor scores given at construction.
 * The values are set once, and no method changes them afterwards.
 */
package be.cymevel.appsupporter.features.prognostics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import be.cymevel.appsupporter.R;

/**
 * Manage the score in the header of list fragment
 */
public class PrognosticsGoalsScorersRowHeader extends RelativeLayout {

    private TextView mLocalScore, mVisitorScore;

    public PrognosticsGoalsScorersRowHeader(Context context, int scoreLocal, int scoreVisitor) {
        super(context);
        initView(scoreLocal, scoreVisitor);
    }

    private void initView(int local, int visitor) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mainView = inflater.inflate(R.layout.prognostics_goal_scorers_row_header, this, true);

        mLocalScore = mainView.findViewById(R.id.prognostics_goal_scorers_row_header_local_score);
        mVisitorScore = mainView.findViewById(R.id.prognostics_goal_scorers_row_header_visitor_score);

        // String.valueOf is needed because setText with a bare int would read it as a string
        // resource id.
        mLocalScore.setText(String.valueOf(local));
        mVisitorScore.setText(String.valueOf(visitor));
    }
}
