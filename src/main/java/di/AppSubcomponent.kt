package di

import repository.ClientRepository
import repository.ShareManager

/** The objects of the app's background work: the synced lists, and the shares. */
interface AppSubcomponent {
    fun clientRepository(): ClientRepository
    fun shareManager(): ShareManager
}
