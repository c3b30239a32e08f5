/*
 * Stores a no-op binding on the include_profile_subscription layout's root. It holds no views or
 * variables, so setting data, invalidating or executing bindings changes nothing on screen.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/include_profile_subscription, without bound views or variables. */
public class IncludeProfileSubscriptionBinding extends ViewDataBinding {
  public IncludeProfileSubscriptionBinding(View root, DataBindingComponent bindingComponent) {
    // The count of one limits mapBindings to the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private IncludeProfileSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // setRootTag links the root view back to this binding.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // False for each id, since the layout binds no variable.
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
