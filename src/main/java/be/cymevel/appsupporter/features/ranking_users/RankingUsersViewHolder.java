/*
 * Holds the views of one ranking row and fills them from a User. The rank is zero-padded, the name
 * is shown as is, and the points are either monthly or total depending on the flag. Only for the
 * current user's row is a profile picture loaded, taken from the user stored in the application
 * preferences rather than from the ranking entry.
 */
package be.cymevel.appsupporter.features.ranking_users;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.common.api.models.user_ranking.User;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class RankingUsersViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context mContext;
    private TextView mName;
    private TextView mRank;
    private TextView mPoints;
    private RoundedImageView mProfileIcon;

    public RankingUsersViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        initView(itemView);
    }

    private void initView(View view) {
        mRank = view.findViewById(R.id.ranking_users_item_rank);
        mName = view.findViewById(R.id.ranking_users_item_name);
        mPoints = view.findViewById(R.id.ranking_users_item_points);
        mProfileIcon = view.findViewById(R.id.ranking_users_item_profile_icon);
    }

    @Override
    public void onClick(View v) {

    }

    public void bindItem(User user, boolean isCurrentUser, boolean isMonthly) {
        // Pads to at least three digits: rank 7 shows as 007, 42 as 042, and 1234 stays 1234.
        mRank.setText(String.format("%03d", user.getRank()));
        mName.setText(user.getUserName());
        mPoints.setText(String.valueOf(isMonthly? user.getMonthlyLoyaltyPoints() : user.getLoyaltyPoints()));

        // Rows of other users never load a picture here, and the current user's row is skipped
        // when no user is stored.
        if (isCurrentUser && ApplicationInfosPreferences.getInstance().getUser() != null) {
            ImageLoader.getInstance().displayImage(ApplicationInfosPreferences.getInstance().getUser().getPicture(), mProfileIcon, SupporterApplication.getInstance().getPlayerProjectTeamDisplayOptions());
        }
    }
}
