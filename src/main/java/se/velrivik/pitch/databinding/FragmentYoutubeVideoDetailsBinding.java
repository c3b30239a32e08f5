/*
 * Maps the YouTube video screen's layout to typed fields: a CoordinatorLayout root holding a
 * bottom sheet with a handle, a YouTube player view, a title and a comment input. Its only
 * variable, the fragment, goes straight to the comment input as its handler instead of being
 * stored, so the binding never has pending work.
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

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.model.entities.comment.CommentHandler;
import se.velrivik.pitch.ui.custom.comment.SendCommentView;

/** Binding of layout/fragment_youtube_video_details: the video's sheet with its handle, player, title and the comment input, which writes to the screen. */
public class FragmentYoutubeVideoDetailsBinding extends ViewDataBinding {
  /**
   * Slots 1 to 5 follow the casts in the private constructor; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_sheet, 1);
    sViewsWithIds.put(R.id.sheet_handle, 2);
    sViewsWithIds.put(R.id.youtube_player_view, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.send_comment_view, 5);
  }

  @NonNull
  public final LinearLayout bottomSheet;
  @NonNull
  public final View sheetHandle;
  @NonNull
  public final YouTubePlayerView youtubePlayerView;
  @NonNull
  public final TextView title;
  @NonNull
  public final SendCommentView sendCommentView;

  public FragmentYoutubeVideoDetailsBinding(View root, DataBindingComponent bindingComponent) {
    // Six slots: the root and the five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentYoutubeVideoDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.bottomSheet = (LinearLayout) bindings[1];
    this.sheetHandle = (View) bindings[2];
    this.youtubePlayerView = (YouTubePlayerView) bindings[3];
    this.title = (TextView) bindings[4];
    this.sendCommentView = (SendCommentView) bindings[5];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The value must implement CommentHandler, or the cast throws a ClassCastException.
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
