/*
 * Shows the list of connected sign-in providers. When the binding is created, it observes the
 * provider list from a view model scoped to this fragment and binds each emitted list into the
 * rvProviders recycler view. It also observes a keep-connected value from a view model scoped to
 * the activity.
 */
package se.velrivik.pitch.ui.fragment.oauth

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentConnectSocialLoginBinding
import se.velrivik.pitch.model.entities.oauth.OauthProvider
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils
import viewmodels.OauthViewModel
import viewmodels.SocialLoginViewModel

class ConnectSocialLoginFragment: BaseBindingFragment<ViewDataBinding>(R.layout.fragment_connect_social_login) {

    companion object {
        private const val ZERO = 0
    }

    /**
     * Built lazily because viewLifecycleOwner can only be read once the fragment's view exists;
     * its first use is inside setItems, which runs only after observation starts in
     * onBindingCreated.
     */
    private val itemBinding by lazy {
        OauthProvider.getItemBinding(viewLifecycleOwner, OauthItemListener(this))
    }

    private val oauthViewModel: OauthViewModel by viewModels()
    /**
     * Scoped to the activity, so this fragment shares one instance with other fragments of the
     * same activity.
     */
    private val socialLoginViewModel: SocialLoginViewModel by activityViewModels()

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as FragmentConnectSocialLoginBinding
        LiveDataUtils.observe(oauthViewModel.connectedProvidersLDEntityList, this, ::setItems)
        LiveDataUtils.observe(socialLoginViewModel.keepConnectedLDEntity, this, ::handleFacebookSocialLogin)
    }

    private fun setItems(providersList: List<OauthProvider>) {
        providersList.setObservableItems(itemBinding, (binding as FragmentConnectSocialLoginBinding).rvProviders, ZERO)
    }

    private fun handleFacebookSocialLogin(loginType: LoginTypeSocialLogin?) {
    }
}
