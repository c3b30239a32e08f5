package account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import se.velrivik.pitch.model.CurrentUser

/**
 * The user token that signs the user in to the club's sign-in SDK: [refresh] hands the signed-in
 * user's token on, with the user's id.
 */
class UserTokenViewModel : ViewModel() {
    private val entered = MutableLiveData<Pair<String, String?>>()

    val userTokenEntered: LiveData<Pair<String, String?>> = entered

    fun refresh() {
        val user = CurrentUser.getCurrentUser()
        entered.postValue((user?.tokens?.access).orEmpty() to user?.id)
    }
}
