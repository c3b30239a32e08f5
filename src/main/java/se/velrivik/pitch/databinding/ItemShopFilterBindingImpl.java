/*
 * Fills one horizontal row, shopCategories, with text views built in code: first the sizes of a
 * shop item, then the categories of a filter config. Each setter or setVariable call stores its
 * value and schedules a rebind, and executeBindings empties the row and rebuilds it from whatever
 * is set. The selection LiveData is the only observed field, so picking a size re-renders which
 * size is bold. Either part may be absent; with neither, the row stays empty.
 */
package se.velrivik.pitch.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import be.cymevel.appsupporter.R;
import listeners.SelectionListener;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.itembinding.SelectionCallbackWrapper;
import se.velrivik.pitch.model.entities.response.shop.ProductSize;
import viewmodel.ShopItemDetailsViewModel;
import viewmodel.ShopViewModel.Filters;

/** Binding of layout/item_shop_filter: the shop's category row, or the sizes of the shop item details' item. */
public class ItemShopFilterBindingImpl extends ItemShopFilterBinding {
  private boolean mDirty = true;
  @Nullable private ShopItemDetailsViewModel.ShopItemData mItem;
  @Nullable private SelectionListener<ProductSize> mOnSizeSelected;
  @Nullable private LiveData<ShopItemDetailsViewModel.ItemSelection> mSelection;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shop_categories, 1);
  }

  public ItemShopFilterBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemShopFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, for the selection LiveData; the invalidateAll right after construction
    // schedules the first bind.
    super(bindingComponent, root, 1, (LinearLayout) bindings[1]);
    ((HorizontalScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setConfig(@Nullable Filters config) {
    this.mConfig = config;
    mDirty = true;
    requestRebind();
  }

  @Override
  public void setOnCategorySelected(@Nullable SelectionCallbackWrapper onCategorySelected) {
    this.mOnCategorySelected = onCategorySelected;
    mDirty = true;
    requestRebind();
  }

  @Override
  public void setSelectedIndex(@Nullable MutableLiveData selectedIndex) {
    this.mSelectedIndex = selectedIndex;
    mDirty = true;
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.config == variableId) {
      setConfig((Filters) variable);
      return true;
    }
    if (BR.onCategorySelected == variableId) {
      setOnCategorySelected((SelectionCallbackWrapper) variable);
      return true;
    }
    if (BR.selectedIndex == variableId) {
      setSelectedIndex((MutableLiveData) variable);
      return true;
    }
    // The item details' item, the size picked from it (116) and what is picked (212)
    if (BR.item == variableId) {
      mItem = (ShopItemDetailsViewModel.ShopItemData) variable;
      // These three values have no setters in the base class, so setVariable stores them directly
      // and then invalidates.
      invalidateAll();
      return true;
    }
    if (BR.onAddSticker == variableId) {
      mOnSizeSelected = (SelectionListener<ProductSize>) variable;
      invalidateAll();
      return true;
    }
    if (BR.selectionState == variableId) {
      mSelection = (LiveData<ShopItemDetailsViewModel.ItemSelection>) variable;
      invalidateAll();
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    final Filters config = mConfig;
    // Clearing first is needed because each pass adds fresh views; without it every rebind would
    // append a duplicate set.
    shopCategories.removeAllViews();
    // The item's sizes: a tapped one is picked, the picked one is bold
    updateLiveDataRegistration(0, mSelection);
    final ShopItemDetailsViewModel.ItemSelection selection = mSelection == null ? null : mSelection.getValue();
    final SelectionListener<ProductSize> onSizeSelected = mOnSizeSelected;
    if (mItem != null) for (ProductSize size : mItem.getProduct().getSizes()) {
      TextView view = new TextView(getRoot().getContext());
      view.setPadding(24, 16, 24, 16);
      view.setText(size.getValue());
      // A size is bold when it equals the selection's size. Example: sizes S, M and L with M
      // selected give three views with only M bold, and a tap on L passes L to onSizeSelected.
      view.setTypeface(null, selection != null && size.equals(selection.getSize()) ? Typeface.BOLD : Typeface.NORMAL);
      view.setOnClickListener(onSizeSelected == null ? null : v -> onSizeSelected.onSelected(size));
      shopCategories.addView(view);
    }
    // Without a config the size views stay and no categories are added. Example: three sizes plus
    // two categories give five children, sizes first.
    if (config == null) return;
    final SelectionCallbackWrapper onCategorySelected = mOnCategorySelected;
    for (int i = 0; i < config.getCategories().size(); i++) {
      // The loop variable is copied into a final local so the lambda can capture it; tapping the
      // third category passes index 2.
      final int index = i;
      TextView category = new TextView(getRoot().getContext());
      category.setPadding(24, 16, 24, 16);
      category.setText(config.getCategories().get(i).getName());
      category.setOnClickListener(onCategorySelected == null ? null : v -> onCategorySelected.onSelected(index));
      shopCategories.addView(category);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0, the selection LiveData, is observed; returning true for it makes the library
    // schedule a rebind.
    if (localFieldId != 0) return false;
    mDirty = true;
    return true;
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }
}
