/*
 * Shows two user leaderboards, monthly and general, as tabs, and acts as the RankingUsersAction
 * host for their lists. setAdapter shows a loading dialog. It then either requests each ranking or
 * reuses the one restored from the cache bundle. Responses are matched to a ranking by the request
 * id that executeRequest returned. Only when both rankings are set does showAdapter call the base
 * class's setAdapter and dismiss the dialog. The rankings are written to the cache bundle on save,
 * so a recreated activity can skip both requests.
 */
package be.cymevel.appsupporter.features.ranking_users;

import android.os.Bundle;

import androidx.viewpager.widget.PagerAdapter;

import be.cymevel.appsupporter.api.services.user_ranking.RequestUserRankingCallback;
import be.cymevel.appsupporter.api.services.user_ranking.UserRankingServiceFragment;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterTabLayoutActivity;
import be.cymevel.appsupporter.utils.dialogs.SupporterStandardDialogService;
import be.cymevel.common.api.models.user_ranking.UserRanking;
import be.cymevel.common.utils.dialogs.SweetLoadingDialogFragment;

import com.android.volley.VolleyError;

public class RankingUsersActivity extends BaseSupporterTabLayoutActivity implements RankingUsersFragment.RankingUsersAction {

    private static final String KEY_USER_RANKING_GENERAL = "key_user_ranking_general";
    private static final String KEY_USER_RANKING_MONTHLY = "key_user_ranking_monthly";

    /**
     * Set only when a request is issued; they stay null when a cached ranking is reused, which is
     * why onRequestSuccess checks them for null before comparing.
     */
    private String mMonthlyRankingRequestId;
    private String mGeneralRankingRequestId;
    private UserRanking mUserRankingMonthly;
    private UserRanking mUserRankingGeneral;
    private int mPositionUser;
    private RequestUserRankingCallback mCallback;
    private SweetLoadingDialogFragment mLoadingDialog;

    @Override
    protected void handleExtraData(Bundle savedInstanceState) {
        // A null bundle leaves both rankings null, so loadMonthlyRanking and loadGeneralRanking
        // fall back to network requests.
        if (restoreCacheInstanceState() != null) {
            mUserRankingMonthly = restoreCacheInstanceState().getParcelable(KEY_USER_RANKING_MONTHLY);
            mUserRankingGeneral = restoreCacheInstanceState().getParcelable(KEY_USER_RANKING_GENERAL);
        }
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        // The rankings are passed in by value at construction, so the pager is built from whatever
        // is set now; showAdapter calls super.setAdapter only once both are non-null.
        return new RankingUsersPagerAdapter(getSupportFragmentManager(), this, mUserRankingMonthly, mUserRankingGeneral);
    }

    @Override
    public void setPositionUser(final int positionUser){
        // One field serves both tabs: each RankingUsersAdapter overwrites it when it adds the
        // current user, so it holds the value from whichever list was built last.
        mPositionUser = positionUser;
    }

    @Override
    public int getPositionUser(){
        return mPositionUser;
    }

    @Override
    public void setAdapter() {
        // The dialog is dismissed either in showAdapter once both rankings exist or in
        // onRequestError.
        mLoadingDialog = SupporterStandardDialogService.getInstance().getLoadingDialog();
        mLoadingDialog.showWithID(getSupportFragmentManager());

        //Load des classements
        loadMonthlyRanking();
        // If both rankings are cached, the monthly call's showAdapter does nothing because the
        // general ranking is still null, so the tabs are built once, by this second call.
        loadGeneralRanking();
    }

    //Si déjà en cache : on l'affiche
    //Sinon : on fait les requêtes
    private void loadMonthlyRanking(){
        if (mUserRankingMonthly == null){
            // The second argument differs between the two loads, true here for the monthly ranking
            // and false for the general one.
            mMonthlyRankingRequestId = executeRequest(UserRankingServiceFragment.newInstance(true, true));
        }else{
            setMonthlyRanking(mUserRankingMonthly);
        }
    }

    private void loadGeneralRanking(){
        if (mUserRankingGeneral == null){
            mGeneralRankingRequestId = executeRequest(UserRankingServiceFragment.newInstance(true, false));
        }else{
            setGeneralRanking(mUserRankingGeneral);
        }
    }

    @Override
    protected String getSelfNavDrawerItem() {
        return "users_ranking";
    }

    @Override
    protected Bundle onSaveInstanceStateCache(Bundle outState) {
        outState.putParcelable(KEY_USER_RANKING_MONTHLY, mUserRankingMonthly);
        outState.putParcelable(KEY_USER_RANKING_GENERAL, mUserRankingGeneral);

        return outState;
    }

    @Override
    protected int getCacheTimeLimit() {
        return 60000;
    }

    @Override
    protected void onRequestSuccess(String requestId, Object response, boolean foreground) {
        super.onRequestSuccess(requestId, response, foreground);
        // A response is routed by its id; the cast expects the response to be a UserRanking.
        if (mMonthlyRankingRequestId != null && requestId.equals(mMonthlyRankingRequestId)){
            setMonthlyRanking((UserRanking) response);
        }
        if (mGeneralRankingRequestId != null && requestId.equals(mGeneralRankingRequestId)){
            setGeneralRanking((UserRanking) response);
        }
    }

    @Override
    protected void onRequestError(String requestId, VolleyError error, boolean foreground) {
        // Background errors leave the dialog up; in both cases the failed ranking stays null, so
        // showAdapter never builds the tabs and no retry is made here.
        if (foreground) {
            mLoadingDialog.dismiss();
        }
    }

    private void setGeneralRanking(UserRanking userRanking){
        mUserRankingGeneral = userRanking;
        showAdapter();
    }

    private void setMonthlyRanking(UserRanking userRanking){
        mUserRankingMonthly = userRanking;
        showAdapter();
    }

    //Si les 2 classements sont chargés : on affiche le tabLayout
    private void showAdapter(){
        if (mUserRankingGeneral != null && mUserRankingMonthly != null){
            super.setAdapter();
            // The dialog is dismissed only while the activity is running.
            if (isActivityRunning()) {
                mLoadingDialog.dismiss();
            }
        }
    }
}
