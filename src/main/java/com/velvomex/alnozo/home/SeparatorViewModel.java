/*
 * Describes a divider cell of fixed height and color; it inflates the separator layout and hands
 * both values to its holder on each bind.
 */
package com.velvomex.alnozo.home;

import android.view.View;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.CellViewModel;
import com.velvomex.alnozo.discover.CellType;

public class SeparatorViewModel extends CellViewModel<SeparatorViewHolder> {
  private int height;
  private int color;

  /**
   * The height is written as-is into the view's layout params, so it is in pixels.
   */
  public SeparatorViewModel(int height, int color) {
    super(R.layout.cell_separator);

    this.height = height;
    this.color = color;
  }

  @Override public SeparatorViewHolder createItemViewHolder(View view) {
    return new SeparatorViewHolder(view);
  }

  @Override public void bindViewHolder(SeparatorViewHolder holder, int position) {
    holder.bind(height, color);
  }

  @Override public CellType getViewType() {
    return CellType.SEPARATOR;
  }
}
