/*
 * Binds the photo details screen, exposing the ViewPager2 that pages through the images and the
 * counter text view. Both views are found by id and returned untouched. Callers attach the pager's
 * adapter and write the counter's text themselves.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import be.cymevel.appsupporter.R;

/** Binding of layout/fragment_collect_id_image_details: the pager of the photos and the counter of the shown one. */
public class FragmentCollectIdImageDetailsBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pager, 1);
    // The pager and counter map to slots 1 and 2, matching the casts in the constructor.
    sViewsWithIds.put(R.id.counter, 2);
  }

  @NonNull public final ViewPager2 pager;
  @NonNull public final TextView counter;

  public FragmentCollectIdImageDetailsBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots: the root, the pager and the counter.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentCollectIdImageDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slot 0, the root, is not read; only the pager and counter are kept as fields.
    this.pager = (ViewPager2) bindings[1];
    this.counter = (TextView) bindings[2];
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
