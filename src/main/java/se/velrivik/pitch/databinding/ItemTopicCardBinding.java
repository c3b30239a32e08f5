/*
 * Binds a Feed to the card's title, text and comment count and builds the root's click listener
 * from it. Each setter stores its value, sets the dirty flag and requests a rebind;
 * executeBindings clears the flag, reads both values once and writes the views. The Feed's values
 * are not observed, so changes inside it show only after another rebind.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.itembinding.ClickListenerWrapper;
import se.velrivik.pitch.model.entities.response.Feed;

/** Binding of layout/item_topic_card: a topic of the discussion, its title, text and number of comments; a click on it goes to onCardClick. */
public class ItemTopicCardBinding extends ViewDataBinding {
  /**
   * Maps each child view id to its slot in the array from mapBindings; slot 0 holds the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.text, 2);
    sViewsWithIds.put(R.id.comments, 3);
  }

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView comments;

  @Nullable
  protected Feed mItem;

  @Nullable
  protected ClickListenerWrapper mOnCardClick;

  /**
   * Starts true so the first pass binds even if no setter has run.
   */
  private boolean mDirty = true;

  public ItemTopicCardBinding(View root, DataBindingComponent bindingComponent) {
    // Four slots: the root at 0 and the three ids from sViewsWithIds at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemTopicCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.title = (TextView) bindings[1];
    this.text = (TextView) bindings[2];
    this.comments = (TextView) bindings[3];
    setRootTag(root);
  }

  public void setItem(@Nullable Feed item) {
    this.mItem = item;
    mDirty = true;
    requestRebind();
  }

  @Nullable
  public Feed getItem() {
    return mItem;
  }

  public void setOnCardClick(@Nullable ClickListenerWrapper onCardClick) {
    this.mOnCardClick = onCardClick;
    mDirty = true;
    requestRebind();
  }

  @Nullable
  public ClickListenerWrapper getOnCardClick() {
    return mOnCardClick;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The item and onCardClick ids go to their setters so a rebind follows; any other id returns
    // false.
    if (BR.item == variableId) {
      setItem((Feed) variable);
      return true;
    }
    if (BR.onCardClick == variableId) {
      setOnCardClick((ClickListenerWrapper) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    final Feed item = mItem;
    final ClickListenerWrapper onCardClick = mOnCardClick;
    // With no item the three texts are set to null, clearing earlier values.
    title.setText(item == null ? null : item.getTitle().getValue());
    text.setText(item == null ? null : item.getText().getValue());
    comments.setText(item == null ? null : String.valueOf(item.getCommentsCount().getValue()));
    // The lambda captures item and onCardClick at bind time, so a new listener takes effect only
    // after a rebind; with either one null the root gets no click listener.
    getRoot().setOnClickListener(item == null || onCardClick == null ? null : v -> onCardClick.onClick(v, item));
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
