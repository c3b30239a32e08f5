/*
 * Abstract base with no bound views or variables; the constructor hands component, root and
 * observed-field count straight to ViewDataBinding.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_scanned_collectid_image, without bound views or variables. */
public abstract class ItemScannedCollectidImageBinding extends ViewDataBinding {
  protected ItemScannedCollectidImageBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
