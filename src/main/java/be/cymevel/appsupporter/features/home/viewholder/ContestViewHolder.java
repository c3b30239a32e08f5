/*
 * Fills a home list row with a contest's title and description and hands the contest to homeAction
 * when its button is pressed.
 */
package be.cymevel.appsupporter.features.home.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.home.HomeFragment;
import be.cymevel.common.api.contest.ContestBindingModel;

public class ContestViewHolder extends RecyclerView.ViewHolder{

    private Button goToContest;
    private TextView title;
    private TextView description;
    /**
     * Must not be null once the button can be clicked, since the click handler calls it without a
     * check.
     */
    private HomeFragment.HomeAction homeAction;

    public ContestViewHolder(View view, HomeFragment.HomeAction homeAction) {
        super(view);

        goToContest = view.findViewById(R.id.home_contest_goto_contest);
        title = view.findViewById(R.id.home_contest_title);
        description = view.findViewById(R.id.home_contest_description);

        this.homeAction = homeAction;
    }

    public void bindContest(final ContestBindingModel contestBindingModel) {
        title.setText(contestBindingModel.getTitle());
        description.setText(contestBindingModel.getDescription());
        // Each bind sets a new listener, so a recycled row always opens the contest it currently
        // shows.
        goToContest.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                homeAction.onContestClick(contestBindingModel);
            }
        });
    }
}
