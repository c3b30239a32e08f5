/*
 * Shows a man-of-the-match vote: its title and a RecyclerView listing its options. setVariable
 * stores the vote item or the ItemBinding used for the rows, marks the binding dirty and requests
 * a rebind. executeBindings sets the title and, once both values are present, builds a fresh
 * ConcatAdapter around the ItemBinding and submits a copy of the item's options. Nothing is
 * observed, so changes inside the item show only after a variable is set again or invalidateAll
 * runs.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import se.velrivik.pitch.itembinding.ConcatAdapter;
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder;
import se.velrivik.pitch.itembinding.ItemBinding;
import se.velrivik.pitch.model.entities.social.ManOfTheMatch;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import android.util.SparseIntArray;

/** Binding of layout/item_man_of_the_match: a man-of-the-match vote, its title and its players (the players' own binding). */
public class ManOfTheMatchBinding extends ViewDataBinding {
  /**
   * Maps title and options to slots 1 and 2; slot 0 is the root LinearLayout.
   */
  static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.options, 2);
  }

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView options;

  @Nullable
  protected ManOfTheMatch mItem;

  @Nullable
  protected ItemBinding mBinding;

  /**
   * Starts true and is set by each variable change; executeBindings clears it first.
   */
  private boolean mDirty = true;

  public ManOfTheMatchBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  protected ManOfTheMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: neither the item nor the row binding is observed.
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.title = (TextView) bindings[1];
    this.options = (RecyclerView) bindings[2];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      mItem = (ManOfTheMatch) variable;
      mDirty = true;
    requestRebind();
      return true;
    }
    if (BR.binding == variableId) {
      mBinding = (ItemBinding) variable;
      mDirty = true;
    requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    final ManOfTheMatch item = mItem;
    final ItemBinding answers = mBinding;
    title.setText(item == null ? null : item.getTitle());
    // Without both the item and the row binding, the RecyclerView keeps whatever layout manager,
    // adapter and rows it already had.
    if (item != null && answers != null) {
      // Each rebind creates a new builder, adapter and layout manager rather than updating the
      // existing ones.
      ConcatAdapterBuilder builder = new ConcatAdapterBuilder();
      builder.add(answers);
      ConcatAdapter adapter = new ConcatAdapter(builder);
      options.setLayoutManager(new LinearLayoutManager(getRoot().getContext()));
      options.setAdapter(adapter);
      // The options are copied into a new ArrayList of Object for the adapter; if getOptions
      // returned null, this copy would throw NullPointerException.
      adapter.submitList(new java.util.ArrayList<Object>(item.getOptions()));
    }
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
