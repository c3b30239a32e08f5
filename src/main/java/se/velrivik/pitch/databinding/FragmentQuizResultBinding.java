/*
 * Gives the quiz result screen its gauge view and binds nothing, so whoever holds the binding sets
 * the gauge's values directly.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import be.cymevel.appsupporter.R;
import pl.pawelkleczkowski.customgauge.CustomGauge;

/** Binding of layout/fragment_quiz_result: the quiz's result: the correct answers out of all. */
public class FragmentQuizResultBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gauge, 1);
  }

  @NonNull
  public final CustomGauge gauge;

  public FragmentQuizResultBinding(View root, DataBindingComponent bindingComponent) {
    // The count of 2 covers the root and the gauge, which is found through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentQuizResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The tag on the root LinearLayout is cleared and replaced by this binding through setRootTag.
    // The cast fails if the layout's root is not a LinearLayout.
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.gauge = (CustomGauge) bindings[1];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id returns false.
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
