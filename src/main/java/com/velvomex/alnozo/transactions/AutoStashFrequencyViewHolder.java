/*
 * Binds one row of the auto-stash frequency list: a title, an underlined recommendation label and
 * a check mark, with the row background tinted when that row is the chosen one.
 */
package com.velvomex.alnozo.transactions;

import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvomex.alnozo.R;

public class AutoStashFrequencyViewHolder extends RecyclerView.ViewHolder {
    private TextView titleView;
    private TextView recommendedView;
    private ImageView checkedView;

    public AutoStashFrequencyViewHolder(View itemView) {
        super(itemView);

        titleView = (TextView) itemView.findViewById(R.id.auto_stash_freq_title);
        recommendedView = (TextView) itemView.findViewById(R.id.auto_stash_freq_recommend);
        checkedView = (ImageView) itemView.findViewById(R.id.auto_stash_freq_check);

        // Adds the underline flag to the existing paint flags with a bitwise OR, so any flags
        // already set on the label stay in place.
        recommendedView.setPaintFlags(recommendedView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setRecommended(boolean show) {
        // INVISIBLE rather than GONE keeps the label's space, so rows stay the same height whether
        // recommended or not.
        recommendedView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Check mark and background change together; a recycled row must get this call on every bind,
     * or it keeps the previous row's highlight.
     */
    public void setChecked(boolean checked) {
        if (checked) {
            checkedView.setVisibility(View.VISIBLE);
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.white_opacity_10));
        } else {
            checkedView.setVisibility(View.INVISIBLE);
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), android.R.color.transparent));
        }
    }
}
