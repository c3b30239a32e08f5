/*
 * Start-screen fragment with sign-in, sign-up and privacy policy controls that forwards each click
 * to the hosting activity through LoginAction. The host is captured in onAttach and dropped in
 * onDetach, and sign-in and sign-up both lead to the same signInOrSignUp call.
 */
package be.cymevel.appsupporter.features.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.R;
import be.cymevel.common.exception.ActionNotImplementedException;

public class LoginFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = LoginFragment.class.getSimpleName();

    private LoginAction mLoginAction;

    private Button signIn;
    private Button signUp;

    private TextView mPrivatePolicy;

    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_fragment, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        signIn = view.findViewById(R.id.login_signin);
        signUp = view.findViewById(R.id.login_signup);
        mPrivatePolicy = view.findViewById(R.id.login_private_policy);
        signIn.setOnClickListener(this);
        signUp.setOnClickListener(this);
        mPrivatePolicy.setOnClickListener(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement LoginAction leaves mLoginAction null. The exception is
        // thrown and caught on the spot, so the only trace is a printed stack trace and attachment
        // still goes ahead.
        if (activity instanceof LoginAction) {
            mLoginAction = (LoginAction) activity;
        } else {
            try {
                throw new ActionNotImplementedException(LoginAction.class, getActivity(), this);
            } catch (ActionNotImplementedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference keeps the fragment from holding the activity after detachment.
        mLoginAction = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_private_policy:
                mLoginAction.onPrivatePolicyClick();
                break;
            case R.id.login_signin:
            // Both buttons fall through to one call, so the host cannot tell them apart.
            case R.id.login_signup:
                adviseSignInOrSignup();
                break;
        }
    }

    /**
     * The null check covers clicks arriving after onDetach or with a host lacking LoginAction.
     */
    private void adviseSignInOrSignup() {
        if (mLoginAction != null) {
            mLoginAction.signInOrSignUp();
        }
    }

    public interface LoginAction {
        void signInOrSignUp();

        void onPrivatePolicyClick();
    }
}
