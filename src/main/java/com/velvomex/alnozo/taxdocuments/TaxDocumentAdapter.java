/*
 * setTaxDocuments swaps in the caller's list and redraws every row; each bind fills the platform
 * two-line row and sets a tap handler that reads the listener at click time.
 */
package com.velvomex.alnozo.taxdocuments;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvomex.api.alnozo.model.TaxDocument;

import java.util.ArrayList;
import java.util.List;

/**
 * The tax document list: a row a document (its title over its year); a tap hands the document's
 * PDF link to the listener.
 */
public class TaxDocumentAdapter extends RecyclerView.Adapter<TaxDocumentAdapter.ViewHolder> {

  /**
   * Callback for a tapped row; it receives the value of the document's getUrl.
   */
  public interface OnTaxDocumentListener {
    void onTradeConfirmationClick(String pdfUrl);
  }

  private List<TaxDocument> taxDocuments = new ArrayList<>();
  private OnTaxDocumentListener listener;

  public void setListener(OnTaxDocumentListener listener) {
    this.listener = listener;
  }

  public void setTaxDocuments(List<TaxDocument> taxDocuments) {
    // The list is kept by reference, not copied; null becomes an empty list, so getItemCount
    // returns 0.
    this.taxDocuments = taxDocuments != null ? taxDocuments : new ArrayList<>();
    notifyDataSetChanged();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Uses android.R.layout.simple_list_item_2, whose text1 and text2 views the holder looks up.
    return new ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(android.R.layout.simple_list_item_2, parent, false));
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    TaxDocument taxDocument = taxDocuments.get(position);
    holder.title.setText(taxDocument.getTitle());
    holder.year.setText(taxDocument.getYear());
    // The listener is read when the tap happens, so setting it after binding still takes effect;
    // with none set, taps do nothing.
    holder.itemView.setOnClickListener(v -> {
      if (listener != null) {
        listener.onTradeConfirmationClick(taxDocument.getUrl());
      }
    });
  }

  @Override
  public int getItemCount() {
    return taxDocuments.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    final TextView title;
    final TextView year;

    /**
     * The two text views are found once per holder and reused across binds.
     */
    ViewHolder(View itemView) {
      super(itemView);
      title = (TextView) itemView.findViewById(android.R.id.text1);
      year = (TextView) itemView.findViewById(android.R.id.text2);
    }
  }
}
