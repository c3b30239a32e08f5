/*
 * Binds a layout whose root is itself the RecyclerView and exposes that root as a public field. No
 * variables or observed fields exist, so every hook is a no-op.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/fragment_series_list: the list (its root). */
public class FragmentSeriesListBinding extends ViewDataBinding {
  @NonNull public final RecyclerView recyclerView;

  public FragmentSeriesListBinding(View root, DataBindingComponent bindingComponent) {
    // One slot and no id map are enough because the only bound view is the root, which mapBindings
    // puts in slot zero.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private FragmentSeriesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.recyclerView = (RecyclerView) bindings[0];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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
