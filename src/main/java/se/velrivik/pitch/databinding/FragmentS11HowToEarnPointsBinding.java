/*
 * Binds the points-explanation layout. Its one TextView is mapped by id into a public field for
 * the screen to fill. No variables are accepted, so every binding hook does nothing or reports
 * false.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import be.cymevel.appsupporter.R;

/** Binding of layout/fragment_s11_how_to_earn_points: the text telling how points are earned. */
public class FragmentS11HowToEarnPointsBinding extends ViewDataBinding {
  /**
   * The single id takes slot one because slot zero holds the root, which is why two slots are
   * passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
  }

  @NonNull public final TextView content;

  public FragmentS11HowToEarnPointsBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentS11HowToEarnPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // After this call the FrameLayout root's layout marker tag is cleared, and setRootTag then
    // stores this binding on the root.
    super(bindingComponent, root, 0);
    ((FrameLayout) bindings[0]).setTag(null);
    this.content = (TextView) bindings[1];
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
