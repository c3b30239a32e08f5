package y70

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import androidx.databinding.ObservableArrayList
import notificationstatus.NotificationStatusChecker
import repository.AdBannerRepository
import repository.GamAdRepository
import repository.MatchCardRepository
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.request.MuteNotificationsRequest
import se.velrivik.pitch.model.entities.response.VoucherItem
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * The signed-in user's account as the profile, settings and voucher screens share it (one per
 * activity): the user and their vouchers as the server holds them, the user's notification mute,
 * which the server stores, and what the profile's sections show (banner, CollectID items, match cards).
 */
class VoucherViewModel(application: Application) : BaseViewModel(application) {
    private val component = ForzaApplication.fromContext(application).component
    private val api = component.purchaseRepository().api
    private val adBanners = AdBannerRepository(api)
    private val gamAds = GamAdRepository()
    private val matchCards_ = MatchCardRepository(api)

    val notificationChecker = NotificationStatusChecker(application)

    /** The profile's banner; null for none. */
    val adBanner = MutableLiveData<AdBanner?>()

    /** Posted when what the profile's sections rest on changed. */
    val profileUpdates = MutableLiveData<Unit>()
    val inventoryUpdates = MutableLiveData<Unit>()

    /** Whether the user has Starting 11 points to show. */
    val hasPoints = MutableLiveData<Boolean>()

    val collectIdItems = ObservableArrayList<Any>()

    /** How many of the user's match cards are to come. */
    val matchCards = MutableLiveData<Int>()

    /** Set when the app must start again (the account changed under it). */
    val restartEvent = MutableLiveData<Unit>()

    val muteStatus: MuteStatus get() = MuteStatus(CurrentUser.getCurrentUser()?.notificationsMuted == true)

    class MuteStatus(private val muted: Boolean) {
        fun isUnmuted() = !muted
    }

    fun getAppContext(): android.content.Context = getApplication()

    fun adBannerRepository() = adBanners

    fun gamAdRepository() = gamAds

    fun collectIdRepository() = component.collectIdRepository()

    fun matchCardRepository() = matchCards_

    /** The user and their vouchers, from the server. */
    fun loadProfile() {
        CurrentUser.refreshUser()
        loadVouchers()
    }

    fun refresh() {
        notificationsEnabled.value = notificationChecker.areNotificationsEnabled() && CurrentUser.getCurrentUser()?.notificationsMuted != true
        loadProfile()
    }

    /** The wardrobe's items are the shop's, which fills them. */
    fun loadWardrobe(filter: Any?) = Unit

    private val voucherList = MutableLiveData<List<VoucherItem>>()
    val vouchers: LiveData<List<VoucherItem>> = voucherList

    /** Set when the open voucher is to be closed. */
    val dismissVoucherState = MutableLiveData<Boolean>()

    /** Whether the user's notifications are on (not muted), as the server last said. */
    val notificationsEnabled = MutableLiveData<Boolean>()

    val error = MutableLiveData<Throwable?>()

    fun loadVouchers() {
        addDisposable(
            "vouchers",
            api.getVouchers()
                .map { list -> list.map { it.toVoucherItem() } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = { voucherList.value = it }, onError = { error.value = it })
        )
    }

    fun dismissVoucher() {
        dismissVoucherState.value = true
        dismissVoucherState.value = false
    }

    /** Mutes (for [minutes], or until unmuted when null) or unmutes; the server keeps it on the user. */
    fun setNotificationsMuted(muted: Boolean, minutes: Int? = null) {
        addDisposable(
            "mute",
            api.muteNotifications(MuteNotificationsRequest(mute = muted, minutes = minutes))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { user ->
                        CurrentUser.setUser(user)
                        notificationsEnabled.value = !user.notificationsMuted
                    },
                    onError = { error.value = it }
                )
        )
    }
}
