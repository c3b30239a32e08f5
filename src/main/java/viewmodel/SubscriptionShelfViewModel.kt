package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.model.entities.billing.Gift

/** The gifts on the shelf (those the remote config offers) and the one chosen ([itemList]; none at first). */
class SubscriptionShelfViewModel(application: Application) : AndroidViewModel(application) {
    val shelfItems: LiveData<List<Gift>> = MutableLiveData(Gift.getValues(application))

    val itemList = MutableLiveData<Gift?>(null)
}
