/*
 * Holds the TextView for a quiz question and the LinearLayout that receives the option views, with
 * no data bound to them. The static inflate creates it from fragment_quiz_no_images through
 * DataBindingUtil.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import be.cymevel.appsupporter.R;

/** Binding of layout/fragment_quiz_no_images: a question of a quiz, with an answer button per option. */
public class FragmentQuizNoImagesBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.question, 1);
    sViewsWithIds.put(R.id.options, 2);
  }

  @NonNull
  public final TextView question;

  @NonNull
  public final LinearLayout options;

  public FragmentQuizNoImagesBinding(View root, DataBindingComponent bindingComponent) {
    // The count of 3 covers the root at slot 0 plus question and options from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  @NonNull
  public static FragmentQuizNoImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the binding class for this layout id, and the result is inferred as
    // this type. The layout must map to this class, or the call fails with a ClassCastException.
    // attachToRoot decides whether the view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_no_images, root, attachToRoot);
  }

  private FragmentQuizNoImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root's tag is cleared before setRootTag stores this binding on it. The cast requires the
    // root to be a LinearLayout.
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.question = (TextView) bindings[1];
    this.options = (LinearLayout) bindings[2];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id returns false, since there are no variables.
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
