/*
 * Gives typed access to a single shop page's web view. mapBindings fills a two-slot array: slot 0
 * holds the root FrameLayout and slot 1 the web_content id, which the private constructor casts
 * into webContent. No variables or observed fields exist, so the binding hooks do nothing.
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

/** Binding of layout/fragment_shop_web_view: a shop page. */
public class FragmentShopWebViewBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_content, 1);
  }

  @NonNull
  public final AppCompatWebView webContent;

  public FragmentShopWebViewBinding(View root, DataBindingComponent bindingComponent) {
    // Size 2 is the root slot plus the one mapped id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentShopWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 registers no observed fields, which is why onFieldChange below always answers
    // false.
    super(bindingComponent, root, 0);
    ((FrameLayout) bindings[0]).setTag(null);
    this.webContent = (AppCompatWebView) bindings[1];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
