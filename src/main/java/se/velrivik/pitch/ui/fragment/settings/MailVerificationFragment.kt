/*
 * Hosts the mail verification flow as a dialog whose current step is held by the view model. A
 * navigation argument can move the view model to the change-mail step on creation. The binding
 * then wires the toolbar and observers for state, sent mail and errors. A back-press callback
 * either returns from change-mail to the first step or leaves the screen.
 */
package se.velrivik.pitch.ui.fragment.settings

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import a80.MailVerificationViewModel
import e1.MenuItemClickListener
import n60.ErrorObserver
import n60.JobObserver
import n60.MailVerificationFragmentArgs
import n60.StateObserver
import se.velrivik.pitch.databinding.FragmentMailVerificationBinding
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.utils.BaseBindingDialogFragment
import se.velrivik.pitch.utils.hideKeyboard
import se.velrivik.pitch.utils.observe

class MailVerificationFragment : BaseBindingDialogFragment<ViewDataBinding>(R.layout.fragment_mail_verification) {

  override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
    // The cast smart-casts the binding, so the lines below can use the typed toolbar. A different
    // binding type throws here.
    binding as FragmentMailVerificationBinding
    super.onBindingCreated(binding, savedInstanceState)
    binding.toolbar.setOnMenuItemClickListener(MenuItemClickListener(this))

    observe(viewModel.state, this, StateObserver(binding))
    observe(viewModel.mailSent, this, JobObserver(this, this))
    observe(viewModel.errorEvents, this, ErrorObserver(this))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // postValue applies the step later on the main thread, so the change-mail step is only
    // requested when the argument asks for it.
    if (navArgs.changeMail) {
      viewModel.stepEvents.postValue(MailVerificationViewModel.Step.CHANGE_MAIL)
    }
    setHasOptionsMenu(true)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == R.id.close) {
      // The view may already be gone when close is chosen, so the keyboard is hidden only while a
      // binding exists.
      if(hasBinding) {
        (binding as FragmentMailVerificationBinding).root.hideKeyboard()
      }
      dismiss()
      true
    } else super.onOptionsItemSelected(item)
  }

  override fun onStart() {
    super.onStart()
    // Passing this fragment as the owner ties the callback to its lifecycle.
    activity?.onBackPressedDispatcher?.addCallback(this,backPressedCallback)
  }
  override fun onStop() {
    super.onStop()
    (binding as FragmentMailVerificationBinding).etInputEmail.hideKeyboard()
  }


  /**
   * The callback is enabled from construction, so it takes every back press while registered.
   */
  private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      doBeforeBackPressProcessing()
      // With no current user, the null check counts as unconfirmed, so back also returns to INIT.
      if (viewModel.state.value == MailVerificationViewModel.Step.CHANGE_MAIL && CurrentUser.getCurrentUser()?.isEmailConfirmed != true)
        viewModel.stepEvents.postValue(MailVerificationViewModel.Step.INIT)
      else findNavController().navigateUp()
    }
  }
  private val navArgs by navArgs<MailVerificationFragmentArgs>()

  private val viewModel by viewModels<MailVerificationViewModel>()
}
