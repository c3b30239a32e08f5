/*
 * Deprecated RecyclerView adapter that lists user logs and marks those that were already cached.
 * The constructor counts how many logs come before the last cached id, and onBindViewHolder
 * highlights every position from that count onward.
 */
package be.cymevel.appsupporter.features.userprofile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.logs.Log;
import be.cymevel.common.api.models.logs.UserLogs;

import java.util.ArrayList;

@Deprecated
public class UserProfileAdapter extends RecyclerView.Adapter<UserProfileViewHolder>
{
    private ArrayList<Log> mLogs;
    private UserProfileViewHolder.IUserProfileLogsClick mListener;
    private int mLastLogInCacheId;
    private int mNbNewLogs;
    private Context mContext;

    public UserProfileAdapter(Context context, UserLogs logs, int lastLogInCacheId, UserProfileViewHolder.IUserProfileLogsClick iUserProfileLogs)
    {
        mContext = context;
        mLogs = logs.getUserLogs();
        mLastLogInCacheId = lastLogInCacheId;
        mListener = iUserProfileLogs;
        mNbNewLogs = 0;
        // Count the logs that come before the last cached one
        while( (mNbNewLogs < mLogs.size() ) && mLogs.get(mNbNewLogs).getId() != mLastLogInCacheId)
        {
            // E.g. ids [9, 8, 7, 6] with cached id 7 give 2; if the id is absent, the count equals
            // the list size.
            mNbNewLogs += 1;
        }
    }


    @Override
    public UserProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_profile_simple_event, parent, false);

        // Holders get the constructor's context, not the parent's.
        return new UserProfileViewHolder(mContext, view, mListener);

    }

    @Override
    public void onBindViewHolder(UserProfileViewHolder holder, int position) {
        boolean shouldBeHighLighted = false;
        // A cached id of -1 turns highlighting off entirely.
        if( mLastLogInCacheId != -1 )
        {
            // Highlights the last cached log and everything after it; with the example count of 2,
            // positions 2 and 3 are highlighted.
            if( position >= mNbNewLogs)
            {
                shouldBeHighLighted = true;
            }
        }
        holder.bindItem(mLogs.get(position), shouldBeHighLighted);
    }

    @Override
    public int getItemCount() {
        return mLogs.size();
    }

}
