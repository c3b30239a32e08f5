/*
 * Deprecated adapter with the same paging state machine as NewPaginedAdapter: a page counter, a
 * request gate closed by callRequest and reopened by addPage, setItems or onErrorPagination, and a
 * refresh flag that turns the next page into a full redraw. It also builds and binds rows itself.
 * onCreateViewHolder delegates creation to the subclass's getViewHolder, and onBindViewHolder
 * hands each PaginedViewHolder its item from mItems. Scroll-driven calls to tryToRefresh ask the
 * callback for the next page only when the last pager reports one and no request is in flight.
 */
package be.cymevel.common.utils.pagination;

import android.content.Context;
import android.os.Parcelable;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.common.api.models.pagination.PaginedObject;

import java.util.ArrayList;

@Deprecated
public abstract class PaginedAdapter<T extends Parcelable> extends RecyclerView.Adapter<PaginedViewHolder<T>> {

    private static final String TAG = "PaginedAdapter";
    private PaginedObject<T> mPaginedObject;
    private IPaginationCallback mCallback;
    private int mPage;
    private boolean mCanExecuteRequest;
    private RecyclerView mRecyclerView;
    protected ArrayList<T> mItems;
    private boolean mRefreshing;

    protected Context mContext;
    protected abstract PaginedViewHolder<T> getViewHolder(ViewGroup viewGroup, int viewType, Context context);
    /**
     * Holds only the most recently created view holder; each onCreateViewHolder call overwrites
     * it.
     */
    protected PaginedViewHolder<T> mViewHolder;


    public PaginedAdapter(Context context, IPaginationCallback callback){
        this(context, new ArrayList<>(), callback, null);
    }

    public PaginedAdapter(Context context, ArrayList<T> items, IPaginationCallback callback, PaginedObject<T> paginedObject){
        mItems = new ArrayList<>();
        mItems.addAll(items);
        mContext = context;
        mCallback = callback;
        mPaginedObject = paginedObject;
        mCanExecuteRequest = true;
        // Without a pager, page 1 is requested while still inside this constructor, before any
        // subclass constructor body has run.
        if (paginedObject == null){
            mPage = 0;
            callRequest();
        } else {
            mPage = paginedObject.getPager().getCurrentPage();
        }
        Log.d(TAG,"constructor");
    }

    @NonNull
    @Override
    public PaginedViewHolder<T> onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        mViewHolder = getViewHolder(viewGroup, viewType, mContext);
         return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PaginedViewHolder<T> holder, int position) {
        // The second argument is the view type for this position, not the position itself.
        holder.bindItem(mItems.get(position), getItemViewType(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public boolean allowDuplicateItem(){
        return true;
    }

    public void tryToRefresh(){
        // Both checks must pass: a pager with a next page, and no request in flight.
        if (mPaginedObject != null && mPaginedObject.getPager().hasNext()) {
            if (mCanExecuteRequest) {
                callRequest();
            }
        }
    }

    private void callRequest(){
        // The counter moves even with a null callback, but the gate then stays open.
        mPage++;
        if (mCallback != null) {
            mCallback.onPageRequest(mPage);
            mCanExecuteRequest = false;
        }
        Log.d(TAG,"execute request for page " + mPage);
    }

    public void addPage(PaginedObject<T> newPaginedObject) {
        addPage(newPaginedObject, 0);
    }

    public void addPage(PaginedObject<T> newPaginedObject, int start) {
        mPaginedObject = newPaginedObject;
        if (allowDuplicateItem()){
            // Items go at the end of the list; start only offsets the notified range, so 5 items
            // held and start 2 notify from position 7.
            int positionStart = mItems.size() + start;
            int itemCount = newPaginedObject.getItems().size();
            mItems.addAll(newPaginedObject.getItems());
            if (mRefreshing) {
                this.notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(positionStart, itemCount);
            }
        }
        mCanExecuteRequest = true;
        mRefreshing = false;
    }

    public void onErrorPagination() {
        // Rolls back the page number so a retry asks for the same page again.
        --mPage;
        mCanExecuteRequest = true;
        mRefreshing = false;
    }

    public void refreshAdapter() {
        // A new list replaces the old one, so a list obtained earlier from getItems is left
        // untouched.
        mItems = new ArrayList<>();
        mPage = 0;
        mRefreshing = true;
        notifyDataSetChanged();
        callRequest();

    }

    public void removeAt(int position){
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    public void insert(T item, int position){
        if (allowDuplicateItem()) {
            insertItem(item, position);
        } else {
            if (!mItems.contains(item)) {
                insertItem(item, position);
            }
        }

    }

    /**
     * add an item without check if the item is already in the list
     */
    public void insertItem(T item, int position){
        mItems.add(position,item);
        if (mPaginedObject != null) {
            // Sets the pager's total to the local list size, so inserting into 20 items sets it to
            // 21.
            this.mPaginedObject.getPager().setTotalItems(mItems.size());
        }
        notifyItemInserted(position);
        Log.d(TAG,"item inserted : position = " + position + " " + item.toString());
    }

    public void updateItem(T item, int position){
        mItems.set(position,item);
        notifyItemChanged(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setItems(ArrayList<T> items) {
        // The caller's list is stored by reference, unlike the constructor, which copies its
        // items.
        mItems = items;
        notifyDataSetChanged();
        mCanExecuteRequest = true;
        mRefreshing = false;
    }

    public ArrayList<T> getItems() {
        return mItems;
    }

    public void setPaginedObject(PaginedObject<T> paginedObject) {
        mPaginedObject = paginedObject;
    }

    public PaginedObject<T> getPaginedObject() {
        return mPaginedObject;
    }
}
