/*
 * Keeps the selected positions in a SparseBooleanArray and redraws each row whose selection
 * changes.
 */
package be.cymevel.common.utils;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter that keeps which positions are selected.
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Holds only true entries, because unselected positions are deleted. That lets size() serve as
     * the selected count.
     */
    private final SparseBooleanArray mSelectedItems = new SparseBooleanArray();

    public boolean isSelected(int position) {
        return mSelectedItems.get(position, false);
    }

    /** Selects an unselected position or unselects a selected one, then redraws it. */
    public void toggleSelection(int position) {
        if (mSelectedItems.get(position, false)) {
            mSelectedItems.delete(position);
        } else {
            mSelectedItems.put(position, true);
        }
        // Redraws only the toggled row so its holder can show the new state.
        notifyItemChanged(position);
    }

    public void clearSelection() {
        for (int i = 0; i < mSelectedItems.size(); i++) {
            // Each selected row is notified before the clear, because its key is lost afterwards
            // and the row would keep showing as selected.
            notifyItemChanged(mSelectedItems.keyAt(i));
        }
        mSelectedItems.clear();
    }

    public int getSelectedItemCount() {
        return mSelectedItems.size();
    }
}
