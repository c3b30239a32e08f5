/*
 * Exposes the message list and progress bar of the post-premium screen with no data bound to them.
 * Callers fill the list and use the progress bar directly through the public fields.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.cymevel.appsupporter.R;

/** Binding of layout/fragment_post_premium: the messages after the premium check and the progress. */
public class FragmentPostPremiumBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_messages, 1);
    sViewsWithIds.put(R.id.progress, 2);
  }

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final ProgressBar progress;

  public FragmentPostPremiumBinding(View root, DataBindingComponent bindingComponent) {
    // The count of 3 covers the root at slot 0, then rv_messages and progress at the slots that
    // sViewsWithIds gives them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentPostPremiumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is neither cast nor has its tag cleared, so the root may be any view type. setRootTag
    // still stores this binding on it.
    super(bindingComponent, root, 0);
    this.rvMessages = (RecyclerView) bindings[1];
    this.progress = (ProgressBar) bindings[2];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id returns false.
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
