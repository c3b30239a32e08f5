package main

import androidx.lifecycle.ViewModel

/** The model that MainActivity shares with its screens. */
class MainSharedViewModel : ViewModel()
