package onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import onboardingflow.OnboardingResult

/** The activity's onboarding: it ends with [finish], which MainActivity follows through [finished]. */
class OnboardingViewModel : ViewModel() {
    private val finishedData = MutableLiveData<OnboardingResult>()

    val finished: LiveData<OnboardingResult> = finishedData

    fun finish(result: OnboardingResult) {
        finishedData.value = result
    }
}
