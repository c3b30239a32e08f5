/*
 * Abstract base for a row of shop filter entries built into the shopCategories layout, which the
 * subclass supplies from its mapBindings array. It holds three variables with public getters: the
 * category config, the callback for a picked category and a selected-index LiveData. Their setters
 * are abstract so the subclass can store each value and schedule a rebind.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import se.velrivik.pitch.itembinding.SelectionCallbackWrapper;
import viewmodel.ShopViewModel.Filters;

/** Binding of layout/item_shop_filter: the shop's category row. */
public abstract class ItemShopFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout shopCategories;

  @Nullable
  protected Filters mConfig;

  @Nullable
  protected SelectionCallbackWrapper mOnCategorySelected;

  @Nullable
  protected MutableLiveData mSelectedIndex;

  protected ItemShopFilterBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout shopCategories) {
    super(bindingComponent, root, localFieldCount);
    this.shopCategories = shopCategories;
  }

  public abstract void setConfig(@Nullable Filters config);

  @Nullable
  public Filters getConfig() {
    return mConfig;
  }

  public abstract void setOnCategorySelected(@Nullable SelectionCallbackWrapper onCategorySelected);

  @Nullable
  public SelectionCallbackWrapper getOnCategorySelected() {
    return mOnCategorySelected;
  }

  public abstract void setSelectedIndex(@Nullable MutableLiveData selectedIndex);

  @Nullable
  public MutableLiveData getSelectedIndex() {
    return mSelectedIndex;
  }

}
