/*
 * Builds the two texts for a purchased gift row: first the label for its duration, then its state.
 * The state names the recipient when there is one, and otherwise says whether the gift was used.
 */
package se.velrivik.pitch.databinding;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.model.entities.response.giftsubscription.PurchasedGiftDetails;

/** Binding of layout/item_purchased_gift: its length, and who received it (or that it is still to give). */
public class ItemPurchasedGiftBindingImpl extends ItemPurchasedGiftBinding {
  public ItemPurchasedGiftBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemPurchasedGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  protected CharSequence[] texts(Object item) {
    // The item must be a PurchasedGiftDetails, or the cast throws ClassCastException.
    PurchasedGiftDetails gift = (PurchasedGiftDetails) item;
    Context context = getRoot().getContext();
    // Example: a recipient gives gift_received_by filled with their full name; with no recipient,
    // isUsed true gives gift_used and false gives gift_not_used.
    CharSequence state = gift.getRecipient() != null ? context.getString(R.string.gift_received_by, gift.getRecipient().getFullName())
        : context.getString(gift.isUsed() ? R.string.gift_used : R.string.gift_not_used);
    return new CharSequence[] {context.getString(gift.getDuration().getStringRes()), state};
  }
}
