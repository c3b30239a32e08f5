/*
 * Fetches the story collections a single time, when the view model is built, off the main thread,
 * and publishes both the list and a state that the screen switches on.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import se.velrivik.pitch.model.entities.story.StoryCollection
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/** The server's stories, loaded once; [viewState] says whether they are loading, shown or could not be had. */
class StoriesViewModel(application: Application) : BaseViewModel(application) {
    enum class State { LOADING, CONTENT, ERROR }

    private val api = ForzaApplication.fromContext(application).component.contentRepository().api

    private val storiesData = MutableLiveData<List<StoryCollection>>()
    val stories: LiveData<List<StoryCollection>> = storiesData

    /**
     * Starts at LOADING so the screen can show progress before the request answers; nothing in
     * this class sets it back, so a failed load stays at ERROR.
     */
    private val stateData = MutableLiveData(State.LOADING)
    val viewState: LiveData<State> = stateData

    init {
        addDisposable(
            "stories",
            api.getStories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { stateData.value = State.ERROR }) { list ->
                    storiesData.value = list
                    // An empty answer counts as a failure: a list of zero collections gives ERROR,
                    // while one or more gives CONTENT.
                    stateData.value = if (list.isEmpty()) State.ERROR else State.CONTENT
                }
        )
    }
}
