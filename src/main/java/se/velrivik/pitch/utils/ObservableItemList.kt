package se.velrivik.pitch.utils

import androidx.databinding.ObservableArrayList

/** A list that tells its bound views of each change. */
class ObservableItemList<T> : ObservableArrayList<T>()
