package se.velrivik.pitch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/view_article_text, without bound views or variables. */
public abstract class ViewArticleTextBinding extends ViewDataBinding {
  protected ViewArticleTextBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
