/*
 * Data-binding state for the login screen. One loading flag shows a loading indicator and hides
 * the sign-in button, and two click listeners pass taps on to a LoginViewModelCallback through
 * adviseCallback from the base class. The model starts in the loading state, so the button stays
 * hidden until setLoading(false).
 */
package be.cymevel.appsupporter.features.login;

import android.view.View;

import androidx.databinding.Bindable;

import be.cymevel.common.utils.BaseObservableCallback;

import java.util.concurrent.Callable;

public class LoginViewModel extends BaseObservableCallback<LoginViewModel.LoginViewModelCallback> {


    public LoginViewModel(LoginViewModelCallback callback) {
        super(callback);
        setLoading(true);
    }

    private boolean loading;

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        // Each call notifies both bindable properties, since setSignInButtonVisible sends its own
        // notification. For example, setLoading(true) gives loadingVisiblity VISIBLE and
        // buttonVisibility GONE.
        this.loading = loading;
        setSignInButtonVisible(!loading);
        // generated binding id of loadingVisiblity
        notifyPropertyChanged(14);
    }

    @Bindable
    public int getLoadingVisiblity() {
        return loading ? View.VISIBLE : View.GONE;
    }

    private boolean signInButtonVisible;

    public boolean isSignInButtonVisible() {
        return signInButtonVisible;
    }

    public void setSignInButtonVisible(boolean signInButtonVisible) {
        this.signInButtonVisible = signInButtonVisible;
        // generated binding id of buttonVisibility
        this.notifyPropertyChanged(5);
    }

    @Bindable
    public int getButtonVisibility() {
        return signInButtonVisible ? View.VISIBLE : View.GONE;
    }

    public interface LoginViewModelCallback {
        void onSignIn();

        void onPrivacyPolicy();
    }

    public View.OnClickListener onSignInClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            adviseSignIn();
        }
    };

    private void adviseSignIn() {
        // Any exception from adviseCallback or from the callback is printed and swallowed, so a
        // click never throws.
        try {
            adviseCallback(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    callback.onSignIn();
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public View.OnClickListener onPrivacyPolicyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Loading is cleared before the callback runs, which also makes the sign-in button
            // visible again.
            setLoading(false);
            advisePrivacyPolicy();
        }
    };

    private void advisePrivacyPolicy() {
        try {
            adviseCallback(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    callback.onPrivacyPolicy();
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
