/*
 * Subclass of SweetAlertDialogFragment fixed to the ERROR dialog type: both factories pass
 * ERROR_TYPE to the matching base factory, and getType reports the same type.
 */
package be.cymevel.common.utils.dialogs;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * SweetAlert dialog of the ERROR type.
 */
public class SweetErrorDialogFragment extends SweetAlertDialogFragment {

    public static SweetErrorDialogFragment newInstance(String title, String content) {
        // The base factory's result is cast to this class, so that factory must build an instance
        // of it, or a ClassCastException is thrown here.
        return (SweetErrorDialogFragment) SweetAlertDialogFragment.newInstance(title, content, SweetAlertDialog.ERROR_TYPE);
    }

    public static SweetErrorDialogFragment newInstance(String title, String content, String confirmText) {
        return (SweetErrorDialogFragment) SweetAlertDialogFragment.newInstance(title, content, confirmText, SweetAlertDialog.ERROR_TYPE);
    }

    @Override
    protected int getType() {
        return SweetAlertDialog.ERROR_TYPE;
    }
}
