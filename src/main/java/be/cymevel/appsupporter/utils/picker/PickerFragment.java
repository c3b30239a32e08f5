/*
 * Dialog fragment base for pickers that show in a translucent window without a title and hand
 * their result back to the target fragment.
 */
package be.cymevel.appsupporter.utils.picker;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public abstract class PickerFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int style = DialogFragment.STYLE_NORMAL, theme = android.R.style.Theme_Translucent_NoTitleBar;
        setStyle(style, theme);

    }

    protected abstract void finishedSuccess();

    protected abstract void finishedFailure();


    /**
     * Delivers the result to the target fragment under its target request code; a null data Intent
     * is replaced by the host activity's Intent.
     */
    protected void finish(int resultCode, Intent data) {
        if (data == null)
            data = getIntent();

        getTargetFragment().onActivityResult(this.getTargetRequestCode(), resultCode, data);
    }

    protected Intent getIntent() {
        return getActivity().getIntent();
    }

}
