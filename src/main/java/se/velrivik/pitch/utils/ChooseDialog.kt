/*
 * Builds and shows a Material alert dialog with a title and two buttons in one call, and returns
 * nothing.
 */
package se.velrivik.pitch.utils

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** A question with a positive and a negative answer. */
fun Context.showChooseDialog(
    title: String,
    onPositiveListener: DialogInterface.OnClickListener?,
    onNegativeListener: DialogInterface.OnClickListener?,
    @StringRes negativeValueId: Int,
    @StringRes positiveValueId: Int,
) {
    // The negative text id comes before the positive one in the parameters, while the builder sets
    // positive first. A null listener still lets its button close the dialog.
    MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setPositiveButton(positiveValueId, onPositiveListener)
        .setNegativeButton(negativeValueId, onNegativeListener)
        .show()
}
