/*
 * Binds the article details screen: the toolbar container and toolbar, the comments RecyclerView,
 * and the comment input with its send button. A CommentHandler is stored through setHandler or
 * setVariable. The send button's listener reads it on each click, passes the typed text to it, and
 * then empties the input. No value flows through executeBindings, so a new handler needs no
 * rebind, and the listener picks it up on the next click.
 */
package se.velrivik.pitch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import be.cymevel.appsupporter.R;
import se.velrivik.pitch.BR;
import se.velrivik.pitch.model.entities.comment.CommentHandler;

/**
 * Binding of layout/fragment_article_details: the toolbar (edit, delete), the list of the article and its
 * comments, and the comment input whose send button hands the text to the comment handler (the fragment).
 */
public class FragmentArticleDetailsBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_container, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.comments_list, 3);
    sViewsWithIds.put(R.id.comment_input, 4);
    // Five ids map to slots 1 to 5, in the order the constructor casts them.
    sViewsWithIds.put(R.id.send_comment, 5);
  }

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final Button sendComment;

  @Nullable
  protected CommentHandler mHandler;

  public FragmentArticleDetailsBinding(View root, DataBindingComponent bindingComponent) {
    // Six slots: the root LinearLayout at index 0 plus the five views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentArticleDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.toolbarContainer = (AppBarLayout) bindings[1];
    this.toolbar = (MaterialToolbar) bindings[2];
    this.commentsList = (RecyclerView) bindings[3];
    this.commentInput = (EditText) bindings[4];
    this.sendComment = (Button) bindings[5];
    // Gives the comments list a vertical linear layout at construction, so it can display rows as
    // soon as an adapter is attached.
    commentsList.setLayoutManager(new LinearLayoutManager(root.getContext()));
    sendComment.setOnClickListener(v -> {
      // Without a handler the click is ignored, and the typed text stays in the input.
      if (mHandler != null) {
        // The text is read at click time and may be empty; the handler receives whatever string is
        // in the field.
        mHandler.onWriteComment(commentInput.getText().toString());
        // The input is cleared only after the handler returns, so an exception thrown by the
        // handler leaves the text in place.
        commentInput.setText(null);
      }
    });
    setRootTag(root);
  }

  public void setHandler(@Nullable CommentHandler handler) {
    // No rebind is requested, because the handler is only read inside the click listener.
    this.mHandler = handler;
  }

  @Nullable
  public CommentHandler getHandler() {
    return mHandler;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Both the fragment and handler ids set the same field, so a fragment passed as BR.fragment
    // must implement CommentHandler or the cast throws.
    if (BR.fragment == variableId || BR.handler == variableId) {
      setHandler((CommentHandler) variable);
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
