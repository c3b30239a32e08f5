/*
 * Exposes the premium-check layout's message list, found by id, as a RecyclerView field. The
 * binding takes no variables and never has pending work, so any adapter or contents must be set
 * through that field.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.cymevel.appsupporter.R;

/** Binding of layout/fragment_onboarding_v2_check_premium: the premium check's messages. */
public class FragmentOnboardingV2CheckPremiumBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The list's view fills slot 1, and slot 0 is the root.
    sViewsWithIds.put(R.id.rv_messages, 1);
  }

  @NonNull
  public final RecyclerView rvMessages;

  public FragmentOnboardingV2CheckPremiumBinding(View root, DataBindingComponent bindingComponent) {
    // The array has two slots: the root plus the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentOnboardingV2CheckPremiumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The cast requires the view with this id to be a RecyclerView.
    this.rvMessages = (RecyclerView) bindings[1];
    // Tags the root with this binding.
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
