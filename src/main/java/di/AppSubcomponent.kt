package di

import repository.ClientRepository
import repository.OrderRepository
import se.velrivik.pitch.share.ShareLauncher

/** The objects of the app's background work: the synced lists, and the shares. */
interface AppSubcomponent {
    fun orderRepository(): OrderRepository
    fun clientRepository(): ClientRepository
    fun shareManager(): ShareLauncher
}
