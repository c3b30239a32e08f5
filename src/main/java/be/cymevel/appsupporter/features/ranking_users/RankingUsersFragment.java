/*
 * Shows one leaderboard in a RecyclerView. newInstance packs the ranking and a monthly flag into
 * the arguments, and onCreateView reads them back and builds a RankingUsersAdapter. While it is
 * being built, the adapter reports the current user's row through the host activity's
 * RankingUsersAction, and the fragment then reads that position and scrolls to it. An info item in
 * the options menu opens a web page in a Custom Tab.
 */
package be.cymevel.appsupporter.features.ranking_users;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.user_ranking.UserRanking;
import be.cymevel.common.exception.ActionNotImplementedException;

public class RankingUsersFragment extends Fragment {

    private static final String KEY_USER_RANKING = "key_users_ranking";
    private static final String KEY_IS_MONTHLY = "key_is_monthly";
    private UserRanking mUserRanking;
    private boolean mIsMonthly;
    private RecyclerView mRecyclerView;
    private RankingUsersAction mRankingUsersAction;

    public static RankingUsersFragment newInstance(UserRanking userRanking, boolean isMonthly){
        Bundle bundle = new Bundle();
        RankingUsersFragment fragment = new RankingUsersFragment();
        bundle.putParcelable(KEY_USER_RANKING, userRanking);
        bundle.putBoolean(KEY_IS_MONTHLY, isMonthly);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Contract with the host: the adapter writes the current user's row index and the fragment
     * reads it right after creating the adapter.
     */
    public interface RankingUsersAction {
        void setPositionUser(int positionUser);
        int getPositionUser();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the host does not implement the interface, the exception is thrown and caught here
        // only to print its stack trace, and the field stays null.
        if (activity instanceof RankingUsersAction) {
            mRankingUsersAction = (RankingUsersAction) activity;
        } else {
            try {
                throw new ActionNotImplementedException(RankingUsersAction.class, getActivity(), this);
            } catch (ActionNotImplementedException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.ranking_users_fragment, container, false);
        // Must run before initView, because the adapter is built from the fields it sets.
        initArgs();
        initView(view);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_info, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if( item.getItemId() == R.id.action_info){
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            // With this flag, the opened page is not kept in the activity history once the user
            // leaves it.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            customTabsIntent.launchUrl(getContext(),Uri.parse("https://club.example/fr/pronostic-gagner-points"));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void initArgs() {
        // Without arguments the ranking stays null and the monthly flag stays false.
        if (getArguments() != null) {
            mUserRanking = getArguments().getParcelable(KEY_USER_RANKING);
            mIsMonthly = getArguments().getBoolean(KEY_IS_MONTHLY);
        }
    }

    private void initView(View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view_ranking_users);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(new RankingUsersAdapter(getActivity(), mUserRanking, mRankingUsersAction, mIsMonthly));
        // This works because the adapter constructor sets the position synchronously, before this
        // line runs.
        mRecyclerView.scrollToPosition(mRankingUsersAction.getPositionUser());
    }
}
