package x60

import livedata.SingleLiveEvent

/** A one-off event between screens: each posted value reaches the observers once. */
class LiveEvent<T> : SingleLiveEvent<T>()
