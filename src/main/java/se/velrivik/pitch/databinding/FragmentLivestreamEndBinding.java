/*
 * Looks up the six child views of the livestream-end layout by id and exposes them as fields for
 * the screen code to drive. Nothing is bound from data, so the variable and rebind hooks accept
 * nothing and report no pending work.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.cymevel.appsupporter.R;

/** Binding of layout/fragment_livestream_end: close, the ended state's action and progress, the notifications prompt. */
public class FragmentLivestreamEndBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot its field is read from in the private constructor, from 1 for the
    // close button to 6 for the notification group.
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.btn_action, 2);
    sViewsWithIds.put(R.id.progress, 3);
    sViewsWithIds.put(R.id.tv_notification_message, 4);
    sViewsWithIds.put(R.id.btn_notifications, 5);
    sViewsWithIds.put(R.id.grp_notification, 6);
  }

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnAction;

  /**
   * Unlike the other fields, this one is marked nullable, so callers must check it before use.
   */
  @Nullable
  public final ProgressBar progress;

  @NonNull
  public final TextView tvNotificationMessage;

  @NonNull
  public final Button btnNotifications;

  @NonNull
  public final Group grpNotification;

  public FragmentLivestreamEndBinding(View root, DataBindingComponent bindingComponent) {
    // The array has seven slots: the root at index 0 plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentLivestreamEndBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.btnClose = (ImageButton) bindings[1];
    this.btnAction = (Button) bindings[2];
    this.progress = (ProgressBar) bindings[3];
    this.tvNotificationMessage = (TextView) bindings[4];
    this.btnNotifications = (Button) bindings[5];
    // A ConstraintLayout Group sets visibility for all the views it references at once.
    this.grpNotification = (Group) bindings[6];
    // The root's layout tag is cleared at the start of the constructor and replaced here by this
    // binding.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
