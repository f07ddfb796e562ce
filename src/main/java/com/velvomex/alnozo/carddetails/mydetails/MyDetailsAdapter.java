/*
 * Keeps an ordered list of typed cells for a RecyclerView that shows one holding's details: a
 * header, an auto-stash block, account history sections and items, and a footer. Every add or
 * setCells sorts the whole list by each cell's order value and reports a full data change, so row
 * position follows order and not insertion. A row's view type is the ordinal of its cell type.
 * onCreateViewHolder maps that ordinal to a layout and holder class, and onBindViewHolder maps it
 * back to the cell subclass for the matching update call. The glossary controller and header
 * listener given at construction go to the holders that use them.
 */
package com.velvomex.alnozo.carddetails.mydetails;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.account.history.AccountHistoryDetailActivity;
import com.velvomex.alnozo.account.history.AccountHistoryItemViewHolder;
import com.velvomex.alnozo.account.history.AccountHistorySectionViewHolder;
import com.velvomex.alnozo.accounthistory.AccountHistoryCell;
import com.velvomex.alnozo.accounthistory.AccountHistorySectionCell;
import com.velvomex.alnozo.carddetails.MyDetailsAutostashCell;
import com.velvomex.alnozo.carddetails.MyDetailsHeaderCell;
import com.velvomex.alnozo.discover.Cell;
import com.velvomex.alnozo.discover.CellType;
import com.velvomex.alnozo.discover.SortedCell;
import com.velvomex.ui.contoller.GlossaryViewController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed only to auto-stash holders when they are created; no other holder type receives it.
     */
    private MyDetailAutostashViewHolder.OnMyDetailHeaderListener mHeaderListener;
    /**
     * Sorted by order after each add or setCells. replaceCell swaps a cell in place without
     * sorting, so a replacement whose order differs from the cell it replaces stays at the old
     * position.
     */
    private final List<SortedCell> cells;
    private final GlossaryViewController glossaryViewController;
    /**
     * Sorts ascending by getOrder, so order 1 comes before order 301. Collections.sort is stable,
     * so cells with equal orders keep their current relative positions.
     */
    private final Comparator<SortedCell> order = (left, right) -> left.getOrder() - right.getOrder();

    public MyDetailsAdapter(MyDetailAutostashViewHolder.OnMyDetailHeaderListener listener,
            GlossaryViewController glossaryViewController) {
        this.mHeaderListener = listener;
        this.cells = new ArrayList<>();
        this.glossaryViewController = glossaryViewController;
    }

    /**
     * Drops all current cells, copies in the given ones, then sorts. The caller's collection
     * itself is not kept.
     */
    public void setCells(Collection<SortedCell> cells) {
        this.cells.clear();
        this.cells.addAll(cells);
        Collections.sort(this.cells, order);
        notifyDataSetChanged();
    }

    /**
     * Appends the cells and then sorts the whole list, so new cells land wherever their orders
     * place them among the existing ones.
     */
    public void addAll(Collection<SortedCell> cells) {
        this.cells.addAll(cells);
        Collections.sort(this.cells, order);
        notifyDataSetChanged();
    }

    public void add(SortedCell cell) {
        this.cells.add(cell);
        Collections.sort(this.cells, order);
        notifyDataSetChanged();
    }

    /**
     * The index must be between 0 and the current size, or ArrayList throws. It only matters until
     * the sort that follows, which decides the final place. For example, a cell with order 301
     * inserted at index 0 moves behind every cell with a smaller order.
     */
    public void add(SortedCell cell, int position) {
        this.cells.add(position, cell);
        Collections.sort(this.cells, order);
        notifyDataSetChanged();
    }

    /**
     * If a cell of the same type exists, replace it and return true.
     * Otherwise return false without modifying the cells list.
     *
     * @param cell the replacement cell
     * @return true if an existing cell was replaced
     */
    public boolean replaceCell(SortedCell cell) {
        // Matches on type only, so the first cell of that type is the one replaced. When several
        // cells share a type, as account history items do, only the earliest one is swapped.
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i).getType() == cell.getType()) {
                cells.set(i, cell);
                notifyDataSetChanged();
                return true;
            }
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type outside the five branches below leaves this null, and null is what gets
        // returned.
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == CellType.MY_DETAILS_HEADER.ordinal()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.my_details_header_layout, parent, false);
            viewHolder = new MyDetailHeaderViewHolder(view);
        } else if (viewType == CellType.MY_DETAILS_AUTOSTASH.ordinal()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.my_details_autostash_layout, parent, false);
            viewHolder = new MyDetailAutostashViewHolder(view, this.mHeaderListener);
        } else if (viewType == CellType.MY_DETAILS_FOOTER.ordinal()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.my_details_footer_layout, parent, false);
            // The footer has no data to bind, so a bare anonymous holder simply wraps the inflated
            // view. onBindViewHolder has no branch for it.
            viewHolder = new RecyclerView.ViewHolder(view) {
            };
        } else if (viewType == CellType.ACCOUNT_HISTORY_SECTION.ordinal()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.account_account_history_list_view_section_layout, parent, false);
            viewHolder = new AccountHistorySectionViewHolder(view);
        } else if (viewType == CellType.ACCOUNT_HISTORY.ordinal()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.account_account_history_list_view_item, parent, false);
            viewHolder = new AccountHistoryItemViewHolder(view, true);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each cast below relies on getItemViewType having reported this same cell's type for this
        // position. That ensures the holder was built by the matching branch in
        // onCreateViewHolder.
        Cell cell = cells.get(position);

        if (cell.getType() == CellType.MY_DETAILS_HEADER) {
            ((MyDetailHeaderViewHolder) holder).update((MyDetailsHeaderCell) cell, glossaryViewController);
        } else if (cell.getType() == CellType.MY_DETAILS_AUTOSTASH) {
            ((MyDetailAutostashViewHolder) holder).update((MyDetailsAutostashCell) cell, glossaryViewController);
        } else if (cell.getType() == CellType.ACCOUNT_HISTORY_SECTION) {
            ((AccountHistorySectionViewHolder) holder).update((AccountHistorySectionCell) cell);
        } else if (cell.getType() == CellType.ACCOUNT_HISTORY) {
            AccountHistoryCell accountHistoryCell = (AccountHistoryCell) cell;
            ((AccountHistoryItemViewHolder) holder).update(accountHistoryCell);
            // A new listener is set on every bind, replacing the one left by the row's previous
            // item. A recycled row therefore opens the detail for the item it now shows, because
            // the lambda captures this bind's cell.
            holder.itemView.setOnClickListener(v -> {
                AccountHistoryDetailActivity.startActivity(v.getContext(),
                        accountHistoryCell.getAccountHistoryItem());
            });
        }
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type ordinals serve as the view-type keys, which is why onCreateViewHolder compares
        // viewType with ordinal().
        return cells.get(position).getType().ordinal();
    }
}
