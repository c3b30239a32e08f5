/*
 * Drives the club account sign-in from the button to the next screen. onSignIn picks the
 * endpoints, either straight from the configured authorization and token URIs or from a fetched
 * discovery document. startAuthorization then stores a fresh AuthState and opens the browser with
 * request code RC_AUTH. onActivityResult records the browser's answer and exchanges the code for
 * tokens; only an authorized state leads on to fetchProfile, which opens home, account creation or
 * the error dialog. Failures of discovery, browser launch, token exchange or profile fetch end in
 * onSignInFailed, while an empty or cancelled browser result only clears the loading flag.
 */
package be.cymevel.appsupporter.features.login;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.api.models.account.UserB2CInfoBindingModel;
import be.cymevel.appsupporter.api.models.account.UserB2CRegisterBindingModel;
import be.cymevel.appsupporter.databinding.LoginActivityBinding;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;
import be.cymevel.appsupporter.models.UserB2C;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.appsupporter.retrofit.B2CAccountApi;
import be.cymevel.appsupporter.utils.dialogs.SupporterStandardDialogService;
import be.cymevel.common.appauth.Configuration;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import dagger.android.AndroidInjection;

import java.io.IOException;

import javax.inject.Inject;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.TokenResponse;
import net.openid.appauth.browser.BrowserMatcher;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in with the club account (OpenID, in the browser): authorization code, then tokens kept
 * in the AuthStateManager, then the profile. As on the splash, an existing profile leads home and
 * a 404 to account creation, prefilled from the 404 body.
 */
public class LoginActivity extends BaseSupporterActivity implements LoginViewModel.LoginViewModelCallback {

    private static final String TAG = "LoginActivity";

    /**
     * Ties the browser's result to onActivityResult; results with any other request code go only
     * to super.
     */
    private static final int RC_AUTH = 100;

    @Inject
    AppAuthConfiguration appAuthConfiguration;

    @Inject
    Configuration configuration;

    @Inject
    B2CAccountApi b2CAccountApi;

    @Inject
    Gson gson;

    @Inject
    BrowserMatcher browserMatcher;

    private AuthorizationService authService;
    private LoginViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected fields are already set when
        // super.onCreate and the rest of this method run.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        LoginActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.login_activity);
        viewModel = new LoginViewModel(this);
        binding.setViewModel(viewModel);
        binding.loginChangeLanguageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeLanguageDialogFragment.newInstance().show(getSupportFragmentManager(), "ChangeLanguageDialogFragment");
            }
        });

        // This one service builds the browser intent and performs the token request; onDestroy
        // disposes of it.
        authService = new AuthorizationService(this, appAuthConfiguration);

        // Sent here after a 401: the stored tokens are no longer accepted.
        if (savedInstanceState == null && getIntent().getBooleanExtra(ApplicationController.KEY_UNAUTHORIZED, false)) {
            authStateManager.replace(new AuthState());
        }
        // The screen starts in its not-loading state; onSignIn sets the flag, and each outcome
        // that stays on this screen clears it again.
        viewModel.setLoading(false);
    }

    @Override
    public void onSignIn() {
        viewModel.setLoading(true);
        // Without a discovery URI, the configuration is built from the two endpoint URIs, so no
        // network call comes before the browser opens.
        if (configuration.getDiscoveryUri() == null) {
            startAuthorization(new AuthorizationServiceConfiguration(configuration.getAuthEndpointUri(), configuration.getTokenEndpointUri()));
            return;
        }
        // Through discovery, the issuer's document stays in the auth state; logout reads it.
        AuthorizationServiceConfiguration.fetchFromUrl(configuration.getDiscoveryUri(), new AuthorizationServiceConfiguration.RetrieveConfigurationCallback() {
            @Override
            public void onFetchConfigurationCompleted(AuthorizationServiceConfiguration serviceConfiguration, AuthorizationException ex) {
                // A null configuration means discovery failed, and ex holds the cause.
                if (serviceConfiguration == null) {
                    Log.e(TAG, "Discovery failed", ex);
                    onSignInFailed();
                } else {
                    startAuthorization(serviceConfiguration);
                }
            }
        }, appAuthConfiguration.getConnectionBuilder());
    }

    /**
     * Opens the sign-in page; the browser's answer comes back to onActivityResult.
     */
    private void startAuthorization(AuthorizationServiceConfiguration serviceConfiguration) {
        // Each attempt starts from a new AuthState seeded with the endpoints, so nothing from an
        // earlier attempt is merged with this response.
        authStateManager.replace(new AuthState(serviceConfiguration));
        AuthorizationRequest request = new AuthorizationRequest.Builder(serviceConfiguration,
                configuration.getClientId(), ResponseTypeValues.CODE, configuration.getRedirectUri())
                .setScope(configuration.getScope())
                .build();
        try {
            // The call throws when no activity can handle the sign-in intent, for example when no
            // browser is installed.
            startActivityForResult(authService.getAuthorizationRequestIntent(request), RC_AUTH);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "No browser to sign in with", e);
            onSignInFailed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != RC_AUTH) {
            return;
        }
        // data can be null when the browser returns no result; both lookups then give null.
        AuthorizationResponse response = data != null ? AuthorizationResponse.fromIntent(data) : null;
        AuthorizationException ex = data != null ? AuthorizationException.fromIntent(data) : null;
        // With neither a response nor an error there is nothing to record, so the stored state is
        // left as it is and the button shows again.
        if (response == null && ex == null) {
            viewModel.setLoading(false);
            return;
        }
        // Both values are recorded, so a refused attempt also leaves its error in the stored
        // state.
        authStateManager.updateAfterAuthorization(response, ex);
        if (response == null) {
            // Cancelled or refused: the user may try again.
            Log.w(TAG, "Authorization failed", ex);
            viewModel.setLoading(false);
            return;
        }
        // Exchanges the authorization code for tokens over the network; the callback below gets
        // the outcome.
        authService.performTokenRequest(response.createTokenExchangeRequest(), new AuthorizationService.TokenResponseCallback() {
            @Override
            public void onTokenRequestCompleted(TokenResponse tokenResponse, AuthorizationException exception) {
                authStateManager.updateAfterTokenResponse(tokenResponse, exception);
                // The merged state is tested rather than tokenResponse, so an exchange error
                // recorded just above leads to onSignInFailed.
                if (authStateManager.getCurrent().isAuthorized()) {
                    fetchProfile();
                } else {
                    Log.e(TAG, "Token exchange failed", exception);
                    onSignInFailed();
                }
            }
        });
    }

    private void fetchProfile() {
        b2CAccountApi.Profile().enqueue(new Callback<UserB2CInfoBindingModel>() {
            @Override
            public void onResponse(Call<UserB2CInfoBindingModel> call, Response<UserB2CInfoBindingModel> response) {
                if (response.isSuccessful()) {
                    // The profile is saved locally before the home screen is started.
                    ApplicationInfosPreferences.getInstance().saveUser(UserB2C.from(response.body()));
                    ApplicationController.startHomeActivity(LoginActivity.this);
                } else if (response.code() == 404) {
                    // No profile yet: its 404 body prefills the account creation.
                    try {
                        // The error body is read as text and parsed into the registration model; a
                        // read failure or malformed JSON falls back to the error dialog.
                        UserB2CRegisterBindingModel registerModel = gson.fromJson(response.errorBody().string(), UserB2CRegisterBindingModel.class);
                        ApplicationController.startCreateNewAccountActivity(LoginActivity.this, registerModel);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                        onSignInFailed();
                    }
                } else {
                    // Any other status, such as 401 or 500, shows the error dialog.
                    onSignInFailed();
                }
            }

            @Override
            public void onFailure(Call<UserB2CInfoBindingModel> call, Throwable t) {
                onSignInFailed();
            }
        });
    }

    /**
     * Shows the sign-in button again with an error dialog.
     */
    private void onSignInFailed() {
        viewModel.setLoading(false);
        // Network callbacks can arrive after the activity has stopped; the dialog is then skipped,
        // but the loading flag is still cleared.
        if (isActivityRunning()) {
            SupporterStandardDialogService.getInstance().getErrorDialog(null).showWithID(getSupportFragmentManager());
        }
    }

    @Override
    public void onPrivacyPolicy() {
        new CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(getString(R.string.settings_cgu)));
    }

    @Override
    protected void onDestroy() {
        // Releases the AuthorizationService that was created in onCreate.
        authService.dispose();
        super.onDestroy();
    }

    @Override
    protected boolean allowDrawer() {
        return false;
    }

    @Override
    protected boolean showTitle() {
        return false;
    }

    @Override
    protected Fragment getFragment() {
        // No fragment is used, because data binding sets the login layout directly in onCreate.
        return null;
    }
}
