/*
 * Connects the article editor layout to its fragment. Once a fragment is set while a lifecycle
 * owner is present, the binding observes the fragment view model's article and copies its title
 * and text into the two inputs. Fields already holding text are left alone, so user edits survive
 * later article updates. The lifecycle owner must therefore be set before the fragment, or no
 * observer is registered.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.ui.fragment.ManageArticleFragment;

/** Binding of layout/fragment_manage_article: the toolbar (post), the title and the text, filled from the article being edited. */
public class FragmentManageArticleBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.text, 3);
  }

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EditText title;

  @NonNull
  public final EditText text;

  @Nullable
  protected ManageArticleFragment mFragment;

  public FragmentManageArticleBinding(View root, DataBindingComponent bindingComponent) {
    // The array has four slots: the root, the toolbar, the title and the text, at the indices the
    // private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentManageArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.toolbar = (MaterialToolbar) bindings[1];
    this.title = (EditText) bindings[2];
    this.text = (EditText) bindings[3];
    setRootTag(root);
  }

  /** The fragment; its article, once loaded, fills the fields the user has left empty. */
  public void setFragment(@Nullable ManageArticleFragment fragment) {
    this.mFragment = fragment;
    LifecycleOwner owner = getLifecycleOwner();
    // Returning here still keeps the fragment in mFragment, so getFragment works even when nothing
    // was observed.
    if (fragment == null || owner == null) return;
    // Each call with a non-null fragment and an owner adds a new observer tied to the owner's
    // lifecycle.
    fragment.getViewModel().getArticle().observe(owner, article -> {
      // For example, if the user typed "Draft", the field has length 5 and keeps it, while an
      // empty field takes the article's current title.
      if (title.length() == 0) title.setText(article.getTitle().getValue());
      if (text.length() == 0) text.setText(article.getText().getValue());
    });
  }

  @Nullable
  public ManageArticleFragment getFragment() {
    return mFragment;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.fragment == variableId) {
      setFragment((ManageArticleFragment) variable);
      return true;
    }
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
