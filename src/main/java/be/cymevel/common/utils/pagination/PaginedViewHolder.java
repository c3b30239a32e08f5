/*
 * Base row holder for PaginedAdapter that keeps a Context and lets subclasses find views once,
 * then bind items.
 */
package be.cymevel.common.utils.pagination;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginedViewHolder<T> extends RecyclerView.ViewHolder {

    private Context mContext;

    public PaginedViewHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
        // Runs inside the base constructor, before subclass field initializers.
        initView(itemView);
    }

    protected abstract void initView(View itemView);
    protected abstract void bindItem(T item, int position);

    public Context getContext() {
        return mContext;
    }
}
