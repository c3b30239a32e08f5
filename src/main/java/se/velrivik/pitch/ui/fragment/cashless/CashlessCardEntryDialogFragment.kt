/*
 * Builds a dialog in code with name and number fields and an error line. Save sends both texts to
 * the activity-scoped view model's connectCard, and the dialog stays open until that Single
 * succeeds. Success runs onDone and then dismisses. An error writes its message under the fields.
 * Subscriptions are collected in disposables and cleared when the fragment is destroyed.
 */
package se.velrivik.pitch.ui.fragment.cashless

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import be.cymevel.appsupporter.R
import cashlessviewmodel.CashlessCardsViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.entities.cashless.CashlessCard
import se.velrivik.pitch.utils.errorMessage

/**
 * Enters a cashless card ([Type.CREATE]: a new one, connected at the server) with its name and number;
 * [onDone] runs once the server took it. A card the server refuses keeps the dialog open with its message.
 */
class CashlessCardEntryDialogFragment(
    private val type: Type = Type.CREATE,
    private val card: CashlessCard = CashlessCard.empty(),
    private val onDone: () -> Unit = {},
) : DialogFragment() {
    // CREATE is the only value.
    enum class Type { CREATE }

    private val viewModel: CashlessCardsViewModel by activityViewModels()
    private val disposables = CompositeDisposable()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // The fields start from card, which is an empty card by default. Each view has an id,
        // which Android needs to save and restore an EditText's text.
        val name = EditText(context).apply { hint = getString(R.string.cashless_card_name); setText(card.name); id = R.id.cashless_card_name }
        val number = EditText(context).apply { hint = getString(R.string.cashless_card_number); setText(card.number); id = R.id.cashless_card_number }
        val message = TextView(context).apply { id = R.id.cashless_card_error }
        val form = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Padding is in pixels: 48 on the left and right, 24 on top, 0 below.
            setPadding(48, 24, 48, 0)
            addView(name)
            addView(number)
            addView(message)
        }
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(R.string.cashless_add_card)
            .setView(form)
            .setPositiveButton(R.string.save_profile, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        // getButton returns the button only after the dialog exists. Replacing the button's click
        // listener also stops the automatic dismiss, so a refused card leaves the dialog open.
        dialog.setOnShowListener {
            dialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener {
                // Every click starts a new request, and each one is added to disposables.
                viewModel.connectCard(name.text.toString(), number.text.toString()).subscribeBy(
                    onSuccess = {
                        onDone()
                        dismiss()
                    },
                    onError = { message.text = errorMessage(context, it) }
                ).addTo(disposables)
            }
        }
        return dialog
    }

    // Clearing disposes pending requests, so no callback reaches the dialog after it is destroyed.
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
