/*
 * Turns one UserRanking into a flat list of rows for a RecyclerView. The constructor walks the top
 * list in order and marks the row whose user name equals the ranking's current user. If none
 * matches, it appends the current user as a last row. Whenever a current-user row is added, its
 * index is reported through RankingUsersAction.setPositionUser so the fragment can scroll to it.
 * getItemViewType picks one of three layouts from the row's flag, its position and its rank.
 */
package be.cymevel.appsupporter.features.ranking_users;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.user_ranking.User;
import be.cymevel.common.api.models.user_ranking.UserRanking;

import java.util.ArrayList;

public class RankingUsersAdapter extends RecyclerView.Adapter<RankingUsersViewHolder> {

    private final int TYPE_OTHER_USER = 0;
    private final int TYPE_CURRENT_USER_IN_TOP = 1;
    private final int TYPE_CURRENT_USER_NOT_IN_TOP = 2;
    /**
     * Rank threshold: a current user appended past the top list with a rank above this gets the
     * separate out-of-top layout.
     */
    private final int MAX_IN_TOP = 20;

    private Context mContext;
    private UserRanking mUserRanking;
    private ArrayList<User> mUsers;
    private User mCurrentUser;
    private ArrayList<ItemRankingUser> mItems;
    /**
     * Set by addCurrentUser; it decides whether the current user must still be appended after the
     * loop.
     */
    private boolean mCurrentUserAdded = false;
    private boolean mIsMonthly;
    private RankingUsersFragment.RankingUsersAction mRankingUserAction;

    public RankingUsersAdapter(Context context, UserRanking users, RankingUsersFragment.RankingUsersAction rankingUserAction, boolean isMonthly) {
        mContext  = context;
        mUserRanking = users;
        mUsers = users.getTop();
        mCurrentUser = users.getUserRank();
        mItems = new ArrayList<>();
        mRankingUserAction = rankingUserAction;
        mIsMonthly = isMonthly;

        //Si le currentUser est parmi les top : on l'affiche à sa place et on
        //n'ajoute pas le currentUser (celui de la route) en fin de liste.
        for (int i = 0; i < mUserRanking.getTop().size(); i++) {
            // Example: top A, B, C with current user B gives rows A, B (marked), C, and position
            // 1; with current user D, rows are A, B, C, D (marked), and position 3. If two top
            // entries share the name, both are marked and the later index wins.
            if (mUsers.get(i).getUserName().equals(mCurrentUser.getUserName())) {
                addCurrentUser(mUsers.get(i));
            } else {
                addOtherUser(i);
            }
        }
        if (!mCurrentUserAdded) {
            addCurrentUser(mCurrentUser);
        }
    }

    private void addOtherUser(int index) {
        mItems.add(new ItemRankingUser(mUsers.get(index), false));
    }

    private void addCurrentUser(User user) {
        mItems.add(new ItemRankingUser(user, true));
        mCurrentUserAdded = true;
        // The new row is always the last one, so its index is size minus one.
        mRankingUserAction.setPositionUser(mItems.size()-1);
    }

    @Override
    public RankingUsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_OTHER_USER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ranking_users_other_user_item, parent, false);
                break;
            case TYPE_CURRENT_USER_IN_TOP:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ranking_users_current_user_in_top_item, parent, false);
                break;
            case TYPE_CURRENT_USER_NOT_IN_TOP:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ranking_users_current_user_not_in_top_item, parent, false);
                break;
            default:
                // Unknown view types fall back to the plain other-user layout.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ranking_users_other_user_item, parent, false);
        }
        return new RankingUsersViewHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(RankingUsersViewHolder holder, int position) {
        // The monthly flag tells the holder which points total to show.
        holder.bindItem(mItems.get(position).user, mItems.get(position).isCurrentUser, mIsMonthly);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private class ItemRankingUser {
        protected User user;
        protected boolean isCurrentUser;
        public ItemRankingUser(User user, boolean isCurrentUser) {
            this.user = user;
            this.isCurrentUser = isCurrentUser;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mItems.get(position).isCurrentUser) {
            // Example: a current user appended at the last index with rank 57 gets the out-of-top
            // layout, while rank 20 at the same index, or any marked row inside the list, uses the
            // in-top layout.
            if (position == mItems.size() -1 && mItems.get(position).user.getRank() > MAX_IN_TOP) {
                return TYPE_CURRENT_USER_NOT_IN_TOP;
            } else {
                return TYPE_CURRENT_USER_IN_TOP;
            }
        } else {
            return TYPE_OTHER_USER;
        }
    }
}
