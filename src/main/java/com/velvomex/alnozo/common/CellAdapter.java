/*
 * Keeps an ordered list of cell view models for a RecyclerView, plus a map from each cell type id
 * to one model of that type, and keeps the two in step through setViewModels, insertAtPosition and
 * removeModelsByType. RecyclerView asks getItemViewType for a position's type id.
 * onCreateViewHolder looks that id up in the map so the model registered for the type builds the
 * holder, and onBindViewHolder hands the holder back to the model at that position. The mutating
 * methods change the list first and then send the matching notify call, so the RecyclerView sees
 * the new item count.
 */
package com.velvomex.alnozo.common;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.velvomex.alnozo.discover.CellType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * RecyclerView adapter displaying a list of CellViewModels, each of which creates and binds its
 * own ViewHolder.
 */
public class CellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Display order: index i here is adapter position i.
     */
    private final List<CellViewModel>
            viewModels = new ArrayList<>();

    /**
     * Unlike viewModels, this sparse array guarantees that only unique view types are stored in the
     * relation key = view type id, value = view model.
     */
    private final SparseArrayCompat<CellViewModel>
            viewTypeMap = new SparseArrayCompat<>();

    @Inject
    public CellAdapter() {
    }

    /**
     * Replaces the whole list and rebuilds the type map from scratch; a null collection leaves the
     * adapter empty. Only a full notifyDataSetChanged is sent, so no per-item animations run.
     */
    public void setViewModels(Collection<CellViewModel> viewModels) {
        this.viewModels.clear();
        viewTypeMap.clear();
        addAll(viewModels);
        notifyDataSetChanged();
    }

    /**
     * Matches are collected in one pass before anything is removed, because removing by index
     * inside the loop would skip the element after each removal. Example: if positions 1 and 3
     * match, both leave the list, then 3 and then 1 are notified.
     */
    public void removeModelsByType(CellType cellType) {
        List<CellViewModel> cellsToRemove = new ArrayList<>();
        List<Integer> positionsRemoved = new ArrayList<>();
        for (int i = 0; i < viewModels.size(); i++) {
            CellViewModel cellViewModel = viewModels.get(i);
            if (cellViewModel.getViewType() == cellType) {
                cellsToRemove.add(cellViewModel);
                positionsRemoved.add(i);
            }
        }
        viewModels.removeAll(cellsToRemove);
        // The type's map entry is dropped once, after all matching list entries are gone, so
        // hasModelWithType returns false for it afterwards.
        viewTypeMap.remove(cellType.getId());
        // Notify from the last position so earlier removals don't shift the later positions
        for (int i = positionsRemoved.size() - 1; i >= 0; i--) {
            notifyItemRemoved(positionsRemoved.get(i));
        }
    }

    public void insertAtPosition(CellViewModel cellViewModel, int position) {
        // ArrayList.add throws IndexOutOfBoundsException for a negative position or one greater
        // than the current size; a position equal to the size appends.
        viewModels.add(position, cellViewModel);
        // A later model of the same type replaces the earlier one in the map, and from then on it
        // creates the holders for that type.
        viewTypeMap.put(cellViewModel.getViewType().getId(), cellViewModel);
        notifyItemInserted(position);
    }

    public boolean hasModelWithType(CellType cellType) {
        // Answers from the map rather than by scanning the list, using a binary search over type
        // ids.
        return viewTypeMap.indexOfKey(cellType.getId()) >= 0;
    }

    /**
     * Returns the first matching position, or -1 when no model has this type.
     */
    public int getPositionByCellType(CellType cellType) {
        for (int i = 0; i < viewModels.size(); i++) {
            CellViewModel cellViewModel = viewModels.get(i);
            if (cellViewModel.getViewType() == cellType) {
                return i;
            }
        }
        return -1;
    }

    public List<CellViewModel> getCellsByType(CellType cellType) {
        List<CellViewModel> cellsOfType = new ArrayList<>();
        for (CellViewModel cell : viewModels) {
            if (cell.getViewType() == cellType) {
                cellsOfType.add(cell);
            }
        }
        return cellsOfType;
    }

    public int getPosition(CellViewModel cellViewModel) {
        // Matches with equals on the view models and returns -1 when the model is not in the list.
        return viewModels.indexOf(cellViewModel);
    }

    public CellViewModel getItemAtPosition(int position) {
        // Positions at or past the end give null; a negative position still reaches ArrayList.get
        // and throws.
        if (position < viewModels.size()) {
            return viewModels.get(position);
        }

        return null;
    }

    public void removeItemAtPosition(int position) {
        // Only the list changes here: the type map keeps its entry for the removed model's type.
        if (position < viewModels.size()) {
            viewModels.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Relies on every type id in the list having a map entry; the stored model's
        // createViewHolder builds holders for all cells of that type.
        return viewTypeMap.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        viewModels.get(position).bindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This id is the key used in viewTypeMap, which is what ties getItemViewType to
        // onCreateViewHolder.
        return viewModels.get(position).getViewType().getId();
    }

    /**
     * Adds a collection of view models to the end of the list of view models to display.
     *
     * @param mViewModels a list of view models to append.
     */
    private void addAll(Collection<CellViewModel> mViewModels) {
        // A null collection is skipped instead of throwing.
        if (mViewModels != null) {
            for (CellViewModel viewModel : mViewModels) {
                this.viewModels.add(viewModel);
                viewTypeMap.put(viewModel.getViewType().getId(), viewModel);
            }
        }
    }


}
