/*
 * Feeds a RecyclerView with a flat list of Cell objects and uses each cell's CellType ordinal as
 * its view type. setCells replaces the whole list and refreshes every row. getItemViewType reports
 * the ordinal, onCreateViewHolder inflates a layout for that ordinal, and onBindViewHolder casts
 * the holder and cell back by type to fill either the header or an info row. The
 * GlossaryViewController given at construction is passed only to header rows, so their labels can
 * open glossary overlays.
 */
package com.velvomex.alnozo.carddetails.performance;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.carddetails.CardDetailInfoViewHolder;
import com.velvomex.alnozo.carddetails.LeftRightStringCell;
import com.velvomex.alnozo.carddetails.PerformanceHeaderCell;
import com.velvomex.alnozo.discover.Cell;
import com.velvomex.alnozo.discover.CellType;
import com.velvomex.ui.contoller.GlossaryViewController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PerformanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter owns this list, and positions index straight into it, so getItemCount,
     * getItemViewType and onBindViewHolder all read the same order.
     */
    private final List<Cell> cells;
    private final GlossaryViewController glossaryViewController;

    public PerformanceAdapter(GlossaryViewController glossaryViewController) {
        this.glossaryViewController = glossaryViewController;
        this.cells = new ArrayList<>();
    }

    /**
     * The given cells are copied rather than kept, so later changes to the caller's collection do
     * not reach the adapter until setCells is called again. An empty collection simply yields no
     * rows.
     */
    public void setCells(Collection<Cell> cells) {
        this.cells.clear();
        this.cells.addAll(cells);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // These ordinal comparisons must match what getItemViewType returns. Both sides read the
        // ordinal at run time, so any new CellType shown in the list needs its own branch here.
        if (viewType == CellType.PERFORMANCE_HEADER.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.card_details_performance_header, parent, false);
            viewHolder = new PerformanceHeaderViewHolder(view);
        } else if (viewType == CellType.PERFORMANCE_DISCLOSURE.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.card_details_performance_disclosure, parent, false);
            // The disclosure layout needs no data, so a bare anonymous holder is enough, and
            // onBindViewHolder has no disclosure branch.
            viewHolder = new RecyclerView.ViewHolder(view) {
            };
        } else if (viewType == CellType.OVERVIEW_INFO_ITEM.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.card_details_info_listview_item_layout, parent, false);
            viewHolder = new CardDetailInfoViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Cell cell = cells.get(position);

        // The casts rely on each cell's type matching its class. A PERFORMANCE_HEADER cell must be
        // a PerformanceHeaderCell and an OVERVIEW_INFO_ITEM cell a LeftRightStringCell, or the
        // cast throws ClassCastException.
        if (cell.getType() == CellType.PERFORMANCE_HEADER) {
            PerformanceHeaderViewHolder performanceHeaderViewHolder = (PerformanceHeaderViewHolder) holder;
            PerformanceHeaderCell performanceHeaderCell = (PerformanceHeaderCell) cell;
            performanceHeaderViewHolder.update(performanceHeaderCell, glossaryViewController);
        } else if (cell.getType() == CellType.OVERVIEW_INFO_ITEM) {
            CardDetailInfoViewHolder cardDetailInfoViewHolder = (CardDetailInfoViewHolder) holder;
            LeftRightStringCell cardsDetailsInfoCell = (LeftRightStringCell) cell;
            cardDetailInfoViewHolder.update(cardsDetailsInfoCell);
        }
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }

    @Override
    public int getItemViewType(int position) {
        Cell cell = cells.get(position);
        return cell.getType().ordinal();
    }
}
