/*
 * Builds the app's objects from its modules, each in a lazy property returned by the matching
 * accessor. Dependencies are chained through those properties. Secure prefs feed the token store,
 * the token store feeds the HTTP client, and the resulting api is shared by every repository. The
 * inner subcomponent reuses the component's api, gson and share manager but builds its own
 * synced-list repositories.
 */
package di

import repository.AdBannerRepository
import repository.TeamRepository
import android.app.Application
import modules.DatabaseModule
import modules.NetworkModule
import modules.RepositoryModule
import modules.ServiceModule
import modules.StorageModule
import repository.ShopRepository
import h50.AlternativeAuthRepository
import se.velrivik.pitch.repository.biometric.PinCodeRepository
import se.velrivik.pitch.model.entities.response.ClubTeam
import se.velrivik.pitch.model.entities.response.Feed

/** The app's component: each object is made by its module on first use and kept. */
class AppComponentImpl(
    private val networkModule: NetworkModule,
    private val databaseModule: DatabaseModule,
    private val repositoryModule: RepositoryModule,
    private val storageModule: StorageModule,
    private val serviceModule: ServiceModule,
    private val application: Application,
) : AppComponent {

    /**
     * Kotlin's lazy is synchronized by default, so each object is built once even if two threads
     * ask for it first at the same time.
     */
    private val securePrefs by lazy { storageModule.provideSecurePrefs(application) }
    private val tokenStore by lazy { storageModule.provideTokenStore(securePrefs) }
    private val gson by lazy { networkModule.provideGson() }
    /**
     * The HTTP client is made inside this block, so there is one client per component and it is
     * built with the token store.
     */
    private val api by lazy { networkModule.provideApi(networkModule.provideOkHttpClient(application, tokenStore), gson) }
    private val database by lazy { databaseModule.provideDatabase(application) }
    private val accountHelper by lazy { serviceModule.provideAccountHelper(application) }
    private val shareManager by lazy { serviceModule.provideShareManager() }
    private val purchaseRepository by lazy { repositoryModule.providePurchaseRepository(api) }
    private val authRepository by lazy { repositoryModule.provideAuthRepository(api, tokenStore, accountHelper) }
    private val pushRepository by lazy { repositoryModule.providePushRepository(api) }
    private val collectIdRepository by lazy { repositoryModule.provideCollectIdRepository(api) }
    private val abRepository by lazy { repositoryModule.provideAbRepository(api) }
    /**
     * communityRepository shares the same api instance as the other repositories.
     */
    private val communityRepository by lazy { repositoryModule.provideCommunityRepository(api) }
    /**
     * Several repositories are constructed directly from the api rather than through
     * repositoryModule.
     */
    private val shopRepository by lazy { ShopRepository(api) }

    override fun purchaseRepository() = purchaseRepository
    override fun authRepository() = authRepository
    override fun pushRepository() = pushRepository
    override fun collectIdRepository() = collectIdRepository
    override fun abRepository() = abRepository
    override fun tokenStore() = tokenStore
    override fun securePreferences() = securePrefs
    override fun accountHelper() = accountHelper
    override fun shareManager() = shareManager
    override fun database() = database
    override fun communityRepository() = communityRepository

    // Feed and content
    private val contentRepository by lazy { repository.ContentRepository(api) }
    override fun contentRepository() = contentRepository
    override fun shopRepository() = shopRepository

    // Matches, tables, squad; ad banners
    private val teamRepository by lazy { TeamRepository(api) }
    private val adBannerRepository by lazy { AdBannerRepository(api) }
    override fun teamRepository() = teamRepository
    override fun adBannerRepository() = adBannerRepository

    private val pinCodeRepository by lazy {
        // provideAead is called inside the lazy block, so the key material is set up once and only
        // when the PIN code repository is first needed.
        PinCodeRepository(AlternativeAuthRepository(api), storageModule.provideAead(application), securePrefs)
    }

    override fun pinCodeRepository() = pinCodeRepository

    /** The synced lists' repositories, made when the subcomponent is. */
    inner class AppSubcomponentImpl : AppSubcomponent {
        /**
         * Unlike the component's properties, these are built eagerly when a subcomponent is
         * constructed. Each new AppSubcomponentImpl gets its own repositories and page DAOs, while
         * sharing the outer api and gson.
         */
        private val orderRepository = repositoryModule.provideOrderRepository(
            api, storageModule.providePageDao<Feed>(application, "orders", gson))
        private val clientRepository = repositoryModule.provideClientRepository(
            api, storageModule.providePageDao<ClubTeam>(application, "clients", gson))

        override fun orderRepository() = orderRepository
        override fun clientRepository() = clientRepository
        /**
         * Returns the component's own share manager, not a new one.
         */
        override fun shareManager() = shareManager
    }
}
