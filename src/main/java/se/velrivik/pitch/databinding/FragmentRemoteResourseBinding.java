/*
 * Binds the remote-resource screen. Four views are mapped by id into public fields. The only
 * variable it accepts, BR.fragment, goes straight to the comment input as its handler. Nothing is
 * observed, so executeBindings, invalidateAll and the dirty checks do nothing, and the handler
 * takes effect at once rather than on a later rebind.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.model.entities.comment.CommentHandler;
import se.velrivik.pitch.ui.custom.comment.SendCommentView;

/** Binding of layout/fragment_remote_resourse: the toolbar, the resource's image, its web page and the comment input, which writes to the screen. */
public class FragmentRemoteResourseBinding extends ViewDataBinding {
  /**
   * Slot numbers for mapBindings: the root takes slot zero and the four views take slots one to
   * four, which is why five slots are requested.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.material_toolbar, 1);
    sViewsWithIds.put(R.id.remote_resource_image_view, 2);
    sViewsWithIds.put(R.id.wv_remote_content, 3);
    sViewsWithIds.put(R.id.send_comment_view, 4);
  }

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final ImageView remoteResourceImageView;

  @NonNull
  public final WebView wvRemoteContent;

  @NonNull
  public final SendCommentView sendCommentView;

  public FragmentRemoteResourseBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentRemoteResourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed. The root's layout marker tag is cleared right after this call,
    // since mapBindings has already used it.
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.materialToolbar = (MaterialToolbar) bindings[1];
    this.remoteResourceImageView = (ImageView) bindings[2];
    this.wvRemoteContent = (WebView) bindings[3];
    this.sendCommentView = (SendCommentView) bindings[4];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The variable must be a CommentHandler or the cast throws; a null variable passes null to the
    // view. Returning true marks the id as handled, and any other id returns false.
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
