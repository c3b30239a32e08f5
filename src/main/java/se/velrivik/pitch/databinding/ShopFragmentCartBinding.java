package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/shop_fragment_cart: the list of the cart's lines, and below it the list of its sections. */
public abstract class ShopFragmentCartBinding extends ViewDataBinding {
  @NonNull public final RecyclerView items;
  @NonNull public final RecyclerView recyclerView;

  protected ShopFragmentCartBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView items, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.items = items;
    this.recyclerView = recyclerView;
  }
}
