/*
 * Loads the large artifact of a history media item into a ShimmerImageView. Setting the item goes
 * through invalidateAll, which marks the binding dirty and schedules a rebind. executeBindings
 * then hands the URL to the image view and clears the flag.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.BR;
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistoryMediaItem;
import se.velrivik.pitch.utils.ShimmerImageView;

/** Binding of layout/item_collect_id_product_history_image: a photo of the item's history, in its large size. */
public class CollectIdProductHistoryImageBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerImageView image;

  @Nullable
  protected CollectIdProductHistoryMediaItem mItem;

  private boolean mDirty = true;

  public CollectIdProductHistoryImageBinding(View root, DataBindingComponent bindingComponent) {
    // The one slot holds the root, which is itself the image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private CollectIdProductHistoryImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.image = (ShimmerImageView) bindings[0];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.item == variableId) {
      mItem = (CollectIdProductHistoryMediaItem) variable;
      invalidateAll();
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    // A null item passes a null URL; a non-null item whose getArtifacts() returns null throws
    // NullPointerException.
    image.setImageUrl(mItem == null ? null : mItem.getArtifacts().getLarge());
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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
