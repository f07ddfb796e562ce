/*
 * Holder for a plain divider cell whose height and color are set at bind time.
 */
package com.velvomex.alnozo.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SeparatorViewHolder extends RecyclerView.ViewHolder {
  public SeparatorViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Disables the row so it does not react to taps, and writes the height straight into the
   * existing layout params.
   */
  public void bind(int height, int color) {
    itemView.setEnabled(false);
    itemView.getLayoutParams().height = height;
    itemView.setBackgroundColor(color);
  }
}
