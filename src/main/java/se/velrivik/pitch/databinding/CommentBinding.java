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
import se.velrivik.pitch.model.entities.response.Comment;
import se.velrivik.pitch.model.entities.response.User;

/** Binding of layout/item_comment: a comment, its writer's name and its text. */
public class CommentBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_name, 1);
    sViewsWithIds.put(R.id.text, 2);
  }

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView text;

  @Nullable
  protected Comment mItem;

  private boolean mDirty = true;

  public CommentBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.userName = (TextView) bindings[1];
    this.text = (TextView) bindings[2];
    setRootTag(root);
  }

  public void setItem(@Nullable Comment item) {
    this.mItem = item;
    mDirty = true;
    requestRebind();
  }

  @Nullable
  public Comment getItem() {
    return mItem;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      setItem((Comment) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    final Comment item = mItem;
    final User user = item == null ? null : item.getUser().getValue();
    userName.setText(user == null ? null : user.getFullName());
    text.setText(item == null ? null : item.getText());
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
