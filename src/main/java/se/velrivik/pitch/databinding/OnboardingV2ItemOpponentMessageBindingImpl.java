package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/onboarding_v2_item_opponent_message, without bound views or variables. */
public class OnboardingV2ItemOpponentMessageBindingImpl extends OnboardingV2ItemOpponentMessageBinding {
  public OnboardingV2ItemOpponentMessageBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private OnboardingV2ItemOpponentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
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
