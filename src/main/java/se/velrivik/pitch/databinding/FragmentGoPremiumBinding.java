/*
 * Binds the premium purchase layout and builds its offer list in code. The constructor maps the
 * subscriptions container, the status text and the document text from slots 1 to 3.
 * showSubscriptions rebuilds the container from a list of offers, wiring each buy button to the
 * callback it is given; the standard binding hooks do nothing.
 */
package se.velrivik.pitch.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import be.cymevel.appsupporter.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import se.velrivik.pitch.model.entities.billing.Subscription;

/** Binding of layout/fragment_go_premium: the subscriptions offered, each with its length, price and buy button; a status line. */
public class FragmentGoPremiumBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subscriptions, 1);
    sViewsWithIds.put(R.id.status, 2);
    sViewsWithIds.put(R.id.document, 3);
  }

  @NonNull public final LinearLayout subscriptions;
  @NonNull public final TextView status;
  @NonNull public final TextView document;

  public FragmentGoPremiumBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentGoPremiumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.subscriptions = (LinearLayout) bindings[1];
    this.status = (TextView) bindings[2];
    this.document = (TextView) bindings[3];
    setRootTag(root);
  }

  public void showSubscriptions(List<Subscription> offers, Function1<Subscription, Unit> onBuy) {
    Context context = getRoot().getContext();
    // Clears views from any earlier call, so calling again with a new list replaces the offers
    // rather than appending.
    subscriptions.removeAllViews();
    // Adds two children per offer, a text then a button, so three offers give six children in that
    // order; an empty list leaves the container empty.
    for (Subscription offer : offers) {
      TextView length = new TextView(context);
      length.setText(offer.getMonths());
      subscriptions.addView(length);
      Button buy = new Button(context);
      buy.setText(context.getString(R.string.premium_buy, offer.getPrice()));
      // The lambda captures this loop's offer, so each button passes its own offer to onBuy, not
      // the last one.
      buy.setOnClickListener(v -> onBuy.invoke(offer));
      subscriptions.addView(buy);
    }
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
