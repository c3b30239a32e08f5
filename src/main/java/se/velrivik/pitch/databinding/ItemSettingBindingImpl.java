/*
 * Binds a Setting row: its icon, its title, an optional switch and click handlers. setItem moves
 * toggleObserver from the previous item's toggleValue LiveData to the new one. invalidateAll then
 * schedules executeBindings, which writes every view and installs listeners for the current item.
 * Between rebinds, the observer alone keeps the switch in step with toggleValue.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.model.entities.Setting;

/**
 * Binding of layout/item_setting: a settings row (item) with its icon, title and, for a toggle row, its
 * switch following toggleValue. A click on the row runs onClick; a click on the switch, onToggle.
 */
public class ItemSettingBindingImpl extends ItemSettingBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.setting_icon, 1);
    sViewsWithIds.put(R.id.setting_title, 2);
    sViewsWithIds.put(R.id.setting_toggle, 3);
  }

  private final ImageView icon;
  private final TextView title;
  private final SwitchCompat toggle;

  @Nullable
  private Setting mItem;

  private boolean mDirty = true;

  private final Observer<Boolean> toggleObserver;

  public ItemSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.icon = (ImageView) bindings[1];
    this.title = (TextView) bindings[2];
    this.toggle = (SwitchCompat) bindings[3];
    // A null value leaves the switch unchecked, because Boolean.TRUE.equals treats null as false.
    this.toggleObserver = value -> toggle.setChecked(Boolean.TRUE.equals(value));
    setRootTag(root);
  }

  public void setItem(@Nullable Setting item) {
    // Detaching from the old item first stops its LiveData from driving this row's switch once the
    // row shows another item.
    if (mItem != null) mItem.getToggleValue().removeObserver(toggleObserver);
    this.mItem = item;
    LifecycleOwner owner = getLifecycleOwner();
    // Without a lifecycle owner nothing is observed, so the owner must be set before setItem for
    // later toggleValue changes to reach the switch.
    if (item != null && owner != null) item.getToggleValue().observe(owner, toggleObserver);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      setItem((Setting) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    final Setting item = mItem;
    // With a null item the views keep what the last non-null item wrote.
    if (item == null) return;
    icon.setImageResource(item.getIcon());
    title.setText(item.getTitleResId());
    toggle.setVisibility(item.isToggle() ? View.VISIBLE : View.GONE);
    toggle.setChecked(Boolean.TRUE.equals(item.getToggleValue().getValue()));
    // The lambdas capture the local item, so each rebind replaces the listeners with ones for the
    // current item.
    getRoot().setOnClickListener(v -> item.getOnClick().invoke(item));
    toggle.setOnClickListener(v -> {
      // isChecked is read after the switch has already flipped on click, so onToggle receives the
      // new state; a null onToggle skips the call.
      if (item.getOnToggle() != null) item.getOnToggle().invoke(item, toggle.isChecked());
    });
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }
}
