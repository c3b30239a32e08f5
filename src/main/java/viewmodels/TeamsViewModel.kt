package viewmodels

import ads.AdLoader
import ads.AdTarget
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import io.reactivex.android.schedulers.AndroidSchedulers
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.ui.fragment.team.TeamsFragment.TeamsPagerAdapter.SportTab
import se.velrivik.pitch.viewmodel.BaseViewModel
import sports.Branch

/**
 * The team tab's state, shared by its sport pages: the sport shown and its matches, the tab's ad
 * banners and footer ad, and where a page asks to go (the tab's fragment navigates).
 */
class TeamsViewModel(application: Application) : BaseViewModel(application) {
    private val component = ForzaApplication.fromContext(application).component()

    val selectedTab = MutableLiveData<SportTab>()
    val matches = MutableLiveData<Map<SportTab, List<Match>>>(emptyMap())
    val banners = MutableLiveData<List<AdBanner>>(emptyList())
    val footerAdShown = MutableLiveData(false)
    val error = MutableLiveData<Throwable?>()
    val hideKeyboardEvent = MutableLiveData<Unit>()
    val navigation = MutableLiveData<NavDirections?>()

    fun adBannerRepository() = component.adBannerRepository()

    fun adLoader() = AdLoader

    /** Shows [tab]'s page and loads its matches ([teamId]: one team's only; null for all). */
    fun selectTab(tab: SportTab, teamId: Long?) {
        selectedTab.value = tab
        hideKeyboardEvent.value = Unit
        addDisposable(
            "matches_$tab",
            component.teamRepository().matches(Branch.valueOf(tab.name))
                .map { list -> list.filter { teamId == null || it.teamId == teamId } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ matches.value = matches.value.orEmpty() + (tab to it) }, { error.value = it })
        )
    }

    /** A page's way on: the tab's fragment navigates to [directions]. */
    fun navigate(directions: NavDirections) {
        navigation.value = directions
    }
}

/** Keeps whether the footer ad came. */
class TeamsAdTracker(private val viewModel: TeamsViewModel) : (AdTarget, Boolean) -> Unit {
    override fun invoke(target: AdTarget, loaded: Boolean) = viewModel.footerAdShown.postValue(loaded)
}

/** A failed load of the tab's banners. */
class TeamsDataSource(private val viewModel: TeamsViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = viewModel.error.postValue(error)
}

/** Puts the loaded banners on the tab. */
class TeamsViewModelRefresher(private val viewModel: TeamsViewModel) : (List<AdBanner>) -> Unit {
    override fun invoke(banners: List<AdBanner>) = viewModel.banners.postValue(banners)
}
