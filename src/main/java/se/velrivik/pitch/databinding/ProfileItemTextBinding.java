/*
 * Binds an item to a title view and a subtitle view and wires the row click; subclasses only
 * supply the two texts. Variables stored by setVariable take effect on the next executeBindings.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.itembinding.ItemBindingDefaults;
import se.velrivik.pitch.itembinding.SelectionCallbackWrapper;

/**
 * What the bindings of simple rows (the profile's cards, cashless cards and transactions) share: the item
 * (variable item) as a title and a line below it; a click on the row goes to onItemClicked or onSelect, if set.
 */
public abstract class ProfileItemTextBinding extends ViewDataBinding {
  private final TextView title;
  private final TextView subtitle;

  @Nullable
  protected Object mItem;

  @Nullable
  private ItemBindingDefaults<Object> mOnItemClicked;

  @Nullable
  private SelectionCallbackWrapper<Object> mOnSelect;

  private boolean mDirty = true;

  protected ProfileItemTextBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    // These views are looked up once from the root. The layout must contain item_title and
    // item_subtitle, or these fields stay null and setting their text throws.
    title = root.findViewById(R.id.item_title);
    subtitle = root.findViewById(R.id.item_subtitle);
  }

  /** The title and the line below it of [item]. */
  protected abstract CharSequence[] texts(Object item);

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      mItem = variable;
      invalidateAll();
      return true;
    }
    if (BR.onItemClicked == variableId) {
      mOnItemClicked = (ItemBindingDefaults<Object>) variable;
      invalidateAll();
      return true;
    }
    if (BR.onSelect == variableId) {
      mOnSelect = (SelectionCallbackWrapper<Object>) variable;
      invalidateAll();
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    // With no item the method returns early, so the views and listeners keep whatever an earlier
    // bind set.
    if (mItem == null) return;
    CharSequence[] texts = texts(mItem);
    // texts must return at least two entries: index 0 is the title and index 1 the subtitle. Any
    // further entries are ignored.
    title.setText(texts[0]);
    subtitle.setText(texts[1]);
    // Copied into finals so each listener keeps the item and callback of this bind, even if the
    // fields change later.
    final Object item = mItem;
    final ItemBindingDefaults<Object> onItemClicked = mOnItemClicked;
    if (onItemClicked != null) getRoot().setOnClickListener(v -> onItemClicked.onItemClick(item));
    final SelectionCallbackWrapper<Object> onSelect = mOnSelect;
    // This is set after the onItemClicked listener, so when both callbacks are given it replaces
    // the first one and only onSelect runs.
    if (onSelect != null) getRoot().setOnClickListener(v -> onSelect.onSelected(item));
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
