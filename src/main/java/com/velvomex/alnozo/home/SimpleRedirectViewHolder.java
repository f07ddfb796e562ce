/*
 * Holder for a single-line tappable cell; binding sets the label and makes the whole row call the
 * given listener.
 */
package com.velvomex.alnozo.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedTextView;

public class SimpleRedirectViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.textView)
  FontedTextView textView;

  public SimpleRedirectViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void bind(String text, @NonNull SimpleRedirectViewModel.Listener listener) {
    textView.setText(text);
    // Replaces any click handler from a previous bind, so a recycled row only triggers the current
    // listener.
    itemView.setOnClickListener((view) -> listener.onClick());
  }
}
