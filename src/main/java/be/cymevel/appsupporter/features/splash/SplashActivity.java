/*
 * Runs the startup splash as a chain of requests, each step started by the result of the one
 * before. Every onResume checks for an app update, then fetches the project team id, then the
 * competitions. It waits until at least two seconds have passed since onCreate, then opens home,
 * account creation or login according to the auth state and the profile response. Request ids and
 * the no-internet dialog id are stored so the shared callbacks can tell which step succeeded or
 * failed. Failures fall back to values cached by an earlier run where there are any.
 */
package be.cymevel.appsupporter.features.splash;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.appsupporter.api.models.account.UserB2CInfoBindingModel;
import be.cymevel.appsupporter.api.models.account.UserB2CRegisterBindingModel;
import be.cymevel.appsupporter.api.services.application.ApplicationServiceFragment;
import be.cymevel.appsupporter.api.services.competitions.CompetitionsServiceFragment;
import be.cymevel.appsupporter.api.services.project_infos.ProjectTeamIdServiceFragment;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;
import be.cymevel.appsupporter.features.application.ApplicationUpdateDialogFragment;
import be.cymevel.appsupporter.models.UserB2C;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.appsupporter.retrofit.B2CAccountApi;
import be.cymevel.appsupporter.utils.dialogs.SupporterStandardDialogService;
import be.cymevel.common.api.models.ProjectTeamId;
import be.cymevel.common.api.models.application.ApplicationPostParams;
import be.cymevel.common.api.models.application.ApplicationResult;
import be.cymevel.common.api.models.competitions.Competitions;
import be.cymevel.common.connectivity.OnInternetStatusChangedListener;
import be.cymevel.common.utils.dialogs.SweetAlertDialogFragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.Calendar;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseSupporterActivity implements
        OnInternetStatusChangedListener, ApplicationUpdateDialogFragment.ApplicationUpdateDialogFragmentCallback,
        SweetAlertDialog.OnSweetClickListener, SweetAlertDialogFragment.SweetAlertPositiveButtonCallback, SweetAlertDialogFragment.SweetAlertNegativeButtonCallback {
    /**
     * Milliseconds the splash stays visible at least, counted from the timestamp taken in
     * onCreate.
     */
    private final int MINIMUM_TIME_SPLASH_SHOWN = 2000;

    @Inject
    B2CAccountApi b2CAccountApi;

    @Inject
    Gson gson;

    /**
     * Ids returned by showWithID and executeRequest; the error and dialog callbacks compare
     * incoming ids against them to pick the matching branch.
     */
    private String mNoInternetDialogId;
    private String mRequestProjectTeamId;
    private String mRequestApplicationInfosId;
    private String mRequestCompetitionsId;
    private long mSplashStartedTimeStamp;
    /**
     * Shared by PrepareForNextActivity and onStop, both of which remove every pending runnable.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are injected before super.onCreate, the order AndroidInjection expects for
        // activities.
        AndroidInjection.inject(this);
        // requestFeature must come before any content is set on the window, or the window throws.
        this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        // Start time for the minimum display period checked in PrepareForNextActivity.
        this.mSplashStartedTimeStamp = Calendar.getInstance().getTime().getTime();
        super.onCreate(savedInstanceState);
        // getSupportActionBar can return null, so hide() is attempted and the resulting exception
        // is swallowed.
        try {
            this.getSupportActionBar().hide();
        } catch (NullPointerException e) {
            //no action bar to hide
        }

        this.setContentView(R.layout.splash_fragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the whole chain on every resume, including after onStop cleared a pending
        // navigation.
        this.getApplicationUpdateInfo();
    }

    @Override
    protected String getConfiguredAppLanguageCode() {
        return SupporterApplication.getInstance().getLanguageConfiguration().getConfiguredLanguageCode();
    }

    @Override
    protected boolean allowDrawer() {
        return false;
    }

    @Override
    protected boolean showTitle() {
        return false;
    }

    public void PrepareForNextActivity() {
        long actualTimestamp = Calendar.getInstance().getTime().getTime();
        long diff = actualTimestamp - this.mSplashStartedTimeStamp;
        this.mHandler.removeCallbacksAndMessages(null);
        // Example: if competitions arrive 1500 ms after onCreate, diff is 1500 and NextActivity
        // runs 500 ms later; at 2300 ms it runs at once.
        if (diff < MINIMUM_TIME_SPLASH_SHOWN) {
            // The handler is created with the activity, so it posts to the main thread's looper;
            // any navigation still pending is cleared first.
            this.mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SplashActivity.this.NextActivity();
                }
            }, MINIMUM_TIME_SPLASH_SHOWN - diff);
        } else {
            NextActivity();
        }
    }

    private void NextActivity() {
        // Only an authorized state triggers the profile fetch; otherwise the login screen opens
        // straight away.
        if (authStateManager.getCurrent().isAuthorized()) {
            // With Retrofit on Android, enqueue delivers these callbacks on the main thread, so
            // they can start activities directly.
            b2CAccountApi.Profile().enqueue(new Callback<UserB2CInfoBindingModel>() {
                @Override
                public void onResponse(Call<UserB2CInfoBindingModel> call, Response<UserB2CInfoBindingModel> response) {
                    if (response.isSuccessful()) {
                        onSuccessUserInfos(response.body());
                    } else {
                        // A 404 body is parsed as registration data to prefill account creation.
                        // A 401 goes to login; other error codes and onFailure show the error dialog.
                        if (response.code() == 404) {
                            try {
                                // The error body can be read only once. A read or parse error here is
                                // only logged, and no navigation happens.
                                String errorString = response.errorBody().string();
                                UserB2CRegisterBindingModel userB2CRegisterBindingModel = gson.fromJson(errorString, UserB2CRegisterBindingModel.class);
                                ApplicationController.startCreateNewAccountActivity(SplashActivity.this, userB2CRegisterBindingModel);
                            } catch (IOException | JsonParseException e) {
                                e.printStackTrace();
                            }
                        } else if (response.code() == 401) {
                            ApplicationController.startLoginActivity(SplashActivity.this);
                        } else if (SplashActivity.this.isActivityRunning()) {
                            SupporterStandardDialogService.getInstance().getErrorDialog(null).showWithID(SplashActivity.this.getSupportFragmentManager());
                        }
                    }
                }

                @Override
                public void onFailure(Call<UserB2CInfoBindingModel> call, Throwable t) {
                    if (SplashActivity.this.isActivityRunning()) {
                        SupporterStandardDialogService.getInstance().getErrorDialog(null).showWithID(SplashActivity.this.getSupportFragmentManager());
                    }
                }
            });
        } else {
            ApplicationController.startLoginActivity(this);
        }
    }

    public void getCompetitions(int projectTeamId) {
        this.mRequestCompetitionsId = this.executeRequest(CompetitionsServiceFragment.newInstance(projectTeamId));
    }


    public void getProjectTeamId() {
        this.mRequestProjectTeamId = this.executeRequest(ProjectTeamIdServiceFragment.newInstance(false));
    }

    /**
     * Entry point of the chain, also called again by the retry clicks on both dialog types.
     */
    public void getApplicationUpdateInfo() {
        if (SupporterApplication.getInstance().getInternetConnectivityManager().isConnected()) {
            ApplicationPostParams applicationPostParams = new ApplicationPostParams();
            applicationPostParams.setPlateform("Android");
            applicationPostParams.setVersionOS(Build.VERSION.SDK_INT + "");

            applicationPostParams.setVersionApp("40");

            this.mRequestApplicationInfosId = this.executeRequest(ApplicationServiceFragment.newInstance(applicationPostParams, false));
        } else {
            // The id is kept so the SweetAlert callbacks can recognize this dialog: positive
            // retries this method, negative dismisses it and goes back.
            this.mNoInternetDialogId = SupporterStandardDialogService.getInstance().getWarningDialog("", this.getString(R.string.general_internet_connection_lost), this.getString(R.string.general_retry), this.getString(R.string.general_cancel)).showWithID(this.getSupportFragmentManager());
        }
    }

    @Override
    public void exitApplication() {
        this.finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears a navigation still waiting out the minimum time, so a splash that stops during
        // the wait does not navigate; onResume starts the chain again.
        this.mHandler.removeCallbacksAndMessages(null);
    }

    private void onSuccessResponseProjectTeamId(ProjectTeamId projectTeamId) {
        // Cached so onErrorGetProjectTeamId can fall back to it when a later run fails.
        ApplicationInfosPreferences.getInstance().saveProjectTeamId(projectTeamId.getId());
        this.getCompetitions(projectTeamId.getId());
    }

    private void onSuccessResponseCompetition(Competitions competitions) {
        // Cached so onErrorGetCompetitions can fall back to it when a later run fails.
        ApplicationInfosPreferences.getInstance().saveCompetitions(competitions);
        this.PrepareForNextActivity();
    }

    public void onSuccessUserInfos(UserB2CInfoBindingModel userInfos) {
        ApplicationInfosPreferences.getInstance().saveUser(UserB2C.from(userInfos));
        ApplicationController.startHomeActivity(SplashActivity.this);
    }

    private void onSuccessApplicationInfo(ApplicationResult applicationInfos) {
        // Force update, update available or beta shows the dialog, but only while the activity is
        // running; otherwise the chain moves straight on to the project team id.
        if ((applicationInfos.isForceUpdate() || applicationInfos.isUpdateAvailable() || applicationInfos.isBeta()) && this.isActivityRunning()) {
            ApplicationUpdateDialogFragment applicationUpdateDialogFragment = ApplicationUpdateDialogFragment.newInstance(applicationInfos);
            applicationUpdateDialogFragment.show(this.getSupportFragmentManager(), "ApplicationUpdateDialogFragment");
        } else {
            this.getProjectTeamId();
        }
    }

    @Override
    protected void onRequestSuccess(String requestId, Object data, boolean foreground) {
        super.onRequestSuccess(requestId, data, foreground);

        // Background results are ignored. ApplicationResult gets its own if statement, and the
        // Competitions and ProjectTeamId checks use else-if because data has only one type.
        if (foreground) {
            if (data instanceof ApplicationResult) {
                onSuccessApplicationInfo((ApplicationResult) data);
            }

            if (data instanceof Competitions) {
                onSuccessResponseCompetition((Competitions) data);
            } else if (data instanceof ProjectTeamId) {
                onSuccessResponseProjectTeamId((ProjectTeamId) data);
            }
        }
    }


    @Override
    protected void onRequestError(String requestId, VolleyError error, boolean foreground) {
        // A foreground 401 goes to login whatever request failed. Otherwise the request id picks
        // the fallback: a competitions error is handled only in the foreground, while project-team
        // and app-info errors are handled in the foreground and in the background.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401 && foreground) {
            ApplicationController.startLoginActivity(this);
        } else {
            if (this.mRequestCompetitionsId != null && requestId.equals(this.mRequestCompetitionsId) && foreground) {
                onErrorGetCompetitions();
            } else if (this.mRequestProjectTeamId != null && requestId.equals(mRequestProjectTeamId)) {
                onErrorGetProjectTeamId();
            } else if (this.mRequestApplicationInfosId != null && requestId.equals(mRequestApplicationInfosId)) {
                // A failed update check does not stop startup; the chain goes on as if no update
                // were offered.
                this.getProjectTeamId();
            }
        }
    }

    private void onErrorGetProjectTeamId() {
        // Falls back to the id cached by onSuccessResponseProjectTeamId unless the stored value is
        // -1; with no usable id, an error dialog is shown.
        if (ApplicationInfosPreferences.getInstance().getProjectTeamId() != -1) {
            this.getCompetitions(ApplicationInfosPreferences.getInstance().getProjectTeamId());
        } else if (this.isActivityRunning()) {
            SupporterStandardDialogService.getInstance().getErrorDialog(null).showWithID(this.getSupportFragmentManager());
        }
    }

    private void onErrorGetCompetitions() {
        // Competitions saved by an earlier successful run let startup continue; with none saved,
        // the flow stops at an error dialog.
        if (ApplicationInfosPreferences.getInstance().getCompetitions() != null) {
            this.PrepareForNextActivity();
        } else {
            SupporterStandardDialogService.getInstance().getErrorDialog(null).showWithID(this.getSupportFragmentManager());
        }
    }

    @Override
    protected Fragment getFragment() {
        return null;
    }

    @Override
    public void onDismiss() {
        this.getProjectTeamId();
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
      this.getApplicationUpdateInfo();
    }

    @Override
    public void onSweetAlertPositiveClick(String dialogId, SweetAlertDialogFragment dialog) {
        if (this.mNoInternetDialogId != null && dialogId.equals(this.mNoInternetDialogId)) {
            this.getApplicationUpdateInfo();
        }
        dialog.dismiss();
    }

    @Override
    public void onSweetAlertNegativeClick(String dialogId, SweetAlertDialogFragment dialog) {
        if (this.mNoInternetDialogId != null && dialogId.equals(this.mNoInternetDialogId)) {
            dialog.dismiss();
            this.onBackPressed();
        }
    }
}
