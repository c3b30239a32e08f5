/*
 * Gives typed access to the shop page's views. mapBindings walks the inflated tree once and fills
 * a four-slot array: slot 0 holds the root and slots 1 to 3 hold the ids in sViewsWithIds. The
 * private constructor casts each slot into a final field. No variables or observed fields exist,
 * so the binding hooks have nothing to do.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import be.cymevel.appsupporter.R;
import se.velrivik.pitch.ui.custom.AppCompatWebView;

/** Binding of layout/fragment_shop_web: the web shop's page and its progress bar. */
public class FragmentShopWebBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.web_content, 2);
    sViewsWithIds.put(R.id.progress_layout, 3);
  }

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatWebView webContent;

  @NonNull
  public final LayoutShopProgressBinding progressLayout;

  public FragmentShopWebBinding(View root, DataBindingComponent bindingComponent) {
    // The size 4 is the root slot plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentShopWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((FrameLayout) bindings[0]).setTag(null);
    this.container = (FrameLayout) bindings[1];
    this.webContent = (AppCompatWebView) bindings[2];
    // The progress view gets its own binding, built from the view found at slot 3.
    this.progressLayout = LayoutShopProgressBinding.bind((View) bindings[3]);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False tells the caller that this layout declares no variable for that id.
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
