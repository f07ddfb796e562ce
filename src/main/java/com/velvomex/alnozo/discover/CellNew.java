package com.velvomex.alnozo.discover;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Cell that creates and binds its own view holder.
 */
public interface CellNew extends Cell {

  /**
   * Creates this cell's holder, which onBindViewHolder then fills.
   */
  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

  void onBindViewHolder(RecyclerView.ViewHolder holder);
}
