/*
 * Progress-style alert that the user cannot dismiss, optionally with a custom bar colour. Its
 * factories delegate to the base factory with PROGRESS_TYPE, which creates an instance of this
 * class, so the casts hold.
 */
package be.cymevel.common.utils.dialogs;

import android.os.Bundle;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class SweetLoadingDialogFragment extends SweetAlertDialogFragment {

    private static final String KEY_COLOR = "key_color";
    private int mColorRes;

    public static SweetLoadingDialogFragment newInstance(String title, String content) {
        return (SweetLoadingDialogFragment) SweetLoadingDialogFragment.newInstance(title, content, SweetAlertDialog.PROGRESS_TYPE);
    }

    public static SweetLoadingDialogFragment newInstance(String title, String content, String confirmText) {
        return (SweetLoadingDialogFragment) SweetLoadingDialogFragment.newInstance(title, content, confirmText, SweetAlertDialog.PROGRESS_TYPE);
    }

    public static SweetLoadingDialogFragment newInstance(String title, String content, String confirmText, String cancelText) {
        return (SweetLoadingDialogFragment) SweetLoadingDialogFragment.newInstance(title, content, confirmText, cancelText, SweetAlertDialog.PROGRESS_TYPE);
    }


    public static SweetLoadingDialogFragment newInstance(int color, String title) {
        SweetLoadingDialogFragment fragment = (SweetLoadingDialogFragment) SweetLoadingDialogFragment.newInstance(title, null, SweetAlertDialog.PROGRESS_TYPE);
        // The colour is added to the bundle the base factory already filled, so handleArgs finds
        // it next to the text keys.
        fragment.getArguments().putInt(SweetLoadingDialogFragment.KEY_COLOR, color);
        return fragment;
    }

    @Override
    public SweetAlertDialog onCreateDialog(Bundle savedInstanceState) {
        SweetAlertDialog pDialog = super.onCreateDialog(savedInstanceState);
        // Both the dialog and the fragment are made non-cancelable, so back presses and outside
        // touches leave it open until code dismisses it.
        pDialog.setCancelable(false);
        this.setCancelable(false);
        // mColorRes is already set at this point because super.onCreateDialog runs handleArgs. A
        // value of 0, the getInt default when no colour was given, keeps the library's bar colour.
        if (this.mColorRes != 0) {
            pDialog.getProgressHelper().setBarColor(this.mColorRes);
        }
        return pDialog;
    }

    @Override
    public void handleArgs() {
        super.handleArgs();
        this.mColorRes = this.getArguments().getInt(SweetLoadingDialogFragment.KEY_COLOR);
    }

    @Override
    protected int getType() {
        return SweetAlertDialog.PROGRESS_TYPE;
    }
}
