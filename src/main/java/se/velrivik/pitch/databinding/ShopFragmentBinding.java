/*
 * Holds the shop screen's three views as final fields that the concrete binding finds by id and
 * passes in. No variables are declared, so callers set these views up directly.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/shop_fragment: the shop's list (cart, categories, products), its progress and its error text. */
public abstract class ShopFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView shopError;

  /**
   * Takes views the subclass has already found; no lookup happens here.
   */
  protected ShopFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ProgressBar progressBar, TextView shopError) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.shopError = shopError;
  }

}
