package home

import androidx.lifecycle.ViewModel

/** The activity-scoped home view model that HomeViewModelInitializer hands out; nothing reads a member of it. */
class HomeViewModel : ViewModel()

/** The activity-scoped home tabs view model that HomeTabsViewModelInitializer hands out; nothing reads a member of it. */
class HomeTabsViewModel : ViewModel()
