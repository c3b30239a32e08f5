package se.velrivik.pitch.ui.fragment.shop

import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AndroidViewModel
import be.cymevel.appsupporter.R
import databinding.FragmentShopLoginBinding
import rx.c_2
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.utils.BaseBindingDialogFragment
import se.velrivik.pitch.utils.LiveDataUtils
import viewmodel.ShopLoginViewModel

class ShopLoginDialogFragment : BaseBindingDialogFragment<ViewDataBinding>(R.layout.fragment_shop_login) {

  val loginViewModel by viewModels<ShopLoginViewModel>()
  /**
   * Activity-scoped so the result outlives this dialog and reaches whoever opened it in the same
   * activity.
   */
  val resultViewModel by activityViewModels<ResultViewModel>()
  var resultDelivered = false

  override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
    val loginBinding = binding as FragmentShopLoginBinding
    super.onBindingCreated(loginBinding, savedInstanceState)
    val viewModel = loginViewModel
    viewModel.loginSubject.value = true
    val user = CurrentUser.shopStateSubject.B(qx.a_2.c).w(dw.a_2.a())
    // Registered under the key "user" in the view model's disposables.
    viewModel.addDisposable("user", user.z { viewModel.onUserUpdated(it) })
    LiveDataUtils.observeNonNull(loginViewModel.resultMessages, this) { result ->
      if (result.data == true) {
        dismiss()
        // Stops onDismiss from sending false after a successful login.
        resultDelivered = true
      }
      // Every result is forwarded, not only success.
      resultViewModel.resultSubject.d(result.data)
    }
  }

  class ResultViewModel(app: Application) : AndroidViewModel(app) {
    val resultSubject = c_2<Boolean>()
  }

  override fun onDismiss(dialog: DialogInterface) {
    // Closing without a successful result reports false.
    if (!resultDelivered) resultViewModel.resultSubject.d(false)
    super.onDismiss(dialog)
  }
}
