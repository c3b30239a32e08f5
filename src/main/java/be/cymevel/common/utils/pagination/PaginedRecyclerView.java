/*
 * Deprecated scrolling list that asks its adapter for the next page once the last visible item
 * passes halfway through the data. Its scroll listener forwards each event to onScrolled, which
 * reacts only to movement toward the end of the list in the configured orientation. tryToRefresh
 * turns the last visible position into a fraction of the item count before calling the adapter's
 * tryToRefresh. Attributes pick linear or grid layout, orientation and span count, and setAdapter
 * and swapAdapter accept either PaginedAdapter or NewPaginedAdapter.
 */
package be.cymevel.common.utils.pagination;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import be.cymevel.common.R;

@Deprecated
public class PaginedRecyclerView extends RecyclerView {

    /**
     * A value of 0.50 means a check fires once the last visible item sits at or past the middle of
     * the list.
     */
    private static final double THRESHOLD = 0.50;
    private boolean mVertical = true;
    private boolean mLinear = true;
    private int mGridSpanCount;

    public PaginedRecyclerView(@NonNull Context context) {
        super(context);
        // No attributes are read here, so no layout manager is installed and mLinear stays true.
        // Because the scroll code casts to LinearLayoutManager, the caller must supply one;
        // GridLayoutManager also qualifies as a subclass.
        init();
    }

    public PaginedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttrs(attrs);
    }

    public PaginedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttrs(attrs);
    }

    private void init(){
        // The anonymous listener calls back into this view, so subclasses can override onScrolled
        // and onScrollStateChanged.
        this.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                PaginedRecyclerView.this.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                PaginedRecyclerView.this.onScrolled(recyclerView, dx, dy);
            }
        });
        setHasFixedSize(false);
        setVerticalScrollBarEnabled(true);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PaginedRecyclerView);
        mVertical = a.getBoolean(R.styleable.PaginedRecyclerView_pagrec_vertical,true);
        mLinear = a.getBoolean(R.styleable.PaginedRecyclerView_pagrec_linear,true);
        // The span count defaults to 2 and is used only by the grid branch.
        mGridSpanCount = a.getInt(R.styleable.PaginedRecyclerView_pagrec_grid_span_count,2);
        setLayoutManager();
        a.recycle();
    }

    private void setLayoutManager() {
        // Orientation comes from mVertical for both managers, and reverseLayout starts false, so
        // isReversed is true only if the manager is changed afterwards.
        if (mLinear) {
            setLayoutManager(new LinearLayoutManager(
                    getContext(),mVertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL,false));
        } else {
            setLayoutManager(new GridLayoutManager(
                    getContext(), mGridSpanCount, mVertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, false));
        }
    }

    public boolean isReversed() {
        return mLinear ?
                ((LinearLayoutManager) getLayoutManager()).getReverseLayout() : ((GridLayoutManager) getLayoutManager()).getReverseLayout();
    }

    /**
     * Example: in a normal vertical list dy > 0 means scrolling down toward the end, so a check
     * runs; in a reversed list the end is at the top, so dy < 0 triggers it. Horizontal lists
     * apply the same rule to dx.
     */
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (mVertical) {
            if (mLinear) {
                if (((LinearLayoutManager) getLayoutManager()).getReverseLayout()) {
                    if (dy < 0) {
                        tryToRefresh();
                    }
                } else {
                    if (dy > 0) {
                        tryToRefresh();
                    }
                }
            } else {
                if (((GridLayoutManager) getLayoutManager()).getReverseLayout()) {
                    if (dy < 0) {
                        tryToRefresh();
                    }
                } else {
                    if (dy > 0) {
                        tryToRefresh();
                    }
                }
            }
        } else {
            if (mLinear) {
                if (((LinearLayoutManager) getLayoutManager()).getReverseLayout()) {
                    if (dx < 0) {
                        tryToRefresh();
                    }
                } else {
                    if (dx > 0) {
                        tryToRefresh();
                    }
                }
            } else {
                if (((GridLayoutManager) getLayoutManager()).getReverseLayout()) {
                    if (dx < 0) {
                        tryToRefresh();
                    }
                } else {
                    if (dx > 0) {
                        tryToRefresh();
                    }
                }
            }
        }
    }

    private void tryToRefresh() {
        int totalItemCount = getPaginedAdapter().getItemCount();
        int lastVisibleItem, firstVisibleItem;
        boolean reverseLayout;
        if (mLinear) {
            LinearLayoutManager layoutManager = ((LinearLayoutManager) getLayoutManager());
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            reverseLayout = layoutManager.getReverseLayout();
        } else {
            GridLayoutManager layoutManager = ((GridLayoutManager) getLayoutManager());
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            reverseLayout = layoutManager.getReverseLayout();
        }

        // Example: 40 items with last visible position 19 gives 20 / 40 = 0.5, so the adapter is
        // asked. The adapter still refuses if a request is in flight or its pager has no next
        // page. Empty lists are skipped.
        float percentage;
        // not reverse layout
        if (!reverseLayout && totalItemCount > 0 && (percentage = ((float)(lastVisibleItem + 1) / totalItemCount)) >= THRESHOLD) {
            getPaginedAdapter().tryToRefresh();
        } else if (reverseLayout && totalItemCount > 0 && (percentage = ((float)(lastVisibleItem + 1) / totalItemCount)) >= THRESHOLD){
            getPaginedAdapter().tryToRefresh();
        }
    }

    /**
     * Empty hook reached through the scroll listener for each state change; override it to react
     * to scroll states.
     */
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }


    private PaginedAdapter getPaginedAdapter(){
        return (PaginedAdapter)getAdapter();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // null fails both instanceof tests and throws.
        if (adapter instanceof PaginedAdapter || adapter instanceof NewPaginedAdapter) {
            super.setAdapter(adapter);
        } else {
            throw new IllegalArgumentException("adapter must be PagindedAdaptrer");
        }
    }

    @Override
    public final void swapAdapter(@Nullable Adapter adapter, boolean removeAndRecycleExistingViews) {
        if (adapter instanceof PaginedAdapter || adapter instanceof NewPaginedAdapter) {
            super.swapAdapter(adapter, removeAndRecycleExistingViews);
        } else {
            throw new IllegalArgumentException("adapter must be PagindedAdaptrer");
        }
    }
}
