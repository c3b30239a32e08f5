/*
 * Dialog that collects a mail address and password and hands them to the hosting activity through
 * LoginWithMailAction. onCreateView fills the fields from saved state when there is any, otherwise
 * from the arguments, and with auto-connect set it presses connect at once. Connect passes this
 * dialog as the ConnectCallback, so the host answers through onConnectedCallback, which closes the
 * dialog, or through onConnectedErrorCallback, which shows the message under the password. onPause
 * copies the typed text into the fields that onSaveInstanceState writes out.
 */
package be.cymevel.appsupporter.features.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import be.cymevel.appsupporter.R;

import com.google.android.material.textfield.TextInputLayout;

public class LoginWithMailDialogFragment extends DialogFragment implements View.OnClickListener, ConnectCallback {

    /**
     * The same three keys name values both in the creation arguments and in the saved instance
     * state.
     */
    public static final String KEY_USERNAME = "key_username";
    public static final String KEY_PASSWORD = "key_password";
    public static final String KEY_AUTOCONNECT = "key_autoconnect";
    private String mUsername;
    private String mPassword;
    private boolean mAutoConnect;

    private Button mSignIn;
    private Button mForgotPassword;
    private Button mConnect;

    private EditText mMail;
    private EditText mPasswordField;

    private TextInputLayout mMailInput;
    private TextInputLayout mPasswordInput;

    private LoginWithMailAction mLoginWithMailAction;


    public static LoginWithMailDialogFragment newInstance() {
        LoginWithMailDialogFragment fragment = new LoginWithMailDialogFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Credentials travel in the arguments bundle. With autoConnect true, the dialog tries to
     * connect as soon as its view is created.
     */
    public static LoginWithMailDialogFragment newInstance(String username, String password, boolean autoConnect) {
        LoginWithMailDialogFragment fragment = new LoginWithMailDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_USERNAME, username);
        bundle.putString(KEY_PASSWORD, password);
        bundle.putBoolean(KEY_AUTOCONNECT, autoConnect);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Takes the host from getActivity() rather than the argument. A host without
        // LoginWithMailAction leaves every button without effect.
        if (getActivity() instanceof LoginWithMailAction) {
            mLoginWithMailAction = (LoginWithMailAction) getActivity();
        }
    }

    /**
     * Missing keys give null credentials, which leave the fields empty, and auto-connect false.
     */
    protected void handleArgs() {
        if (getArguments() != null) {
            mUsername = getArguments().getString(KEY_USERNAME, null);
            mPassword = getArguments().getString(KEY_PASSWORD, null);
            mAutoConnect = getArguments().getBoolean(KEY_AUTOCONNECT, false);
            setData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_mail_dialog_connection, container);
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
        mMailInput = view.findViewById(R.id.login_mail_dialog_mail_textinput);
        mPasswordInput = view.findViewById(R.id.login_mail_dialog_password_textinput);
        mSignIn = view.findViewById(R.id.login_mail_dialog_connection_new_account);
        mForgotPassword = view.findViewById(R.id.login_mail_dialog_connection_forgot_password);
        mConnect = view.findViewById(R.id.login_mail_dialog_connection_connect);
        mMail = view.findViewById(R.id.login_mail_dialog_connection_mail);
        mPasswordField = view.findViewById(R.id.login_mail_dialog_connection_password);
        mSignIn.setOnClickListener(this);
        mForgotPassword.setOnClickListener(this);
        mConnect.setOnClickListener(this);
        // Saved state wins over arguments. restoreInstanceState also restores the auto-connect
        // flag, so a dialog recreated after an auto-connect connects again.
        if (restoreInstanceState(savedInstanceState) != null) {
            setData();
        } else {
            handleArgs();
        }
        return view;
    }

    private void setData() {
        mMail.setText(mUsername);
        mPasswordField.setText(mPassword);
        if (mAutoConnect) {
            // performClick goes through onClick and adviseConnect with the text just written. It
            // reaches the host because onAttach has already run.
            mConnect.performClick();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mLoginWithMailAction = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_mail_dialog_connection_new_account:
                adviseSignIn();
                // The new-account and forgot-password buttons close the dialog after notifying the
                // host, whereas connect keeps it open until the host reports a result.
                dismiss();
                break;
            case R.id.login_mail_dialog_connection_forgot_password:
                adviseForgotPassword();
                dismiss();
                break;
            case R.id.login_mail_dialog_connection_connect:
                adviseConnect();
                break;
        }
    }

    private void adviseConnect() {
        if (mLoginWithMailAction != null) {
            // Sends the current field text, not mUsername and mPassword, which only refresh in
            // onPause.
            mLoginWithMailAction.connect(
                    mMail.getText().toString(),
                    mPasswordField.getText().toString(),
                    LoginWithMailDialogFragment.this);
        }
    }

    private void adviseForgotPassword() {
        if (mLoginWithMailAction != null) {
            mLoginWithMailAction.forgotPassword();
        }
    }

    private void adviseSignIn() {
        if (mLoginWithMailAction != null) {
            mLoginWithMailAction.signIn();
        }
    }

    @Override
    public void onConnectedCallback() {
        dismiss();
    }

    @Override
    public void onConnectedErrorCallback(String error) {
        // Every connection error is shown on the password input, whatever its cause, and the
        // dialog stays open.
        mPasswordInput.setError(error);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Copying here means a later onSaveInstanceState saves what the user typed rather than the
        // original arguments.
        mUsername = mMail.getText().toString();
        mPassword = mPasswordField.getText().toString();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_USERNAME, mUsername);
        outState.putString(KEY_PASSWORD, mPassword);
        outState.putBoolean(KEY_AUTOCONNECT, mAutoConnect);
    }

    /**
     * Returns its argument unchanged, so the caller can test for null to know whether state was
     * restored.
     */
    protected Bundle restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mUsername = savedInstanceState.getString(KEY_USERNAME);
            mPassword = savedInstanceState.getString(KEY_PASSWORD);
            mAutoConnect = savedInstanceState.getBoolean(KEY_AUTOCONNECT);
        }
        return savedInstanceState;
    }

    public interface LoginWithMailAction {
        void signIn();

        void forgotPassword();

        void connect(String mail, String password, ConnectCallback callback);

    }
}
