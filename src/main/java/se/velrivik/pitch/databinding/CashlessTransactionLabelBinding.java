/*
 * Turns a cashless transaction label into the two texts requested through texts(): the label's
 * date formatted in the default locale's medium date style, and null as the second text.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import se.velrivik.pitch.model.entities.cashless.CashlessTransactionLabelModel;

/** Binding of layout/item_cashless_transaction_label. */
public class CashlessTransactionLabelBinding extends ProfileItemTextBinding {
  public CashlessTransactionLabelBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private CashlessTransactionLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  protected CharSequence[] texts(Object item) {
    // Any item that is not a CashlessTransactionLabelModel throws ClassCastException here.
    CashlessTransactionLabelModel label = (CashlessTransactionLabelModel) item;
    return new CharSequence[] {java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(label.getDate().getDate()), null};
  }
}
