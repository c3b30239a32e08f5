package se.velrivik.pitch.utils

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import kotlinx.parcelize.Parcelize

object NavigationUtils {
    /**
     * What a host fragment shows: the navigation [graph] in the activity's [containerId], started
     * at [startDestination] with [startArguments] (the graph's own start and none when null).
     */
    @Parcelize
    data class HostArgs(
        @NavigationRes val graph: Int,
        @IdRes val containerId: Int,
        @IdRes val startDestination: Int?,
        val startArguments: Bundle?,
    ) : Parcelable

    fun navigateSafe(navController: NavController, directions: NavDirections) = navController.navigateSafe(directions)
}
