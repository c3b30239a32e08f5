/*
 * Maps the video screen's layout to typed fields: a CoordinatorLayout root holding a bottom sheet
 * with a drag handle, a player view, a Cast route button, a title and a comment input. Its only
 * variable, the fragment, is passed straight to the comment input as its handler rather than kept,
 * so there is nothing to rebind and no pending work.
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

import com.google.android.exoplayer2.ui.PlayerView;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.model.entities.comment.CommentHandler;
import se.velrivik.pitch.ui.custom.comment.SendCommentView;

/** Binding of layout/fragment_video_details: the video's sheet with its handle, player, Cast button, title and the comment input, which writes to the screen. */
public class FragmentVideoDetailsBinding extends ViewDataBinding {
  /**
   * Slots 1 to 6 follow the casts in the private constructor; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_sheet, 1);
    sViewsWithIds.put(R.id.drag_handle, 2);
    sViewsWithIds.put(R.id.player, 3);
    sViewsWithIds.put(R.id.media_route_button, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.send_comment_view, 6);
  }

  @NonNull
  public final LinearLayout bottomSheet;
  @NonNull
  public final View dragHandle;
  @NonNull
  public final PlayerView player;
  @NonNull
  public final MediaRouteButton mediaRouteButton;
  @NonNull
  public final TextView title;
  @NonNull
  public final SendCommentView sendCommentView;

  public FragmentVideoDetailsBinding(View root, DataBindingComponent bindingComponent) {
    // Seven slots: the root and the six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentVideoDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.bottomSheet = (LinearLayout) bindings[1];
    this.dragHandle = (View) bindings[2];
    this.player = (PlayerView) bindings[3];
    this.mediaRouteButton = (MediaRouteButton) bindings[4];
    this.title = (TextView) bindings[5];
    this.sendCommentView = (SendCommentView) bindings[6];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The value must implement CommentHandler; any other type fails the cast with a
    // ClassCastException.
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
    // Always false, because setVariable applies its value at once.
    return false;
  }
}
