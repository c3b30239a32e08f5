package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/shop_fragment_my_wardrobe: the shown item's product name and order, without variables. */
public abstract class ShopFragmentMyWardrobeBinding extends ViewDataBinding {
  @NonNull
  public final TextView wardrobeProductName;

  @NonNull
  public final TextView wardrobeOrder;

  protected ShopFragmentMyWardrobeBinding(Object bindingComponent, View root, int localFieldCount,
      TextView wardrobeProductName, TextView wardrobeOrder) {
    super(bindingComponent, root, localFieldCount);
    this.wardrobeProductName = wardrobeProductName;
    this.wardrobeOrder = wardrobeOrder;
  }
}
