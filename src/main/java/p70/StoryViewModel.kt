/*
 * Loads one story by id and opens it at a given item. An error or an empty story fires closeEvent
 * instead of setting the story.
 */
package p70

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import se.velrivik.pitch.model.entities.story.StoryCollection
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/** One story from the server, from the item at its position; [closeEvent] fires when it cannot be shown. */
class StoryViewModel(application: Application) : BaseViewModel(application) {
    private val api = ForzaApplication.fromContext(application).component.contentRepository().api

    private val storyData = MutableLiveData<StoryCollection>()
    val story: LiveData<StoryCollection> = storyData
    val position = MutableLiveData(0)

    private val closeData = MutableLiveData<Unit>()
    val closeEvent: LiveData<Unit> = closeData

    /**
     * position is the item to open first, and it is clamped to the story's items.
     */
    fun loadStory(id: Long, position: Int) {
        addDisposable(
            "story",
            api.getStory(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { closeData.value = Unit }) { story ->
                    if (story.items.isEmpty()) closeData.value = Unit
                    else {
                        // The empty check above is needed, because coerceIn(0, -1) throws. With 5
                        // items, 7 becomes 4 and -2 becomes 0.
                        this.position.value = position.coerceIn(0, story.items.size - 1)
                        // position is set before the story, so an observer of story already finds
                        // the clamped position.
                        storyData.value = story
                    }
                }
        )
    }
}
