package se.velrivik.pitch.ui.fragment.oauth

import androidx.lifecycle.ViewModelProvider
import se.velrivik.pitch.model.entities.oauth.OauthProvider
import se.velrivik.pitch.utils.openLink
import viewmodels.OauthViewModel

/**
 * A provider that is not linked yet was tapped: its login opens in the browser; the provider sends
 * the user back to the app's OAuth link, which links the account.
 */
class OauthItemListener(private val fragment: ConnectSocialLoginFragment) : (OauthProvider) -> Unit {
    override fun invoke(provider: OauthProvider) {
        ViewModelProvider(fragment).get(OauthViewModel::class.java)
            .openProviderLogin(provider) { url -> fragment.context?.openLink(url) }
    }
}
