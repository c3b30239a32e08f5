/*
 * Gives typed access to the social screen's pager. mapBindings fills a two-slot array: slot 0
 * holds the root LinearLayout and slot 1 holds view_pager_social, which the private constructor
 * keeps as viewPagerSocial. It is the androidx.viewpager ViewPager, not ViewPager2. No variables
 * or observed fields exist, so every binding hook is empty or returns false.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import be.cymevel.appsupporter.R;

/** Binding of layout/fragment_social: the social screen's pages (unanswered, answered, and the forum for the roles allowed to it). */
public class FragmentSocialBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager_social, 1);
  }

  @NonNull
  public final ViewPager viewPagerSocial;

  public FragmentSocialBinding(View root, DataBindingComponent bindingComponent) {
    // Size 2 is the root slot plus the one mapped id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentSocialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.viewPagerSocial = (ViewPager) bindings[1];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is declined, since the layout declares none.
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
