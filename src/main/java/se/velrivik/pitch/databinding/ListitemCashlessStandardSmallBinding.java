/*
 * Supplies the texts shown for a cashless card, its name then its number, to the shared item text
 * binding it extends.
 */
package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import se.velrivik.pitch.model.entities.cashless.CashlessCard;

/** Binding of layout/listitem_cashless_standard_small. */
public class ListitemCashlessStandardSmallBinding extends ProfileItemTextBinding {
  public ListitemCashlessStandardSmallBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ListitemCashlessStandardSmallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  protected CharSequence[] texts(Object item) {
    // The item must be a CashlessCard, or the cast throws ClassCastException; a null item passes
    // the cast but fails at getName.
    CashlessCard card = (CashlessCard) item;
    return new CharSequence[] {card.getName(), card.getNumber()};
  }
}
