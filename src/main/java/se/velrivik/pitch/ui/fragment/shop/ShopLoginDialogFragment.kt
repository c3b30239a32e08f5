/*
 * Shows a login dialog and reports its outcome to an activity-scoped ResultViewModel, so other
 * screens in the same activity can react. User state from CurrentUser.shopStateSubject is
 * subscribed on the io scheduler and forwarded to the login view model on the main thread. Every
 * login result is sent to the shared subject, and a true result also closes the dialog. If the
 * dialog is dismissed without a successful result, false is sent.
 */
package se.velrivik.pitch.ui.fragment.shop

import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AndroidViewModel
import be.cymevel.appsupporter.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import se.velrivik.pitch.databinding.FragmentShopLoginBinding2 as FragmentShopLoginBinding
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.utils.BaseBindingDialogFragment
import se.velrivik.pitch.utils.LiveDataUtils
import viewmodel.ShopLoginViewModel

class ShopLoginDialogFragment : BaseBindingDialogFragment<ViewDataBinding>(R.layout.fragment_shop_login) {

  val loginViewModel by viewModels<ShopLoginViewModel>()
  val resultViewModel by activityViewModels<ResultViewModel>()
  /**
   * Set only on a true result; onDismiss checks it.
   */
  var resultDelivered = false

  override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
    val loginBinding = binding as FragmentShopLoginBinding
    super.onBindingCreated(loginBinding, savedInstanceState)
    val viewModel = loginViewModel
    viewModel.loginSubject.value = true
    val user = CurrentUser.shopStateSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    // The subscription is registered with the view model under the key "user".
    viewModel.addDisposable("user", user.subscribe { viewModel.onUserUpdated(it) })
    LiveDataUtils.observeNonNull(loginViewModel.resultMessages, this) { result ->
      if (result.data == true) {
        // Stops onDismiss, which dismiss() runs at once, from sending false after a successful login.
        resultDelivered = true
        dismiss()
      }
      // This runs after dismiss(), so on success subscribers get true after the dialog begins
      // closing.
      resultViewModel.resultSubject.onNext(result.data)
    }
  }

  /**
   * PublishSubject does not replay, so a subscriber sees only results emitted after it subscribes.
   */
  class ResultViewModel(app: Application) : AndroidViewModel(app) {
    val resultSubject: PublishSubject<Boolean> = PublishSubject.create()
  }

  override fun onDismiss(dialog: DialogInterface) {
    // A false result followed by a dismissal sends false twice.
    if (!resultDelivered) resultViewModel.resultSubject.onNext(false)
    super.onDismiss(dialog)
  }
}
