/*
 * Joins several section view models into one RecyclerView list. A list position is mapped to a
 * section by walking the sections in order and subtracting the item counts of the sections before
 * it. The section's index is used as its view type, so onCreateViewHolder can hand creation back
 * to that section, while binding gets the position counted from the start of the section. None of
 * the section methods notify the RecyclerView of changes.
 */
package com.velvomex.alnozo.common;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SectionViewModel> sections = new ArrayList<>();
    /**
     * Changed only by addSection and removeSection; getItemCount adds up the sections itself
     * instead of reading this field.
     */
    private int totalItemCount = 0;

    /**
     * Null sections are ignored.
     */
    public void addSection(SectionViewModel sectionViewModel) {
        if (sectionViewModel != null) {
            sections.add(sectionViewModel);
            totalItemCount += sectionViewModel.getItemCount();
        }
    }

    public SectionViewModel getSection(int sectionPosition) {
        return sections.get(sectionPosition);
    }

    /**
     * Positions out of range are ignored instead of throwing. Later sections move down one index,
     * which also changes their view type.
     */
    public void removeSection(int sectionPosition) {
        if (sectionPosition >= 0 && sectionPosition < sections.size()) {
            SectionViewModel section = sections.get(sectionPosition);
            totalItemCount -= section.getItemCount();
            sections.remove(sectionPosition);
        }
    }

    public void removeAllSections() {
        sections.clear();
    }

    /**
     * A section that starts at position 3 with 2 items covers positions 3 and 4; a section with
     * zero items covers no position.
     */
    private boolean isPositionInSection(int sectionPosition, int requestedPosition, int sectionTotal) {
        return requestedPosition >= sectionPosition && requestedPosition <= sectionPosition + sectionTotal - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the section index from getItemViewType, so the section at that index creates
        // the holder.
        SectionViewModel sectionViewModel = sections.get(viewType);
        return sectionViewModel.createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With sections of 2 and 3 items, position 3 is not in the first section, so currentPos
        // becomes 2; it falls in the second section, which binds its position 1.
        int currentPos = 0;
        for (SectionViewModel sectionViewModel : sections) {
            int sectionTotal = sectionViewModel.getItemCount();
            if (isPositionInSection(currentPos, position, sectionTotal)) {
                sectionViewModel.bindViewHolder(holder, position - currentPos);
                return;
            }
            currentPos += sectionTotal;
        }

        // Reached only when position is at or past the sum of all section counts.
        throw new IndexOutOfBoundsException("Invalid position");
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (SectionViewModel sectionViewModel : sections) {
            count += sectionViewModel.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // sectionPos counts the sections already walked, empty ones included, so the result is the
        // index of the section that holds position.
        int sectionPos = 0;
        int currentPos = 0;
        for (SectionViewModel sectionViewModel : sections) {
            int sectionTotal = sectionViewModel.getItemCount();
            if (isPositionInSection(currentPos, position, sectionTotal)) {
                return sectionPos;
            }
            sectionPos++;
            currentPos += sectionTotal;
        }

        throw new IndexOutOfBoundsException("Invalid position");
    }
}
