package di

import j70.SecurePrefs
import repository.AbRepository
import repository.AdBannerRepository
import repository.AccountHelper
import repository.AuthRepository
import repository.CollectIdRepository
import repository.CommunityRepository
import repository.PurchaseRepository
import repository.PushRepository
import repository.TokenStore
import se.velrivik.pitch.db.ForzaDatabase
import se.velrivik.pitch.share.ShareLauncher

/** The app's objects, one each per process. */
interface AppComponent {
    fun purchaseRepository(): PurchaseRepository
    fun authRepository(): AuthRepository
    fun pushRepository(): PushRepository
    fun collectIdRepository(): CollectIdRepository
    fun abRepository(): AbRepository
    fun tokenStore(): TokenStore
    fun securePreferences(): SecurePrefs
    fun accountHelper(): AccountHelper
    fun shareManager(): ShareLauncher
    fun database(): ForzaDatabase
    fun communityRepository(): CommunityRepository
    fun adBannerRepository(): AdBannerRepository
}
