/*
 * Gives typed access to the stream screen's sheet, touch overlay, AMGPlayKit player,
 * MediaRouteButton, title and comment input. mapBindings fills a seven-slot array: slot 0 holds
 * the root CoordinatorLayout and slots 1 to 6 hold the ids in sViewsWithIds. The private
 * constructor casts those slots into final fields. The value given for BR.fragment is not kept
 * here; setVariable hands it straight to sendCommentView, which construction has already assigned.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.mediarouter.app.MediaRouteButton;

import com.streamamg.amg_playkit.AMGPlayKit;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.model.entities.comment.CommentHandler;
import se.velrivik.pitch.ui.custom.comment.SendCommentView;

/** Binding of layout/fragment_stream_amg_video_details: the stream's sheet with its touch overlay, player, Cast button, title and the comment input, which writes to the screen. */
public class FragmentStreamAmgVideoDetailsBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.details_sheet, 1);
    sViewsWithIds.put(R.id.touch_overlay, 2);
    sViewsWithIds.put(R.id.stream_amg_player, 3);
    sViewsWithIds.put(R.id.media_route_button, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.send_comment_view, 6);
  }

  @NonNull
  public final LinearLayout detailsSheet;
  @NonNull
  public final View touchOverlay;
  @NonNull
  public final AMGPlayKit streamAmgPlayer;
  @NonNull
  public final MediaRouteButton mediaRouteButton;
  @NonNull
  public final TextView title;
  @NonNull
  public final SendCommentView sendCommentView;

  public FragmentStreamAmgVideoDetailsBinding(View root, DataBindingComponent bindingComponent) {
    // Size 7 is the root slot plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentStreamAmgVideoDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.detailsSheet = (LinearLayout) bindings[1];
    this.touchOverlay = (View) bindings[2];
    // The cast needs the layout's view at stream_amg_player to be an AMGPlayKit, or construction
    // throws ClassCastException.
    this.streamAmgPlayer = (AMGPlayKit) bindings[3];
    this.mediaRouteButton = (MediaRouteButton) bindings[4];
    this.title = (TextView) bindings[5];
    this.sendCommentView = (SendCommentView) bindings[6];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Whatever is passed for BR.fragment must implement CommentHandler or the cast throws
    // ClassCastException; null passes the cast and is handed on as is.
    if (BR.fragment == variableId) {
      // The comment input writes to the screen
      sendCommentView.setHandler$appsupporter((CommentHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
