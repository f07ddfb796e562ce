/*
 * Describes a cell that shows a line of text and calls a listener when tapped. The text and the
 * listener are fixed at construction and passed unchanged to the holder on every bind.
 */
package com.velvomex.alnozo.home;

import android.view.View;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.CellViewModel;
import com.velvomex.alnozo.discover.CellType;

public class SimpleRedirectViewModel extends CellViewModel<SimpleRedirectViewHolder> {
  private String text;
  private SimpleRedirectViewModel.Listener listener;

  public SimpleRedirectViewModel(String text, SimpleRedirectViewModel.Listener listener) {
    super(R.layout.cell_simple_redirect);

    this.text = text;
    this.listener = listener;
  }

  @Override public SimpleRedirectViewHolder createItemViewHolder(View view) {
    return new SimpleRedirectViewHolder(view);
  }

  @Override public void bindViewHolder(SimpleRedirectViewHolder holder,
                                       int position) {
    holder.bind(text, this.listener);
  }

  @Override public CellType getViewType() {
    return CellType.SIMPLE_REDIRECT;
  }

  /**
   * Receives taps on the row with no argument, so a row can only be told apart from another by the
   * listener instance it was given.
   */
  public interface Listener {
    void onClick();
  }
}
