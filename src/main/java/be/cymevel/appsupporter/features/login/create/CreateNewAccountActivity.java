/*
 * Shows an account-creation dialog over a titleless activity without a drawer, seeded with a
 * registration model taken from the extras. When the dialog reports a validated account, the model
 * is sent to the register endpoint. On success the returned user is stored and the home screen
 * opens. On an error response the body is parsed into a RegisterFailedBindingModel and handed back
 * to the dialog. If the body can't be read or parsed, or the call fails, the no-argument failure
 * callback runs instead. Cancelling the dialog finishes the activity.
 */
package be.cymevel.appsupporter.features.login.create;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.api.models.account.RegisterFailedBindingModel;
import be.cymevel.appsupporter.api.models.account.UserB2CInfoBindingModel;
import be.cymevel.appsupporter.api.models.account.UserB2CRegisterBindingModel;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;
import be.cymevel.appsupporter.features.login.CreateAccountDialogFragment;
import be.cymevel.appsupporter.features.login.FailedRequestListener;
import be.cymevel.appsupporter.models.UserB2C;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.appsupporter.retrofit.B2CAccountApi;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import dagger.android.AndroidInjection;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateNewAccountActivity extends BaseSupporterActivity implements CreateAccountDialogFragment.CreateAccountAction {
    private CreateAccountDialogFragment createAccountDialogFragment;

    /**
     * Filled from the extras by handleExtraData and passed to the dialog as its initial data.
     */
    private UserB2CRegisterBindingModel b2CRegisterBindingModel;
    /**
     * The dialog itself, so failures are reported back to the form the user filled in.
     */
    private FailedRequestListener callback;

    @Inject B2CAccountApi b2CAccountApi;
    @Inject Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        // The model is null here unless handleExtraData ran earlier.
        createAccountDialogFragment = CreateAccountDialogFragment.newInstance(b2CRegisterBindingModel);
        createAccountDialogFragment.show(getSupportFragmentManager(), "CreateAccountDialogFragment");
        callback = createAccountDialogFragment;
    }

    @Override
    protected Fragment getFragment() {
        return null;
    }

    @Override
    protected boolean showTitle() {
        return false;
    }

    @Override
    protected boolean allowDrawer() {
        return false;
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onAccountValidated(UserB2CRegisterBindingModel registerBindingModel) {
        b2CAccountApi.Register(registerBindingModel).enqueue(new Callback<UserB2CInfoBindingModel>() {
            @Override
            public void onResponse(Call<UserB2CInfoBindingModel> call, Response<UserB2CInfoBindingModel> response) {
                if (response.isSuccessful()) {
                    UserB2CInfoBindingModel apiUser = response.body();
                    // The stored user comes from the response body, converted to the app's user
                    // model.
                    ApplicationInfosPreferences.getInstance().saveUser(UserB2C.from(apiUser));

                    ApplicationController.startHomeActivity(CreateNewAccountActivity.this);

                } else {
                    try {
                        // Reads the whole error body as a string, which can throw IOException.
                        String error = response.errorBody().string();
                        // Turns the server's error JSON into a typed model the dialog can show.
                        RegisterFailedBindingModel registerFailedBindingModel = gson.fromJson(error, RegisterFailedBindingModel.class);
                        callback.onFailed(registerFailedBindingModel);
                    } catch (IOException | JsonParseException e) {
                        callback.onFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserB2CInfoBindingModel> call, Throwable t) {
                // Network or conversion failures with no HTTP response also report a generic
                // failure.
                callback.onFailed();
            }
        });
    }

    @Override
    protected void handleExtraData(Bundle extras) {
        super.handleExtraData(extras);
        // The model is read under the key "key_register_binding_model"; if it is absent the value
        // is null.
        b2CRegisterBindingModel = extras.getParcelable("key_register_binding_model");
    }
}
