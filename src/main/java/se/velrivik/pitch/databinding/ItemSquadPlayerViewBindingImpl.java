/*
 * Binding class for item_squad_player_view that holds no child views. Once the root is tagged
 * during construction, rebinding, variables and field changes are all no-ops.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_squad_player_view, without bound views or variables. */
public class ItemSquadPlayerViewBindingImpl extends ItemSquadPlayerViewBinding {
  public ItemSquadPlayerViewBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemSquadPlayerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are registered, so onFieldChange has nothing to react to.
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused.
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
