package comments

import android.view.View
import androidx.fragment.app.Fragment
import be.cymevel.appsupporter.R
import o50.CommentSectionBuilder
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.utils.AnalyticsHelper
import viewmodels.FeedListViewModel

/** The comment list of [fragment] (the comments' section builder), a click on a comment going to [listener]. */
fun commentsListBuilder(fragment: Fragment, viewModel: FeedListViewModel, listener: (View, Comment) -> Unit) =
    CommentSectionBuilder(
        fragment,
        sharedViewModel = viewModel,
        callback = listener,
        showIdentity = !AnalyticsHelper.instance.hasConsent(),
        backgroundColor = R.color.white,
    )
