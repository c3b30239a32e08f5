/*
 * Describes an OAuth provider that Gson maps from the id, linked, logo_url and name keys, and that
 * Parcelize makes Parcelable. Its companion builds the list-item binding for the provider settings
 * layout. That binding sends a click to the caller's callback only when the provider is not yet
 * linked.
 */
package se.velrivik.pitch.model.entities.oauth

import android.os.Parcelable
import android.view.View
import androidx.lifecycle.LifecycleOwner
import be.cymevel.appsupporter.R
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import se.velrivik.pitch.itembinding.ItemBinding

@Parcelize
data class OauthProvider(
    @SerializedName("id") val id: String,
    @SerializedName("linked") val linked: Boolean,
    @SerializedName("logo_url") val logoUrl: String,
    @SerializedName("name") val name: String,
) : Parcelable {

    companion object {
        /**
         * A click on a linked provider is dropped here, so itemClick only ever receives providers
         * whose linked is false.
         */
        fun getItemBinding(
            owner: LifecycleOwner,
            itemClick: (OauthProvider) -> Unit,
        ) : ItemBinding<OauthProvider> =
            ItemBinding.builder<OauthProvider>(R.layout.item_setting_oauth_provider)
                .setLifecycleOwner(owner)
                // 84 is the data binding variable id of the item
                .setItemVariableId(84)
                .setOnItemClickListener(View.NO_ID) { _, provider ->
                    // already linked providers are not clickable
                    if (!provider.linked) {
                        itemClick(provider)
                    }
                }
                .build()
    }
}
