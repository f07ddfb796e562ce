/*
 * Shows a fixed list of Cell objects in a RecyclerView, picking a layout and holder class from
 * each cell's CellType. getItemViewType returns the type's enum ordinal, and onCreateViewHolder
 * maps that ordinal back to one of four layouts and holders. onBindViewHolder casts both holder
 * and cell by the same type and passes in only the helpers that holder's update takes: the
 * glossary controller, the analytics logger or the risk-level helper. The list is copied at
 * construction and never changed afterwards, so positions and item count stay fixed for the
 * adapter's life.
 */
package com.velvomex.alnozo.carddetails.overview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.carddetails.CardDetailInfoHeaderViewHolder;
import com.velvomex.alnozo.carddetails.CardDetailInfoViewHolder;
import com.velvomex.alnozo.carddetails.CardDetailsInfoHeaderCell;
import com.velvomex.alnozo.carddetails.LeftRightStringCell;
import com.velvomex.alnozo.carddetails.OverviewFooterCell;
import com.velvomex.alnozo.carddetails.OverviewHeaderCell;
import com.velvomex.alnozo.discover.Cell;
import com.velvomex.alnozo.discover.CellType;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.util.RiskLevelUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row order is the iteration order of the collection given to the constructor; position n is
     * simply index n here.
     */
    private final List<Cell> cells;
    private final GlossaryViewController glossaryViewController;
    private final AnalyticLogger analyticLogger;
    private final RiskLevelUtils riskLevelUtils;

    public OverviewAdapter(Collection<Cell> cells, GlossaryViewController glossaryViewController,
                           AnalyticLogger analyticLogger, RiskLevelUtils riskLevelUtils) {
        // Copying means later changes to the caller's collection never reach the adapter; showing
        // new cells needs a new adapter.
        this.cells = new ArrayList<>(cells);
        this.glossaryViewController = glossaryViewController;
        this.analyticLogger = analyticLogger;
        this.riskLevelUtils = riskLevelUtils;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null for any ordinal outside the four handled types, so every cell in the list
        // must have one of those types.
        RecyclerView.ViewHolder holder = null;

        // Ordinals are compared because getItemViewType produced them; both sides use the same
        // enum, so reordering the constants keeps them consistent.
        if (viewType == CellType.OVERVIEW_HEADER.ordinal()) {

            // attachToRoot is false: the row gets the parent's layout params, but RecyclerView
            // attaches the view itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_detail_overview_header_layout, parent, false);

            holder = new OverviewHeaderViewHolder(view);
        } else if (viewType == CellType.OVERVIEW_FOOTER.ordinal()) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_detail_overview_footer_layout, parent, false);

            holder = new OverviewFooterViewHolder(view);
        } else if (viewType == CellType.OVERVIEW_INFO_ITEM.ordinal()) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_details_info_listview_item_layout, parent, false);

            holder = new CardDetailInfoViewHolder(view);
        } else if (viewType == CellType.OVERVIEW_INFO_HEADER_ITEM.ordinal()) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_details_info_header_listview_item_layout, parent, false);

            holder = new CardDetailInfoHeaderViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder casts below hold because the view type for this position came from this same
        // cell's type; the cell casts need each type to be used only by its matching class, e.g.
        // an OVERVIEW_FOOTER cell must be an OverviewFooterCell, or a ClassCastException follows.
        final Cell cell = cells.get(position);
        final CellType type = cell.getType();
        if (type == CellType.OVERVIEW_HEADER) {
            ((OverviewHeaderViewHolder) holder).update((OverviewHeaderCell) cell, glossaryViewController, riskLevelUtils);
        } else if (type == CellType.OVERVIEW_FOOTER) {
            ((OverviewFooterViewHolder) holder).update(((OverviewFooterCell) cell), glossaryViewController, analyticLogger);
        } else if (type == CellType.OVERVIEW_INFO_ITEM) {
            ((CardDetailInfoViewHolder) holder).update(((LeftRightStringCell) cell));
        } else if (type == CellType.OVERVIEW_INFO_HEADER_ITEM) {
            ((CardDetailInfoHeaderViewHolder) holder).update(((CardDetailsInfoHeaderCell) cell), glossaryViewController);
        }
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a cell of type OVERVIEW_FOOTER yields that constant's ordinal, which
        // onCreateViewHolder turns into the footer layout and an OverviewFooterViewHolder.
        return cells.get(position).getType().ordinal();
    }
}
