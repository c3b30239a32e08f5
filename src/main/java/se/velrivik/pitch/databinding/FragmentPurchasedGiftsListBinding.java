/*
 * Fills the gifts list once the fragment variable arrives. setVariable routes BR.fragment to
 * setFragment, which builds a ConcatAdapter from the fragment's list config and feeds it the gifts
 * from the activity-scoped PurchasedGiftsViewModel. Nothing else is bound, so executeBindings and
 * the pending-state methods stay empty.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.itembinding.ConcatAdapter;
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder;
import se.velrivik.pitch.ui.fragment.giftsubscription.PurchasedGiftsListFragment;
import viewmodel.PurchasedGiftsViewModel;

/** Binding of layout/fragment_purchased_gifts_list: the gifts the user bought, as the fragment's list config shows them. */
public class FragmentPurchasedGiftsListBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gifts_list, 1);
  }

  @NonNull public final RecyclerView giftsList;

  public FragmentPurchasedGiftsListBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentPurchasedGiftsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.giftsList = (RecyclerView) bindings[1];
    // The layout manager is fixed here so the list can lay out whatever adapter setFragment
    // attaches later.
    giftsList.setLayoutManager(new LinearLayoutManager(root.getContext()));
    setRootTag(root);
  }

  public void setFragment(@Nullable PurchasedGiftsListFragment fragment) {
    LifecycleOwner owner = getLifecycleOwner();
    // Returns without doing anything when the fragment or the lifecycle owner is missing, so
    // setLifecycleOwner must be called before the fragment is set.
    if (fragment == null || owner == null) return;
    ConcatAdapterBuilder builder = new ConcatAdapterBuilder();
    builder.add(fragment.getListConfig());
    builder.setLifecycleOwner(owner);
    ConcatAdapter adapter = new ConcatAdapter(builder);
    giftsList.setAdapter(adapter);
    // The view model comes from the activity's provider, so fragments of that activity share one
    // PurchasedGiftsViewModel and its gifts. Each update is copied into a new ArrayList<Object>
    // for submitList.
    new ViewModelProvider(fragment.requireActivity()).get(PurchasedGiftsViewModel.class).getGifts()
        .observe(owner, gifts -> adapter.submitList(new ArrayList<Object>(gifts)));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.fragment is accepted, and the cast throws if the value is not a
    // PurchasedGiftsListFragment. Any other id returns false.
    if (BR.fragment == variableId) {
      setFragment((PurchasedGiftsListFragment) variable);
      return true;
    }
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
