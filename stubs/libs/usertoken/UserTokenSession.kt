// Stand-in for the user-token SDK that signs the app's user in with a token the user enters: the
// SDK is set up with the club's key; without it a login fails.
package usertoken

class UserTokenSession private constructor() {
    private var key: String? = null

    fun setup(key: String, parameters: String) {
        this.key = key
    }

    fun login(userToken: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        if (key != null) onSuccess() else onFailure(IllegalStateException("User-token SDK not set up"))
    }

    companion object {
        val instance by lazy { UserTokenSession() }
    }
}
