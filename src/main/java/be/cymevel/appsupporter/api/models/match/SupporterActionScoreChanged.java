/*
 * Base for score-change entries, which share one row layout and rearrange its score and player
 * texts in place according to the team side.
 */
package be.cymevel.appsupporter.api.models.match;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.match.actions.ActionScoreChanged;

public abstract class SupporterActionScoreChanged<T extends ActionScoreChanged> extends SupporterAction<T> {
//region Constructor
    public SupporterActionScoreChanged(T action) {
        super(action);
    }
//endregion

//region Public Methods
    public View getViewWithOrder(View view) {
        // The given view must come from the score-change layout, because these ids are looked up
        // inside it.
        TextView score_text = view.findViewById(R.id.live_event_score_changed_score);
        TextView player_text = view.findViewById(R.id.live_event_score_changed_player);

        LinearLayout main_layout = view.findViewById(R.id.live_event_main_layout);
        // Clearing the layout first lets the two texts be re-added without still having a parent.
        // Any other child of this layout is dropped.
        main_layout.removeAllViews();
        if(isLocalTeam()) {
            // For the local side, the score goes first with 10 px of right padding, then the
            // player. The visitor branch mirrors this with 10 px of left padding.
            score_text.setPadding(0, 0, 10, 0);
            main_layout.addView(score_text);
            main_layout.addView(player_text);
        } else {
            score_text.setPadding(10, 0, 0, 0);
            main_layout.addView(player_text);
            main_layout.addView(score_text);
        }

        return view;
    }

    @Override
    public int getActionLayout() {
        return R.layout.live_event_score_changed;
    }
//endregion
}
