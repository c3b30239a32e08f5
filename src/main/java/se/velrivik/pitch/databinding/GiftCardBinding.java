/*
 * Shows one gift's description and price and reports clicks and selection state for it.
 * setVariable stores each of the four variables and requests a rebind. The selection LiveData is
 * also observed through field slot 0, so a change to its value marks the binding dirty and
 * triggers another pass. Each pass fills the texts, sets the click callback and tells the handler
 * whether this gift equals the selected one.
 */
package se.velrivik.pitch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.itembinding.SelectionCallbackWrapper;
import se.velrivik.pitch.itembinding.SelectionHandler;
import se.velrivik.pitch.model.entities.billing.Gift;

/**
 * Binding of layout/item_gift_card: a gift on the shelf (variable gift) with its length and price; a click
 * goes to onGiftSelected, and the handler hears whether it is the one chosen in selectionList.
 */
public class GiftCardBinding extends ViewDataBinding {
  private final TextView title;
  private final TextView price;

  @Nullable private Gift mGift;
  @Nullable private SelectionHandler mHandler;
  @Nullable private SelectionCallbackWrapper<Gift> mOnGiftSelected;
  @Nullable private LiveData<Gift> mSelectionList;
  private boolean mDirty = true;

  public GiftCardBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private GiftCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used by updateLiveDataRegistration(0, ...) for the selection list.
    super(bindingComponent, root, 1);
    // Found by id on the root, so the layout must contain title and price views for setText to
    // work.
    title = root.findViewById(R.id.title);
    price = root.findViewById(R.id.price);
    setRootTag(root);
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.gift == variableId) mGift = (Gift) variable;
    else if (BR.handler == variableId) mHandler = (SelectionHandler) variable;
    else if (BR.onGiftSelected == variableId) mOnGiftSelected = (SelectionCallbackWrapper<Gift>) variable;
    else if (BR.selectionList == variableId) {
      mSelectionList = (LiveData<Gift>) variable;
      // Moves the observer to the new LiveData and stops observing the previous one; passing null
      // stops observation.
      updateLiveDataRegistration(0, mSelectionList);
    } else return false;
    invalidateAll();
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    final Gift gift = mGift;
    // With no gift, the pass stops here, so neither the texts, the click nor the selection state
    // is updated.
    if (gift == null) return;
    title.setText(gift.getDescription());
    price.setText(gift.getPrice());
    final SelectionCallbackWrapper<Gift> onGiftSelected = mOnGiftSelected;
    if (onGiftSelected != null) getRoot().setOnClickListener(v -> onGiftSelected.onSelected(gift));
    // Compared with equals: if the selected value is null or a different gift, the handler gets
    // false for this row.
    if (mHandler != null && mSelectionList != null) mHandler.onSelectionChanged(getRoot(), gift.equals(mSelectionList.getValue()));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      mDirty = true;
    }
    // Returning true makes the library request a rebind for this change.
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }
}
