/*
 * Builds and runs the navigation drawer shared by supporter screens. onCreate injects
 * dependencies, builds the menu through setDrawer and, if the drawer is allowed, fetches Pix info
 * through Retrofit. If new notifications are flagged, it also fetches user info through Volley.
 * Both responses are stored in ApplicationInfosPreferences, the shared state that setDrawer,
 * refreshHeader and refreshNotifications read back. The header view must be handed in through
 * manageHeader before refreshHeader can run. Header clicks go through onClick, menu picks through
 * onNavDrawerItemSelected, and the drawer is blocked whenever the activity or its current fragment
 * is IBackable.
 */
package be.cymevel.appsupporter.features.abstracts;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import be.melnenix.oauthlibrary.volley.VolleyManager;
import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.appsupporter.api.bindingmodels.PixInfoBindingModel;
import be.cymevel.appsupporter.api.models.account.UserB2CInfoBindingModel;
import be.cymevel.appsupporter.api.requests.UserInfosRequest;
import be.cymevel.appsupporter.features.cashless.CashlessActivity;
import be.cymevel.appsupporter.features.home.HomeActivity;
import be.cymevel.appsupporter.features.leagues.LeagueActivity;
import be.cymevel.appsupporter.features.listplayer.ListPlayerActivity;
import be.cymevel.appsupporter.features.pix.PixTosActivity;
import be.cymevel.appsupporter.features.ranking_users.RankingUsersActivity;
import be.cymevel.appsupporter.features.stadium.StadiumMapActivity;
import be.cymevel.appsupporter.models.UserB2C;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.appsupporter.retrofit.B2CPixApi;
import be.cymevel.appsupporter.utils.SupporterDrawerMenuItem;
import be.cymevel.common.api.models.competitions.Competition;
import be.cymevel.common.ui.abstracts.BaseDrawerActivity;
import be.cymevel.common.ui.abstracts.IBackable;
import be.cymevel.common.utils.menu.HeaderDrawerMenuItem;
import be.cymevel.common.utils.menu.IDrawerMenuItem;

import com.android.volley.VolleyError;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseSupporterDrawerActivity extends BaseDrawerActivity implements View.OnClickListener {
    /**
     * Ids of the fixed menu entries; competition entries use their competition id in the same id
     * slot instead.
     */
    public static final String MENU_ITEM_HOME = "home";
    public static final String MENU_ITEM_CASHLESS = "cashless";
    public static final String MENU_ITEM_PICTURES = "pictures";
    public static final String MENU_ITEM_USERS_RANKING = "users_ranking";
    public static final String MENU_ITEM_PLAYERS = "players";
    public static final String MENU_ITEM_PIX = "pix";
    public static final String MENU_ITEM_PLAN = "plan";

    /**
     * Drawer entries in display order, rebuilt on each setDrawer call; positions here match the
     * positions passed to setupNavDrawer.
     */
    private List<IDrawerMenuItem> mListMenu;
    /**
     * Inflated account header; stays null until manageHeader is called, and refreshHeader and
     * refreshNotifications dereference it directly.
     */
    private View mHeaderView;

    /**
     * Package-private so the generated injector in this package can assign it.
     */
    @Inject
    B2CPixApi B2CPixApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so B2CPixApi is already set when the base class and
        // the request below use it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The menu is built before the Pix request is sent, so the Pix entry reflects Pix info
        // saved by an earlier run; this response only affects later drawer builds.
        setDrawer();

        if (allowDrawer()) {
            B2CPixApi.Info().enqueue(new Callback<PixInfoBindingModel>() {
                @Override
                public void onResponse(Call<PixInfoBindingModel> call, Response<PixInfoBindingModel> response) {
                    // Only a successful response overwrites the saved Pix info; failures and error
                    // codes leave the stored value as it was.
                    if (response.isSuccessful()) {
                        ApplicationInfosPreferences.getInstance().savePixInfo(response.body());
                    }
                }

                @Override
                public void onFailure(Call<PixInfoBindingModel> call, Throwable t) {
                }
            });
        }

        // User info is refetched only when the notification flag is set, and then the header's
        // points, name and picture are refreshed from the new user.
        if (ApplicationInfosPreferences.getInstance().hasNewNotifications() && allowDrawer()) {
            UserInfosRequest request = SupporterApplication.getInstance().getStandardService().getUserInfos(new com.android.volley.Response.Listener<UserB2CInfoBindingModel>() {
                @Override
                public void onResponse(UserB2CInfoBindingModel response) {
                    ApplicationInfosPreferences.getInstance().saveUser(UserB2C.from(response));
                    // Don't update if already destroyed
                    if (isActivityRunning()) {
                        refreshHeader();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });

            // Nothing is sent until the request is added to the shared Volley queue.
            VolleyManager.getInstance(this).addToRequestQueue(request);
        }
    }

    public void setDrawer() {
        DrawerAttributes drawerAttributes = new DrawerAttributes();
        // Selected entries get the club primary background, while text and icons stay white in
        // both states; a null selected text colour is passed through as is.
        drawerAttributes.setBackgroundImage(getResources().getDrawable(R.drawable.background_menu));
        drawerAttributes.setIconFilledColorSelected(getResources().getColor(android.R.color.white));
        drawerAttributes.setIconFilledColorUnselected(getResources().getColor(android.R.color.white));
        drawerAttributes.setTextColorUnselected(getResources().getColor(android.R.color.white));
        drawerAttributes.setTextColorSelected(null);
        drawerAttributes.setBackgroundColorSelected(getResources().getColor(R.color.club_primary_color));

        mListMenu = new ArrayList<>();

        // The header always occupies position 0, so the first real entry is at index 1.
        HeaderDrawerMenuItem headerDrawerMenuItem = new HeaderDrawerMenuItem(R.layout.drawer_account_header);
        mListMenu.add(headerDrawerMenuItem);

        // Add the menu elements
        mListMenu.add(
                new SupporterDrawerMenuItem(
                        MENU_ITEM_HOME,
                        getResources().getString(R.string.menu_home),
                        "drawable://" + R.drawable.ic_menu_home,
                        HomeActivity.class
                )
        );

        mListMenu.add(
                new SupporterDrawerMenuItem(
                        MENU_ITEM_CASHLESS,
                        getResources().getString(R.string.cashless_cards_title),
                        "drawable://" + R.drawable.ic_menu_cashless,
                        CashlessActivity.class
                )
        );

        // One entry per stored competition goes between cashless and ranking. With two
        // competitions and Pix enabled the list is header, home, cashless, two leagues, ranking,
        // players, Pix, plan: nine entries.
        if (ApplicationInfosPreferences.getInstance().getCompetitions() != null) {
            for (Competition competition : ApplicationInfosPreferences.getInstance().getCompetitions().getCompetitions()) {
                mListMenu.add(
                        new SupporterDrawerMenuItem(
                                competition.getCompetitionId(),
                                competition.getName(),
                                competition.getPicture(),
                                LeagueActivity.class
                        )
                );
            }
        }

        mListMenu.add(
                new SupporterDrawerMenuItem(
                        MENU_ITEM_USERS_RANKING,
                        getResources().getString(R.string.menu_supporters),
                        "drawable://" + R.drawable.ic_menu_supporters,
                        RankingUsersActivity.class
                )
        );

        mListMenu.add(
                new SupporterDrawerMenuItem(
                        MENU_ITEM_PLAYERS,
                        getResources().getString(R.string.menu_players),
                        "drawable://" + R.drawable.ic_menu_players,
                        ListPlayerActivity.class
                )
        );

        // isEnable is called directly on the stored Pix info, so getPixInfo must return a non-null
        // value here.
        if (SupporterApplication.getInstance().getApplicationInfosPreferences().getPixInfo().isEnable()) {
            mListMenu.add(
                    new SupporterDrawerMenuItem(
                            MENU_ITEM_PIX,
                            getString(R.string.menu_selfie),
                            "drawable://" + R.drawable.ic_menu_selfie,
                            PixTosActivity.class
                    )
            );
        }

        mListMenu.add(
                new SupporterDrawerMenuItem(
                        MENU_ITEM_PLAN,
                        getResources().getString(R.string.menu_plan),
                        "drawable://" + R.drawable.ic_menu_plan,
                        StadiumMapActivity.class
                )
        );


        super.setupNavDrawer(mListMenu, drawerAttributes);
    }

    @Override
    protected void onNavDrawerItemSelected(final IDrawerMenuItem selected_item) {
        // Entries without an activity class do nothing. League entries pass their id, the
        // competition id, so one LeagueActivity serves every competition; all others start without
        // history.
        if (selected_item.getActivityClass() != null) {
            if (selected_item.getActivityClass() == LeagueActivity.class) {
                ApplicationController.startLeagueActivity(this, selected_item.getId());
            } else {
                ApplicationController.startActivityWithNoHistory(this, selected_item.getActivityClass());
            }
        }
    }

    /**
     * Entry point for the header view; the base drawer is expected to call this once the header
     * layout exists.
     */
    protected void manageHeader(View header_view)
    {
        this.mHeaderView = header_view;
        refreshHeader();
    }

    public void refreshHeader() {
        // Views are looked up again on every refresh, so this works after the header is handed in
        // again.
        ImageButton settingsBtn = mHeaderView.findViewById(R.id.settings_icon);
        RoundedImageView icon_header_account = mHeaderView.findViewById(R.id.icon_header_account);
        TextView account_header_points = mHeaderView.findViewById(R.id.account_header_points);
        TextView account_header_user_name = mHeaderView.findViewById(R.id.account_header_user_name);
        RelativeLayout account_header_user_profile_icon = mHeaderView.findViewById(R.id.account_header_user_profile_icon_layout);

        refreshNotifications();

        // With no saved user, the points, name and picture keep whatever they last showed. With
        // 120 monthly points the label reads "120 " followed by the points string.
        if (ApplicationInfosPreferences.getInstance().getUser() != null) {
            account_header_points.setText(ApplicationInfosPreferences.getInstance().getUser().getMonthlyLoyaltyPoints() + " " + getResources().getString(R.string.supporter_profile_points));
            account_header_user_name.setText(ApplicationInfosPreferences.getInstance().getUser().getUserName());
            ImageLoader.getInstance().displayImage(
                    ApplicationInfosPreferences.getInstance().getUser().getPicture(),
                    icon_header_account,
                    SupporterApplication.getInstance().getPlayerProjectTeamDisplayOptions()
            );
        }

        // setOnClickListener replaces any earlier listener, so repeated refreshes do not stack
        // handlers.
        settingsBtn.setOnClickListener(this);
        icon_header_account.setOnClickListener(this);
        account_header_user_profile_icon.setOnClickListener(this);
    }

    private void refreshNotifications() {
        TextView account_header_menu_user_profil_notifications = mHeaderView.findViewById(R.id.account_header_menu_user_profil_notifications);
        int nbNotifications = SupporterApplication.getInstance().getApplicationInfosPreferences().getNbNotifications();
        // A count of 3 shows "3"; zero or a negative count hides the badge entirely.
        if (nbNotifications > 0) {
            account_header_menu_user_profil_notifications.setText(nbNotifications+"");
            account_header_menu_user_profil_notifications.setVisibility(View.VISIBLE);
        } else {
            account_header_menu_user_profil_notifications.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Three header ids open the profile and only settings_icon opens settings; ids not listed
        // are ignored.
        switch (view.getId())
        {
            case R.id.icon_header_account:
                showUserProfile();
                break;
            case R.id.account_header_user_profile_icon_layout:
                showUserProfile();
                break;
            case R.id.account_header_menu_user_profile_icon:
                showUserProfile();
                break;
            case R.id.settings_icon:
                startSettingsActivity();
                break;
        }
    }

    private void startSettingsActivity() {
        // The drawer is closed first. When a handler exists, the launch is posted 250 ms later;
        // otherwise it starts at once.
        closeDrawer();

        if (mHandler != null)
        {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ApplicationController.startSettingsActivity(
                            BaseSupporterDrawerActivity.this,
                            null
                    );
                }
            }, 250L);
        }
        else
        {
            ApplicationController.startSettingsActivity(
                    this,
                    null
            );
        }
    }

    private void showUserProfile() {
        // The flag is read before clearNotifications runs, so the profile still learns whether
        // there were new notifications.
        final boolean hasNewNotification = ApplicationInfosPreferences.getInstance().hasNewNotifications();
        clearNotifications();
        closeDrawer();
        if (mHandler != null)
        {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ApplicationController.startUserProfileActivity(BaseSupporterDrawerActivity.this, hasNewNotification);
                }
            }, 250L);
        }
        else
        {
            ApplicationController.startUserProfileActivity(BaseSupporterDrawerActivity.this, hasNewNotification);
        }
    }

    @Override
    public boolean canLoadActivityWithSameName() {
        return false;
    }

    @Override
    public Class<?> getClassForMenu() {
        return null;
    }

    @Override
    protected boolean showTitle() {
        return true;
    }

    @Override
    protected Drawable getExpandableDownIcon() {
        return null;
    }

    @Override
    protected Drawable getExpandableUpIcon() {
        return null;
    }

    @Override
    protected boolean allowDrawer() {
        // The drawer is refused when either the activity itself or its current fragment implements
        // IBackable.
        return !(this instanceof IBackable) && !(getCurrentFragment() instanceof IBackable);
    }

    @Override
    public Integer getPositionForMenu() {
        return null;
    }

    @Override
    public void setTutorial(View[] viewToHighlights) {
        // viewToHighlights is indexed in the same order as mListMenu, so in the nine-entry example
        // above the ranking entry is at index 5.
        for (int i = 0; i < mListMenu.size(); i++) {
            if (mListMenu.get(i).getActivityClass() == RankingUsersActivity.class) {
                View commonRankingView = viewToHighlights[i];
                break;
            }
        }
    }

    public void clearNotifications() {
        SupporterApplication.getInstance().getApplicationInfosPreferences().clearNotifications();
    }

    @Override
    public void onDrawerOpened() {
        // Opening the drawer refreshes only the badge count, not the user details.
        refreshNotifications();
    }

    @Override
    protected void onFragmentChanged(Fragment newFragment) {
        super.onFragmentChanged(newFragment);
        // The new fragment is checked explicitly as well as through allowDrawer, so an IBackable
        // fragment always locks the drawer.
        if (newFragment instanceof IBackable || !allowDrawer()) {
            denyAccessToDrawer();
        } else {
            allowAccessToDrawer();
        }
    }
}
