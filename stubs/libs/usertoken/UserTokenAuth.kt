// Stand-in for an unidentified sign-in SDK that the app sets up for its environment when the
// club's configuration enables it: it keeps the settings it is given.
package usertoken

import android.content.Context

class UserTokenAuth private constructor() {
    var environment: UserTokenEnvironment? = null
        private set

    fun init(context: Context, clientId: String?, redirectUri: String?, environment: UserTokenEnvironment) {
        this.environment = environment
    }

    companion object {
        val instance by lazy { UserTokenAuth() }
    }
}

enum class UserTokenEnvironment {
    STAGING,
    PRODUCTION
}
