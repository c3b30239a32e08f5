/*
 * Binds the cashless cards screen with two lists. The card list's layout manager can be switched
 * between a linear list and a two-column grid. The transaction list uses a ConcatAdapter built in
 * the constructor with two row kinds, a label row and a transaction row, each paired with its
 * model class. Rows flow in through submitTransactions, which hands the adapter a fresh copy of
 * the caller's list.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.itembinding.ConcatAdapter;
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder;
import se.velrivik.pitch.itembinding.ItemBindingBuilder;
import se.velrivik.pitch.model.entities.cashless.CashlessTransactionDataModel;
import se.velrivik.pitch.model.entities.cashless.CashlessTransactionLabelModel;

/** Binding of layout/fragment_cashless_cards: the user's cards (a list or a grid) and the latest transactions by day. */
public class FragmentCashlessCardsBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cards_list, 1);
    // Both lists map by id to slots 1 and 2; slot 0 is the root.
    sViewsWithIds.put(R.id.transactions_list, 2);
  }

  @NonNull public final RecyclerView cardsList;
  @NonNull public final RecyclerView transactionsList;

  /**
   * Created once in the constructor and kept for the binding's lifetime; submitTransactions feeds
   * it new lists.
   */
  private final ConcatAdapter transactions;

  public FragmentCashlessCardsBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots: the root plus the two lists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentCashlessCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.cardsList = (RecyclerView) bindings[1];
    this.transactionsList = (RecyclerView) bindings[2];
    ConcatAdapterBuilder transactionRows = new ConcatAdapterBuilder();
    // Label rows use item_cashless_transaction_label for CashlessTransactionLabelModel items,
    // bound through the BR.item variable.
    transactionRows.add(new ItemBindingBuilder<>(R.layout.item_cashless_transaction_label, CashlessTransactionLabelModel.class).setItemVariableId(se.velrivik.pitch.BR.item).build());
    // Transaction rows use item_cashless_transaction for CashlessTransactionDataModel items, bound
    // through the same item variable.
    transactionRows.add(new ItemBindingBuilder<>(R.layout.item_cashless_transaction, CashlessTransactionDataModel.class).setItemVariableId(se.velrivik.pitch.BR.item).build());
    transactions = new ConcatAdapter(transactionRows);
    // The cards list starts as a linear list; showAsGrid may replace this later.
    cardsList.setLayoutManager(new LinearLayoutManager(root.getContext()));
    transactionsList.setLayoutManager(new LinearLayoutManager(root.getContext()));
    transactionsList.setAdapter(transactions);
    setRootTag(root);
  }

  public void submitTransactions(List<?> list) {
    // The list is copied into a new ArrayList, so later changes to the caller's list do not alter
    // what was submitted. A null argument throws in the copy.
    transactions.submitList(new ArrayList<Object>(list));
  }

  public void showAsGrid(boolean grid) {
    // Each call installs a new layout manager; passing true gives two columns, so six cards take
    // three rows, and passing false returns to one card per row.
    cardsList.setLayoutManager(grid ? new GridLayoutManager(getRoot().getContext(), 2) : new LinearLayoutManager(getRoot().getContext()));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
