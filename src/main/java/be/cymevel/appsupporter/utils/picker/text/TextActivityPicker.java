/*
 * Opens TextActivity for a result and reads the edited text back. pick() builds the intent through
 * getIntent() and puts the params message under the "Message" extra that TextActivity reads. It
 * then starts the activity with request code 115 through the stored opener. processData() pulls
 * the string out of the returned intent's extras under the shared result key.
 */
package be.cymevel.appsupporter.utils.picker.text;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import be.cymevel.appsupporter.utils.picker.BaseActivityPicker;
import be.cymevel.appsupporter.utils.picker.IActivityForResultOpener;
import be.cymevel.appsupporter.utils.picker.SimpleActivityForResultOpener;

public class TextActivityPicker extends BaseActivityPicker<String, TextPickerParams> {

    /**
     * Result key shared with TextActivity; it is only an identifier and says nothing about the
     * content it carries.
     */
    public static final String INTENT_RESULT_FIELD = "__address";

    /**
     * Kept here as well as in the base class, so getIntent can reach the opener's context and pick
     * can reach its launcher.
     */
    private IActivityForResultOpener activityForResultOpener;

    public TextActivityPicker(IActivityForResultOpener activityForResultOpener) {
        super(activityForResultOpener);
        this.activityForResultOpener = activityForResultOpener;
    }

    public TextActivityPicker(Fragment fragment) {
        super(fragment);
        this.activityForResultOpener = SimpleActivityForResultOpener.ActivityOpener(fragment);
    }

    public TextActivityPicker(Activity activity) {
        super(activity);
        this.activityForResultOpener = SimpleActivityForResultOpener.ActivityOpener(activity);
    }

    @Override
    public int getRequestCode() {
        return 115;
    }

    @Override
    public String processData(Intent intent) {
        // Precondition: the returned intent has an extras bundle, as TextActivity's OK result
        // does.
        return intent.getExtras().getString(INTENT_RESULT_FIELD);
    }

    @Override
    public Intent getIntent() {
        return new Intent(activityForResultOpener.getContext(), TextActivity.class);
    }

    @Override
    public void pick(TextPickerParams params) {
        Intent intent = getIntent();
        intent.putExtra("Message", params.getMessage());

        activityForResultOpener.startActivityForResult(intent, getRequestCode());
    }
}
