/*
 * Adapter for the profile log list that tells new logs from logs already seen. It builds on
 * PaginedAdapter, which holds the items in mItems, and it counts how many leading items come
 * before the log whose id matches the last cached log id; every row from that index on is drawn as
 * already seen. The count grows across pages until that log is found.
 */
package be.cymevel.appsupporter.features.userprofile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.cymevel.appsupporter.R;
import be.cymevel.common.api.models.logs.Log;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.utils.pagination.IPaginationCallback;
import be.cymevel.common.utils.pagination.PaginedAdapter;
import be.cymevel.common.utils.pagination.PaginedViewHolder;

import java.util.ArrayList;

public class UserProfilePaginedAdapter extends PaginedAdapter<Log> {

    private Context mContext;
    private ArrayList<Log> mLogs;
    private UserProfilePaginedViewHolder.IUserProfileLogsClick mListener;
    private UserProfileFragment.UserProfileAction mAction;
    private boolean mLastLogInCacheFound;
    /**
     * mNbNewLogs counts the leading items before the cached log, and mLastLogInCacheFound stops
     * the scan once that log has been reached. An id of -1 means no log is cached.
     */
    private int mNbNewLogs, mLastLogInCacheId;

    public UserProfilePaginedAdapter(Context context, IPaginationCallback callback, UserProfileFragment.UserProfileAction action, UserProfilePaginedViewHolder.IUserProfileLogsClick listener, int lastLogInCacheId) {
        super(context, callback);
        this.mContext = context;
        this.mAction = action;
        this.mListener = listener;
        this.mLastLogInCacheId = lastLogInCacheId;
    }

    public UserProfilePaginedAdapter(Context context, IPaginationCallback callback, UserProfileFragment.UserProfileAction action,
        UserProfilePaginedViewHolder.IUserProfileLogsClick listener, ArrayList<Log> objects, PaginedObject<Log> paginedObject, int lastLogInCacheId) {
        super(context, objects, callback, paginedObject);
        this.mContext = context;
        this.mAction = action;
        this.mListener = listener;
        this.mLastLogInCacheId = lastLogInCacheId;
        // Scans the restored list. For example, with ids 15, 14, 13, 12 and cached id 13, the loop
        // stops at index 2, so mNbNewLogs is 2 and the cached log is found.
        while (mNbNewLogs < mItems.size() && mItems.get(mNbNewLogs).getId() != mLastLogInCacheId) {
            mNbNewLogs++;
        }
        mLastLogInCacheFound = mNbNewLogs < mItems.size();
    }

    @Override
    public void addPage(PaginedObject<Log> page) {
        super.addPage(page);
        // Count the logs that come before the last log already seen
        if (!mLastLogInCacheFound) {
            // The scan resumes at the index where the previous page stopped, so each item is
            // checked only once across pages. If the cached id never appears, mNbNewLogs ends
            // equal to the item count and every loaded log counts as new.
            while (mNbNewLogs < mItems.size() && mItems.get(mNbNewLogs).getId() != mLastLogInCacheId) {
                mNbNewLogs++;
            }
            if (mNbNewLogs < mItems.size() && mItems.get(mNbNewLogs).getId() == mLastLogInCacheId) {
                mLastLogInCacheFound = true;
            }
        }
    }

    @Override
    public void onBindViewHolder(PaginedViewHolder<Log> viewHolder, int position) {
        // With mNbNewLogs at 2, positions 0 and 1 are new and position 2 onward is already seen;
        // with no cached id (-1), nothing is marked as seen.
        boolean isAlreadySeen = mLastLogInCacheId != -1 && position >= mNbNewLogs;
        ((UserProfilePaginedViewHolder) viewHolder).bindItem(mItems.get(position), isAlreadySeen);
    }

    @Override
    protected PaginedViewHolder<Log> getViewHolder(ViewGroup parent, int viewType, Context context) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_profile_simple_event, parent, false);
        // The holder gets the adapter's stored context, not the context passed to this method.
        return new UserProfilePaginedViewHolder(mContext, view, mListener);
    }

}
