/*
 * Backs the frequency-choice list. It holds the option titles plus the selected and recommended
 * positions, binds each row through AutoStashFrequencyViewHolder, and records taps as the new
 * selection, reporting them to an optional listener. getFrequency turns the selected position into
 * an AutoStashFrequency, so the titles must be listed in the order of the position constants.
 */
package com.velvomex.alnozo.transactions;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.OnItemSelectListener;
import com.velvomex.alnozo.common.SimpleRecyclerViewModel;
import com.velvomex.util.AutoStashFrequency;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AutoStashFrequencyViewModel extends SimpleRecyclerViewModel {
    /**
     * Positions 0, 1 and 2 map to weekly, every two weeks and monthly in getFrequency.
     */
    private static final int CASE_EVERY_WEEK = 0;
    private static final int CASE_EVERY_2_WEEKS = 1;
    private static final int CASE_EVERY_MONTH = 2;

    private OnItemSelectListener listener;

    private List<String> frequencies;
    private int selected;
    private int recommended;

    public AutoStashFrequencyViewModel(@NotNull List<String> frequencies, int selectedIndex, int recommendedIndex) {
        super(R.layout.auto_stash_freq_list_item);

        // Copies the caller's list, so later changes to that list don't alter the rows shown.
        this.frequencies = new ArrayList<>(frequencies);
        this.selected = selectedIndex;
        this.recommended = recommendedIndex;
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null when the selected position is not 0, 1 or 2, for example -1 or 3.
     */
    public AutoStashFrequency getFrequency() {
        AutoStashFrequency frequency = null;

        switch (selected) {
            case CASE_EVERY_WEEK:
                frequency = AutoStashFrequency.WEEKLY;
                break;
            case CASE_EVERY_2_WEEKS:
                frequency = AutoStashFrequency.BI_WEEKLY;
                break;
            case CASE_EVERY_MONTH:
                frequency = AutoStashFrequency.MONTHLY;
                break;
        }

        return frequency;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(View view) {
        return new AutoStashFrequencyViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        String frequency = frequencies.get(position);
        AutoStashFrequencyViewHolder holder = (AutoStashFrequencyViewHolder) viewHolder;

        holder.setTitle(frequency);
        holder.setRecommended(recommended == position);
        holder.setChecked(selected == position);
        // A tap only stores the position and calls the listener; the check mark moves when rows
        // are bound again, since each bind reads selected afresh.
        holder.itemView.setOnClickListener(view -> {
            selected = position;
            if (listener != null) {
                listener.onItemSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return frequencies == null ? 0 : frequencies.size();
    }

    /**
     * Any negative index counts as no choice, so passing -1 as selectedIndex starts the list with
     * nothing checked.
     */
    public boolean isSelected() {
        return selected >= 0;
    }
}
