/*
 * Gives typed access to the tab strip and the pager below it. mapBindings fills a three-slot
 * array: slot 0 holds the root LinearLayout and slots 1 and 2 hold the ids in sViewsWithIds. The
 * private constructor casts those slots into final fields. With no variables or observed fields,
 * every binding hook is a no-op.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import be.cymevel.appsupporter.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of layout/fragment_shop_web_holder: the web shop's tabs over their pages. */
public class FragmentShopWebHolderBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.view_pager_shop, 2);
  }

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPagerShop;

  public FragmentShopWebHolderBinding(View root, DataBindingComponent bindingComponent) {
    // The size 3 is the root slot plus the two ids mapped above, and each slot number must match a
    // cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentShopWebHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.tabLayout = (TabLayout) bindings[1];
    this.viewPagerShop = (ViewPager2) bindings[2];
    // Records this binding on the root so it can be looked up from the view later.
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
