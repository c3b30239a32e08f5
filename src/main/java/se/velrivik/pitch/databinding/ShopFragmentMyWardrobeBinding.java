package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/shop_fragment_my_wardrobe: the toolbar with the item's menu, the shown item's product name and order, without variables. */
public abstract class ShopFragmentMyWardrobeBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar wardrobeToolbar;

  @NonNull
  public final TextView wardrobeProductName;

  @NonNull
  public final TextView wardrobeOrder;

  protected ShopFragmentMyWardrobeBinding(Object bindingComponent, View root, int localFieldCount,
      Toolbar wardrobeToolbar, TextView wardrobeProductName, TextView wardrobeOrder) {
    super(bindingComponent, root, localFieldCount);
    this.wardrobeToolbar = wardrobeToolbar;
    this.wardrobeProductName = wardrobeProductName;
    this.wardrobeOrder = wardrobeOrder;
  }
}
