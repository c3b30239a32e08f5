/*
 * Constructs each repository around the shared ForzaApi client. Auth also gets the token store and
 * account helper. The order and client repositories also get a preferences-backed page store,
 * typed by their list's element.
 */
package modules

import repository.AbRepository
import repository.AdBannerRepository
import repository.AccountHelper
import repository.AuthRepository
import repository.ClientRepository
import repository.CollectIdRepository
import repository.CommunityRepository
import repository.OrderRepository
import repository.PageDao
import repository.PurchaseRepository
import repository.PushRepository
import repository.TokenStore
import se.velrivik.pitch.api.ForzaApi
import se.velrivik.pitch.model.entities.response.ClubTeam
import se.velrivik.pitch.model.entities.response.Feed

/** The repositories over the API. */
class RepositoryModule {

    fun providePurchaseRepository(api: ForzaApi) = PurchaseRepository(api)

    /**
     * Auth is the only repository here given the token store and account helper besides the API.
     */
    fun provideAuthRepository(api: ForzaApi, tokenStore: TokenStore, accountHelper: AccountHelper) =
        AuthRepository(api, tokenStore, accountHelper)

    fun providePushRepository(api: ForzaApi) = PushRepository(api)

    fun provideCollectIdRepository(api: ForzaApi) = CollectIdRepository(api)

    fun provideAbRepository(api: ForzaApi) = AbRepository(api)

    fun provideCommunityRepository(api: ForzaApi) = CommunityRepository(api)

    fun provideAdBannerRepository(api: ForzaApi) = AdBannerRepository(api)

    /**
     * The order and client repositories take their page stores as PageDao<Feed> and
     * PageDao<ClubTeam>, one for each list.
     */
    fun provideOrderRepository(api: ForzaApi, orderDao: PageDao<Feed>) = OrderRepository(api, orderDao)

    fun provideClientRepository(api: ForzaApi, clientDao: PageDao<ClubTeam>) = ClientRepository(api, clientDao)
}
