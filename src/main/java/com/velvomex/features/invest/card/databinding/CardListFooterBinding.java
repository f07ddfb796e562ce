/*
 * Binds a list card with a header label, a RecyclerView and a footer label under a
 * ConstraintLayout root. bind checks the header, list and footer in that order. It builds the
 * binding only when all three exist and otherwise throws an exception naming the first missing id.
 */
package com.velvomex.features.invest.card.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.card.InvestCardIds;

public final class CardListFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found under headerLabelId, which CardListBinding uses for primaryLabel, so either layout's top
   * label is reached by that id.
   */
  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView footerLabel;

  private CardListFooterBinding(@NonNull ConstraintLayout root, @NonNull TextView headerLabel,
      @NonNull RecyclerView itemList, @NonNull TextView footerLabel) {
    this.root = root;
    this.headerLabel = headerLabel;
    this.itemList = itemList;
    this.footerLabel = footerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardListFooterBinding bind(@NonNull View rootView) {
    // The first missing child view ends the block and is reported by its resource name.
    int id;
    // With both the list and the footer absent, id is itemListId at the break, so the message
    // names the list.
    missingId: {
      id = InvestCardIds.headerLabelId;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = InvestCardIds.itemListId;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = InvestCardIds.footerLabelId;
      TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CardListFooterBinding((ConstraintLayout) rootView, headerLabel, itemList,
          footerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
