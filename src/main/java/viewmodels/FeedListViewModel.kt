package viewmodels

import android.app.Application
import se.velrivik.pitch.viewmodel.BaseViewModel

/** The view model of a screen's list of feed items (cards that a screen shows beside its own content). */
class FeedListViewModel(application: Application) : BaseViewModel(application)
