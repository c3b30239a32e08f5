/*
 * Subclass of SweetAlertDialogFragment fixed to the WARNING dialog type: its three factories pass
 * WARNING_TYPE to the matching base factory (title and content only, plus a confirm text, or plus
 * confirm and cancel texts), and getType reports the same type.
 */
package be.cymevel.common.utils.dialogs;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * SweetAlert dialog of the WARNING type.
 */
public class SweetWarningDialogFragment extends SweetAlertDialogFragment {

    public static SweetWarningDialogFragment newInstance(String title, String content) {
        // The cast requires the base factory to build an instance of this class for WARNING_TYPE;
        // any other class makes it throw ClassCastException.
        return (SweetWarningDialogFragment) SweetAlertDialogFragment.newInstance(title, content, SweetAlertDialog.WARNING_TYPE);
    }

    public static SweetWarningDialogFragment newInstance(String title, String content, String confirmText) {
        return (SweetWarningDialogFragment) SweetAlertDialogFragment.newInstance(title, content, confirmText, SweetAlertDialog.WARNING_TYPE);
    }

    public static SweetWarningDialogFragment newInstance(String title, String content, String confirmText, String cancelText) {
        return (SweetWarningDialogFragment) SweetAlertDialogFragment.newInstance(title, content, confirmText, cancelText, SweetAlertDialog.WARNING_TYPE);
    }

    @Override
    protected int getType() {
        return SweetAlertDialog.WARNING_TYPE;
    }
}
