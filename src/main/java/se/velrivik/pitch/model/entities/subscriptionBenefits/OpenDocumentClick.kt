/*
 * Click handler that opens DocumentViewerActivity from the clicked view's context, passing the URL
 * returned by AnalyticsHelper.getDocumentUrl().
 */
package se.velrivik.pitch.model.entities.subscriptionBenefits

import android.view.View
import se.velrivik.pitch.ui.activity.DocumentViewerActivity
import se.velrivik.pitch.utils.AnalyticsHelper

internal object OpenDocumentClick: Function1<View, Unit> {
    override fun invoke(v: View) {
        DocumentViewerActivity.Launcher.start(v.context, AnalyticsHelper.getDocumentUrl()!!)
    }
}
