/*
 * Exception that reports an activity hosting a fragment without implementing an interface the
 * fragment needs. It stores the interface's class name and both objects for the message.
 */
package be.cymevel.common.exception;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class ActionNotImplementedException extends Exception {

    String mActionName;
    Activity mActivity;
    Fragment mFragment;

    public <T> ActionNotImplementedException(Class<?> pActionName, Activity pActivity, Fragment pFragment) {
        super();

        mActionName = pActionName.getName();
        mActivity = pActivity;
        mFragment = pFragment;
    }

    @Override
    public String getMessage() {
        // The activity and fragment are dereferenced here, so both must be non-null when the
        // message is read.
        return "The activity " + mActivity.getClass().getName() + " is using the fragment " + mFragment.getClass().getName() + " but is not implemnting the interface " + mActionName;
    }
}
