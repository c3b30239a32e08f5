/*
 * Shows the signed-in user's profile: a header with name, username, monthly points and general and
 * monthly rank, the profile picture, and a paginated list of point-earning logs. The host activity
 * must implement UserProfileAction; onAttach stores it, and the user-info request, the log page
 * requests, refresh, picture choice and log clicks all go through it. Results come back through
 * the callback interfaces this fragment implements: onSuccessUserInfos fills the header, and
 * onSuccessUserLogs feeds each page to UserProfilePaginedAdapter. The loaded logs, the pagination
 * object and the scroll state are saved to the instance bundle and used to rebuild the adapter
 * when the view is created again.
 */
package be.cymevel.appsupporter.features.userprofile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.appsupporter.api.services.logs.RequestUserLogsCallback;
import be.cymevel.appsupporter.api.services.user_infos.RequestUserInfosCallback;
import be.cymevel.appsupporter.models.UserB2C;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.appsupporter.utils.IChoosePictureCallback;
import be.cymevel.common.api.models.logs.Log;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.exception.ActionNotImplementedException;
import be.cymevel.common.utils.pagination.IPaginationCallback;
import be.cymevel.common.utils.pagination.PaginedRecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class UserProfileFragment extends Fragment implements View.OnClickListener, IChoosePictureCallback, RequestUserLogsCallback, SwipeRefreshLayout.OnRefreshListener, RequestUserInfosCallback, UserProfilePaginedViewHolder.IUserProfileLogsClick, IPaginationCallback {


    private static final String KEY_PAGINED_OBJECT = "key_pagined_object";
    private static final String KEY_ITEMS = "key_items";
    private static final String KEY_LAYOUTMANAGER_STATE = "key_scroll_position";
    private static final String USER_KEY = "user_key";

    /**
     * Header views; mNoLogs is the label shown when no log could be loaded.
     */
    private TextView mUserName, mGeneralRanking, mMonthlyRanking, mPoints, mPseudo, mNoLogs;
    private RoundedImageView mPlayerIcon;
    private PaginedRecyclerView mRecyclerView;
    private UserProfilePaginedAdapter mPaginedAdapter;
    private UserProfileAction mUserProfileAction;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private UserB2C mUser;
    private Button mHowToWinPoint;
    /**
     * Copy of every log loaded so far, kept beside the adapter so it can be written to the bundle
     * and passed back to the adapter after recreation.
     */
    private ArrayList<Log> mItems;
    private PaginedObject<Log> mPaginedObject;
    /**
     * Scroll state read from the bundle, held until the next onResume applies it.
     */
    private Parcelable mLayoutManagerState;

    /**
     * @return The instance of the fragment
     */
    public static UserProfileFragment newInstance() {
        // The arguments bundle is empty; the fragment reads nothing from it.
        Bundle bundle = new Bundle();
        UserProfileFragment fragment = new UserProfileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        displayProfilePicture();
        // The saved scroll state is applied once and then cleared, so later resumes keep the
        // current scroll position.
        if (mRecyclerView != null && mLayoutManagerState != null)
            mRecyclerView.getLayoutManager().onRestoreInstanceState(mLayoutManagerState);
        mLayoutManagerState = null;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.user_profile_fragment, container, false);
        // Restoring must come before initViews, because initRecyclerView decides from mItems and
        // mPaginedObject whether to rebuild the adapter with the saved logs.
        onRestoreInstanceState(savedInstanceState);
        initViews(v);
        return v;
    }

    private void initViews(View v) {
        mPlayerIcon = v.findViewById(R.id.user_profile_icon);
        mRecyclerView = v.findViewById(R.id.recycler_view_user_profile);
        mUserName = v.findViewById(R.id.user_profile_name);
        mGeneralRanking = v.findViewById(R.id.user_profile_general_ranking);
        mMonthlyRanking = v.findViewById(R.id.user_profile_monthly_ranking);
        mPoints = v.findViewById(R.id.user_profile_points);
        mPseudo = v.findViewById(R.id.user_profile_pseudo);
        mHowToWinPoint = v.findViewById(R.id.how_to_win_point);
        mNoLogs = v.findViewById(R.id.user_profile_no_logs);
        mSwipeRefreshLayout = v.findViewById(R.id.user_profile_swipe_to_refresh);
        mPlayerIcon.setOnClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // User info is requested every time the view is built; the answer arrives in
        // onSuccessUserInfos or onErrorUserInfos.
        mUserProfileAction.onUserInfosRequest(this);

        mHowToWinPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = getString(R.string.supporter_profile_win_points_info_cgu);
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = builder.build();
                // FLAG_ACTIVITY_NO_HISTORY keeps the custom tab out of the back stack once the
                // user leaves it.
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                customTabsIntent.launchUrl(getContext(), Uri.parse(url));
            }
        });

        displayProfilePicture();
        initRecyclerView();

    }

    private void initRecyclerView() {
        // Both saved values must be present to rebuild the list from saved state; otherwise the
        // adapter starts empty. The last log id stored in preferences lets the adapter mark logs
        // the user has already seen.
        if (mItems != null && mPaginedObject != null)
            mPaginedAdapter = new UserProfilePaginedAdapter(getContext(), this, mUserProfileAction, this, mItems, mPaginedObject, ApplicationInfosPreferences.getInstance().getLastLogId());
        else
            mPaginedAdapter = new UserProfilePaginedAdapter(getContext(), this, mUserProfileAction, this, ApplicationInfosPreferences.getInstance().getLastLogId());
        mRecyclerView.setAdapter(mPaginedAdapter);
    }

    @Override
    public void onPageRequest(int page) {
        // Called by the adapter through IPaginationCallback; the swipe layout's spinner state
        // tells the host whether this page belongs to a pull-to-refresh.
        mUserProfileAction.onUserLogsRequest(this, page, mSwipeRefreshLayout.isRefreshing());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Scroll state is saved only when the view exists; items and the pagination object are
        // saved even when null.
        if (mRecyclerView != null) outState.putParcelable(KEY_LAYOUTMANAGER_STATE, mRecyclerView.getLayoutManager().onSaveInstanceState());
        outState.putParcelableArrayList(KEY_ITEMS, mItems);
        outState.putParcelable(KEY_PAGINED_OBJECT, mPaginedObject);
    }

    /**
     * Retrieve the state of the fragment from the bundle
     *
     * @param savedInstanceState - The bundle
     */
    private void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mItems = savedInstanceState.getParcelableArrayList(KEY_ITEMS);
            mPaginedObject = savedInstanceState.getParcelable(KEY_PAGINED_OBJECT);
            mLayoutManagerState = savedInstanceState.getParcelable(KEY_LAYOUTMANAGER_STATE);
        }
    }


    /**
     * Put the profile picture into the ImageView
     */
    private void displayProfilePicture() {
        // Nothing is loaded when preferences hold no user, so the icon keeps its current image.
        if (ApplicationInfosPreferences.getInstance().getUser() != null) {
            ImageLoader.getInstance().displayImage(ApplicationInfosPreferences.getInstance().getUser().getPicture(), mPlayerIcon, SupporterApplication.getInstance().getPlayerProjectTeamDisplayOptions());
        }
    }

    private void setUserInfos() {
        mUserName.setText(mUser.getFirstName() + " " + mUser.getLastName());
        mPseudo.setText(mUser.getUserName());
        mPoints.setText(String.valueOf(mUser.getMonthlyLoyaltyPoints()) + " " + getResources().getString(R.string.supporter_profile_points));
        // The suffix depends only on an exact rank of 1, 2 or 3; any other value, such as 12 or
        // 21, gets the "other" suffix. For rank 12 the text is "12", the "other" suffix, a space,
        // then the general ranking label.
        mGeneralRanking.setText(String.valueOf(mUser.getRank())
            + (mUser.getRank() == 1 ? getResources().getString(R.string.supporter_profile_number_power_first) :
                mUser.getRank() == 2 ? getResources().getString(R.string.supporter_profile_number_power_second) :
                    mUser.getRank() == 3 ? getResources().getString(R.string.supporter_profile_number_power_third) :
                        getResources().getString(R.string.supporter_profile_number_power_other)) + " " + getResources().getString(R.string.supporter_profile_general_ranking));
        mMonthlyRanking.setText(String.valueOf(mUser.getMonthRank())
            + (mUser.getMonthRank() == 1 ? getResources().getString(R.string.supporter_profile_number_power_first) :
                mUser.getMonthRank() == 2 ? getResources().getString(R.string.supporter_profile_number_power_second) :
                    mUser.getMonthRank() == 3 ? getResources().getString(R.string.supporter_profile_number_power_third) :
                        getResources().getString(R.string.supporter_profile_number_power_other)) + " " + getResources().getString(R.string.supporter_profile_monthly_ranking));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // When the activity does not implement the interface, the exception is thrown and caught
        // right here, its stack trace is printed, and mUserProfileAction keeps its null value.
        if (activity instanceof UserProfileAction) {
            mUserProfileAction = (UserProfileAction) activity;
        } else {
            try {
                throw new ActionNotImplementedException(UserProfileAction.class, getActivity(), this);
            } catch (ActionNotImplementedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.user_profile_icon) mUserProfileAction.onPlayerPictureClick(this);
    }

    /**
     * Put the picture chosen by the user in the ImageView
     *
     * @param pictureUrl - Local url picture
     */
    @Override
    public void onPictureChosen(String pictureUrl) {
        // The picture chosen through the host is shown directly from its local url;
        // displayProfilePicture reloads the picture stored in preferences on the next resume.
        ImageLoader.getInstance().displayImage(pictureUrl, mPlayerIcon, SupporterApplication.getInstance().getPlayerProjectTeamDisplayOptions());
    }

    @Override
    public void onSuccessUserLogs(PaginedObject<Log> paginedObject) {
        // The adapter gets the page for display, while mItems gathers the same logs for the
        // bundle.
        if (mPaginedAdapter != null) mPaginedAdapter.addPage(paginedObject);
        if (mItems == null) mItems = new ArrayList<>();
        mItems.addAll(paginedObject.getItems());
        if (!mItems.isEmpty()) mNoLogs.setVisibility(View.GONE);
        mPaginedObject = paginedObject;
        // The whole accumulated list is handed to preferences, so the next adapter built can tell
        // new logs from already seen ones.
        SupporterApplication.getInstance().getApplicationInfosPreferences().saveLastLogId(mItems);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onErrorUserLogs() {
        // The empty label appears only when no log at all has been loaded; a failed later page
        // leaves the loaded ones on screen.
        if (mItems == null || mItems.size() == 0)
            mNoLogs.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
        if (mPaginedAdapter != null) mPaginedAdapter.onErrorPagination();
    }

    @Override
    public void onRefresh() {
        // Saved state is dropped before the adapter is reset, so a save during the refresh does
        // not keep stale logs.
        mItems = null;
        mPaginedObject = null;
        if (mPaginedAdapter != null) {
            mPaginedAdapter.refreshAdapter();
        }
        mUserProfileAction.refreshUserLogs(this);
    }

    @Override
    public void onSuccessUserInfos(UserB2C user) {
        mUser = user;
        setUserInfos();
    }

    /**
     * On failure the header keeps whatever it showed before.
     */
    @Override
    public void onErrorUserInfos() {
    }

    @Override
    public void onLogClick(Log log) {
        mUserProfileAction.onLogClick(log);
    }

    /**
     * Contract the host activity must implement for this fragment to request data and react to
     * clicks.
     */
    public interface UserProfileAction {
        /**
         * Display the picture choice listing
         *
         * @param callback - Callback - To give the url of the picture to the activity
         */
        void onPlayerPictureClick(IChoosePictureCallback callback);

        /**
         * Request the user logs to the activity
         *
         * @param callback  - Callback - To give the list of the logs to the fragment
         * @param page      - The page to request
         * @param isRefresh - Whether the list is being refreshed
         */
        void onUserLogsRequest(RequestUserLogsCallback callback, int page, boolean isRefresh);

        /**
         * Refresh the user logs
         *
         * @param callback  - Callback - To give the list of the logs to the fragment
         */
        void refreshUserLogs(RequestUserLogsCallback callback);

        /**
         * Get the action when user click on a log
         *
         * @param log - The log clicked
         */
        void onLogClick(Log log);

        /**
         * Request user's data
         *
         * @param callback - Callback - To get the response
         */
        void onUserInfosRequest(RequestUserInfosCallback callback);

        PaginedObject<Log> getPaginedObject();

        ArrayList<Log> getItems();
    }
}
