/*
 * Exposes the views of the player profile header: the app bar, header block, name and details
 * texts, favourite checkbox, toolbar and back button. Nothing is bound to them: there are no
 * variables, no observed fields and executeBindings is empty. Callers therefore set texts, checked
 * state and listeners directly through the public final fields.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import be.cymevel.appsupporter.R;
import com.google.android.material.appbar.AppBarLayout;

/** Binding of layout/fragment_player_profile: the collapsing header of the player (name, details, favourite) under the toolbar with its back button. */
public class FragmentPlayerProfileBinding extends ViewDataBinding {
  /**
   * Maps each of the seven view ids to its slot, 1 to 7, in the array that mapBindings returns.
   * Slot 0 is reserved for the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.player_header, 2);
    sViewsWithIds.put(R.id.player_name, 3);
    sViewsWithIds.put(R.id.player_details, 4);
    sViewsWithIds.put(R.id.favorite, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.back_button, 7);
  }

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout playerHeader;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerDetails;

  @NonNull
  public final CheckBox favorite;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton backButton;

  public FragmentPlayerProfileBinding(View root, DataBindingComponent bindingComponent) {
    // The count of 8 is the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentPlayerProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root must be a CoordinatorLayout or the cast fails. Its tag is cleared and later
    // replaced by this binding through setRootTag, and each field takes the view at its mapped
    // slot.
    super(bindingComponent, root, 0);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.appBar = (AppBarLayout) bindings[1];
    this.playerHeader = (LinearLayout) bindings[2];
    this.playerName = (TextView) bindings[3];
    this.playerDetails = (TextView) bindings[4];
    this.favorite = (CheckBox) bindings[5];
    this.toolbar = (Toolbar) bindings[6];
    this.backButton = (ImageButton) bindings[7];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id returns false.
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
    // This is always false: with nothing to bind, a rebind is never pending.
    return false;
  }
}
