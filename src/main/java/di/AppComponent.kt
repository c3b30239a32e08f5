/*
 * Declares the app-wide objects. Callers reach them through ForzaApplication's component, as
 * QuizViewModel does for the community repository and ad banners.
 */
package di

import repository.AdBannerRepository
import repository.TeamRepository
import j70.SecurePrefs
import repository.AbRepository
import repository.AccountHelper
import repository.AuthRepository
import repository.CollectIdRepository
import repository.CommunityRepository
import repository.PurchaseRepository
import repository.PushRepository
import repository.ShopRepository
import repository.TokenStore
import se.velrivik.pitch.db.ForzaDatabase
import se.velrivik.pitch.repository.biometric.PinCodeRepository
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

    // Feed and content
    fun contentRepository(): repository.ContentRepository
    /**
     * QuizViewModel takes its api from this repository for loading steps, sending answers and
     * reading scores.
     */
    fun communityRepository(): CommunityRepository
    fun shopRepository(): ShopRepository
    // Matches, tables, squad; ad banners
    fun teamRepository(): TeamRepository
    /**
     * QuizViewModel exposes this as adBannerRepository.
     */
    fun adBannerRepository(): AdBannerRepository
    fun pinCodeRepository(): PinCodeRepository
}
