/*
 * Feeds a cashless transaction row to ProfileItemTextBinding as two texts, the description and the
 * amount.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import se.velrivik.pitch.model.entities.cashless.CashlessTransactionDataModel;

/** Binding of layout/item_cashless_transaction. */
public class ItemCashlessTransactionBinding extends ProfileItemTextBinding {
  public ItemCashlessTransactionBinding(View root, DataBindingComponent bindingComponent) {
    // One slot, so only the root is mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemCashlessTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  protected CharSequence[] texts(Object item) {
    // The item must be a CashlessTransactionDataModel; any other type fails this cast.
    CashlessTransactionDataModel row = (CashlessTransactionDataModel) item;
    // Locale.ROOT keeps a dot as the decimal separator and %.2f rounds to two places, so 12.5
    // becomes "12.50".
    return new CharSequence[] {row.getTransaction().getDescription(), String.format(java.util.Locale.ROOT, "%.2f", row.getTransaction().getAmount())};
  }
}
