/*
 * Adapts a framework Activity, a framework Fragment or an androidx Fragment to the opener
 * interface. Each constructor sets exactly one of the three fields. Both methods act on whichever
 * field is non-null, checking the activity first, then the framework fragment, then the androidx
 * fragment. The static ActivityOpener overloads choose the constructor by the argument's static
 * type.
 */
package be.cymevel.appsupporter.utils.picker;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class SimpleActivityForResultOpener implements IActivityForResultOpener {

    private Activity _activity;
    private Fragment _fragment;
    private androidx.fragment.app.Fragment _v4Fragment;

    public SimpleActivityForResultOpener(Activity activity) {
        _activity = activity;
    }

    public SimpleActivityForResultOpener(Fragment fragment) {
        _fragment = fragment;
    }

    public SimpleActivityForResultOpener(androidx.fragment.app.Fragment v4Fragment) {
        _v4Fragment = v4Fragment;
    }

    /**
     * If no field is set, for example when null was passed in, this call does nothing.
     */
    public void startActivityForResult(Intent intent, int requestCode) {
        if (_activity != null)
            _activity.startActivityForResult(intent, requestCode);
        else if (_fragment != null)
            _fragment.startActivityForResult(intent, requestCode);
        else if (_v4Fragment != null)
            _v4Fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Unlike startActivityForResult, this throws when no host was given.
     */
    public Context getContext() {
        if (_activity != null) {
            return _activity.getBaseContext();
        } else if (_fragment != null) {
            // Fragment.getContext exists only from API 23, so older devices use the host
            // activity's base context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                return _fragment.getContext();
            else
                return _fragment.getActivity().getBaseContext();
        } else if (_v4Fragment != null) {
            return _v4Fragment.getContext();
        } else {
            throw new IllegalStateException("No opener found");
        }
    }

    public static IActivityForResultOpener ActivityOpener(androidx.fragment.app.Fragment fragment) {
        return new SimpleActivityForResultOpener(fragment);
    }

    public static IActivityForResultOpener ActivityOpener(Fragment fragment) {
        return new SimpleActivityForResultOpener(fragment);
    }

    public static IActivityForResultOpener ActivityOpener(Activity activity) {
        return new SimpleActivityForResultOpener(activity);
    }
}
