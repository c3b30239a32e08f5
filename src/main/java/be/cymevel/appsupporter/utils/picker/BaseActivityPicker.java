/*
 * Base for pickers that open another activity for a result and turn the returned Intent into typed
 * data. pick sends the subclass's getIntent and getRequestCode through an opener. The host later
 * forwards its onActivityResult here, and this class reports the outcome to the callback set
 * through setCallback.
 */
package be.cymevel.appsupporter.utils.picker;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

public abstract class BaseActivityPicker<TData, TParams extends PickerParams> extends BasePicker<TData, TParams> implements IActivityPicker<TData, TParams> {
    IActivityForResultOpener activityForResultOpener;

    public BaseActivityPicker(IActivityForResultOpener activityForResultOpener) {
        this.activityForResultOpener = activityForResultOpener;
    }

    public BaseActivityPicker(Fragment fragment){
        this.activityForResultOpener = SimpleActivityForResultOpener.ActivityOpener(fragment);
    }
    public BaseActivityPicker(Activity activity) {
        this.activityForResultOpener = SimpleActivityForResultOpener.ActivityOpener(activity);
    }


    public void pick() {
        activityForResultOpener.startActivityForResult(getIntent(), getRequestCode());
    }

    /**
     * Returns true only when the request code matches and the result is RESULT_OK. Any other pair,
     * including a result meant for a different picker, calls onFailed and returns false.
     */
    public boolean OnActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == getRequestCode() && resultCode == Activity.RESULT_OK) {
            callback.onPickSuccess(this, processData(data));
            return true;
        } else {
            callback.onFailed(this);
            return false;
        }
    }

    public void pick(TParams params) {
        activityForResultOpener.startActivityForResult(getIntent(), getRequestCode());
    }

}
