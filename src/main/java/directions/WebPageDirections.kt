package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import be.cymevel.appsupporter.R

/** Opens a web page in the app's web view ([isShop]: a page of the club's shop). */
data class WebPageDirections(val url: String?, val isShop: Boolean = false) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_webPage

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("isShop", this.isShop)
        return result
    }
}
