/*
 * Gives typed access to the shelf list, buy button and status text, found by id search on the root
 * rather than through the bindings array. mapBindings is asked for one slot with no id map, so the
 * array holds no view slots and the constructor ignores it. No variables or observed fields exist,
 * so the binding hooks do nothing.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.appsupporter.R;

/** Binding of layout/fragment_subscription_shelf: the shelf of gifts, the buy button and the purchase's result. */
public class FragmentSubscriptionShelfBinding extends ViewDataBinding {
  @NonNull public final RecyclerView shelf;
  @NonNull public final Button buy;
  @NonNull public final TextView status;

  public FragmentSubscriptionShelfBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private FragmentSubscriptionShelfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // findViewById searches the root and its descendants and returns null when no view has the id.
    shelf = root.findViewById(R.id.shelf);
    buy = root.findViewById(R.id.buy);
    status = root.findViewById(R.id.status);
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
