/*
 * Edit-profile screen that keeps its data binding in step with the view model's profile and save
 * status, saves from the toolbar menu, and opens bottom-sheet wheel pickers that write a chosen
 * value back into a MutableValue. The bindings are refreshed by LiveData observers that are set up
 * once the binding exists.
 */
package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.analytics.AnalyticsView
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import be.cymevel.appsupporter.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import se.velrivik.pitch.databinding.FragmentEditProfileBinding
import profile.EditProfileViewModel
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.MutableValue
import se.velrivik.pitch.utils.hideKeyboard
import widget.WheelPicker

class EditProfileFragment : BaseBindingFragment<FragmentEditProfileBinding>(R.layout.fragment_edit_profile) {

    val viewModel: EditProfileViewModel by lazy {
        ViewModelProvider(this).get(EditProfileViewModel::class.java)
    }

    override val instanceVariableId: Int = 61

    override val analyticsView: AnalyticsView get() = AnalyticsView.Default

    override fun onBindingCreated(binding: FragmentEditProfileBinding, savedInstanceState: Bundle?) {
        // A new profile marks every binding expression dirty, while a save-status change only
        // flushes bindings that are already pending.
        LiveDataUtils.observe(
            viewModel.profile,
            this
        ) { binding.invalidateAll() }
        LiveDataUtils.observe(
            viewModel.saveStatus,
            this
        ) { binding.executePendingBindings() }

        binding.toolbar.menu.findItem(R.id.save).setOnMenuItemClickListener {
            viewModel.save()
            // Returning true marks the menu click as consumed.
            true
        }

        binding.scrollView.smoothScrollTo(0, 0)
    }

    override fun onDestroyView() {
        activity?.hideKeyboard()
        super.onDestroyView()
    }

    // Shows the labels in a wheel picker and writes the matching entry of values into field.
    fun showPickerSheet(
        values: List<Any>,
        labels: List<Any>,
        field: MutableValue
    ) {
        val dialog = BottomSheetDialog(
            requireContext(),
            R.style.AppTheme_BottomSheet_Dialog
        )

        WheelPicker(requireContext()).apply {
            data = labels
            // values and labels pair up by index, so values needs at least as many entries as
            // labels; e.g. labels [Small, Large] with values [1, 2] stores 2 when row 1 is picked.
            itemSelectedListener = { position: Int ->
                field.value = values[position]
                dialog.dismiss()
            }
            // Preselects the row of the current value; indexOf gives -1 when that value is absent
            // from values, and this is passed on unchanged.
            field.value?.let { newValue ->
                selectedItemPosition = values.indexOf(newValue)
            }
            dialog.setContentView(this)
            dialog.show()
        }
    }
}
