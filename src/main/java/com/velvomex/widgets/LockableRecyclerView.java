package com.velvomex.widgets;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The RecyclerView that friend detail lists its rows in.
 */
public class LockableRecyclerView extends RecyclerView {

    public LockableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
