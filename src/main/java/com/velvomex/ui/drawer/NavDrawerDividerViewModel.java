/*
 * A drawer section of one row that shows only the separator layout and binds no data.
 */
package com.velvomex.ui.drawer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.SectionViewModel;

public class NavDrawerDividerViewModel extends SectionViewModel {

    public NavDrawerDividerViewModel() {
        super(R.layout.navigation_drawer_seperator);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(View view) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed just to
        // wrap the view.
        return new RecyclerView.ViewHolder(view) {

        };
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
