// Stand-in for SuperSLiM's LayoutManager: lays the items (section headers and their items) out as
// one vertical list.
package com.tonicartos.superslim;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LayoutManager extends LinearLayoutManager {
    public LayoutManager(Context context) {
        super(context);
    }
}
