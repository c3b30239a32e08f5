/*
 * Fills two TextViews with either a received gift's details or an error's title and message.
 * mapBindings fills a three-slot array, and the private constructor keeps slots 1 and 2, which
 * hold gift_title and gift_from. Callers pick the branch, showGift on success and showError on
 * failure. Each call overwrites both texts, so the last call wins.
 */
package se.velrivik.pitch.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.model.entities.response.giftsubscription.GiftDetails;
import se.velrivik.pitch.utils.LocaleUtilsKt;

/** Binding of layout/fragment_subscription_gift_received: the gift's length and giver, or why it could not be shown. */
public class FragmentSubscriptionGiftReceivedBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gift_title, 1);
    sViewsWithIds.put(R.id.gift_from, 2);
  }

  @NonNull public final TextView giftTitle;
  @NonNull public final TextView giftFrom;

  public FragmentSubscriptionGiftReceivedBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentSubscriptionGiftReceivedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.giftTitle = (TextView) bindings[1];
    this.giftFrom = (TextView) bindings[2];
    setRootTag(root);
  }

  public void showGift(GiftDetails gift) {
    Context context = getRoot().getContext();
    // The duration's own string resource is resolved first and then formatted into the title
    // template.
    giftTitle.setText(context.getString(R.string.gift_received_title, context.getString(gift.getDuration().getStringRes())));
    // A used gift picks gift_received_used and any other picks gift_received_from; either template
    // is formatted with the giver's full name.
    giftFrom.setText(context.getString(gift.isUsed() ? R.string.gift_received_used : R.string.gift_received_from, gift.getFullName()));
  }

  public void showError(Throwable error) {
    Context context = getRoot().getContext();
    // The title and message both come from LocaleUtilsKt, given the root's context and the same
    // error.
    giftTitle.setText(LocaleUtilsKt.errorTitle(context, error));
    giftFrom.setText(LocaleUtilsKt.errorMessage(context, error));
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
