/*
 * Shows one player by full name and lets a tap either pick him or, once he is selected, remove
 * him. Both click listeners are set once in the constructor and read mItem and the callbacks at
 * click time, so later setVariable calls take effect without re-registering. setVariable stores
 * item, onAddClick or onRemoveClick and schedules a rebind. executeBindings then drives the row's
 * selected state and the remove button's visibility from the item.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import be.cymevel.appsupporter.R;
import listener.OnItemClickListener;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.model.entities.starting11.Starting11Player;

/** Binding of layout/item_s11_player: a player to pick (a tap adds him), or, once on the field, to remove. */
public abstract class ItemS11PlayerBinding extends ViewDataBinding {
  static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.remove, 2);
  }

  @NonNull public final TextView name;
  @NonNull public final Button remove;
  @Nullable protected Starting11Player mItem;
  @Nullable protected OnItemClickListener<Starting11Player> mOnAddClick;
  @Nullable protected OnItemClickListener<Starting11Player> mOnRemoveClick;
  private boolean mDirty = true;

  protected ItemS11PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.name = (TextView) bindings[1];
    this.remove = (Button) bindings[2];
    root.setOnClickListener(v -> {
      // A tap on the row adds only an unselected player; a selected one ignores the tap and is
      // removed through the button instead.
      if (mItem != null && !mItem.getSelected() && mOnAddClick != null) mOnAddClick.onItemClick(mItem);
    });
    remove.setOnClickListener(v -> {
      if (mItem != null && mOnRemoveClick != null) mOnRemoveClick.onItemClick(mItem);
    });
    setRootTag(root);
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // An unknown id falls to the final else and returns false without marking the binding dirty.
    if (BR.item == variableId) mItem = (Starting11Player) variable;
    else if (BR.onAddClick == variableId) mOnAddClick = (OnItemClickListener<Starting11Player>) variable;
    else if (BR.onRemoveClick == variableId) mOnRemoveClick = (OnItemClickListener<Starting11Player>) variable;
    else return false;
    mDirty = true;
    requestRebind();
    return true;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    Starting11Player item = mItem;
    name.setText(item == null ? null : item.getFullName());
    // Changes to the player's selection are not observed, so the view updates only when
    // setVariable or invalidateAll triggers a rebind. Example: a selected player gets a selected
    // row and a visible remove button; an unselected one hides the button with GONE.
    boolean selected = item != null && item.getSelected();
    getRoot().setSelected(selected);
    remove.setVisibility(selected ? View.VISIBLE : View.GONE);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }
}
