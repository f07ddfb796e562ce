/*
 * setTradeConfirmations swaps in the caller's list and redraws all rows; each bind writes the
 * title and formatted date into the platform two-line row and sets a tap handler that hands on the
 * confirmation's URL.
 */
package com.velvomex.alnozo.tradeconfirm;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvomex.api.alnozo.model.TradeConfirmation;

import java.util.ArrayList;
import java.util.List;

/**
 * The trade confirmation list: a row a confirmation (its title over its date); a tap hands the
 * confirmation's PDF link to the listener.
 */
public class TradeConfirmationAdapter extends RecyclerView.Adapter<TradeConfirmationAdapter.ViewHolder> {

  /**
   * Tap callback receiving the confirmation's URL.
   */
  public interface OnTradeConfirmationListener {
    void onTradeConfirmationClick(String pdfUrl);
  }

  private List<TradeConfirmation> tradeConfirmations = new ArrayList<>();
  private OnTradeConfirmationListener listener;

  public void setListener(OnTradeConfirmationListener listener) {
    this.listener = listener;
  }

  public void setTradeConfirmations(List<TradeConfirmation> tradeConfirmations) {
    // Stored by reference without copying; a null list becomes empty, giving zero rows.
    this.tradeConfirmations = tradeConfirmations != null ? tradeConfirmations : new ArrayList<>();
    notifyDataSetChanged();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Every row uses simple_list_item_2, so there is a single view type.
    return new ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(android.R.layout.simple_list_item_2, parent, false));
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    TradeConfirmation tradeConfirmation = tradeConfirmations.get(position);
    holder.title.setText(tradeConfirmation.getTitle());
    // The date text comes already formatted from the model; nothing is formatted here.
    holder.date.setText(tradeConfirmation.getFormattedDate());
    // A new listener is set per bind so a recycled row never reports the confirmation it showed
    // before; a missing listener makes the tap do nothing.
    holder.itemView.setOnClickListener(v -> {
      if (listener != null) {
        listener.onTradeConfirmationClick(tradeConfirmation.getUrl());
      }
    });
  }

  @Override
  public int getItemCount() {
    return tradeConfirmations.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    final TextView title;
    final TextView date;

    ViewHolder(View itemView) {
      super(itemView);
      title = (TextView) itemView.findViewById(android.R.id.text1);
      date = (TextView) itemView.findViewById(android.R.id.text2);
    }
  }
}
