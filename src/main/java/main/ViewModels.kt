/*
 * Tells Koin how to build each view model MainActivity uses. Entries that call get() receive a
 * dependency Koin resolves, such as the Application for MainActivityVM. The others take no
 * arguments.
 */
package main

import account.LinkingViewModel
import account.UserTokenViewModel
import chat.ChatViewModel
import collectid.NfcViewModel
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import se.velrivik.pitch.ui.fragment.shop.ShopLoginDialogFragment

/** The view models that MainActivity gets from Koin. */
val viewModelsModule = module {
    viewModel { MainActivityVM(get()) }
    viewModel { MainSharedViewModel() }
    viewModel { ShopLoginDialogFragment.ResultViewModel(get()) }
    viewModel { OnboardingViewModel() }
    viewModel { ChatViewModel() }
    viewModel { LinkingViewModel(get()) }
    viewModel { UserTokenViewModel() }
    viewModel { NfcViewModel(get()) }
}
