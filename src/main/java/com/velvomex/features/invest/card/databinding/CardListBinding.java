/*
 * Binds a list card with a ConstraintLayout root to two text labels and a RecyclerView. bind
 * resolves primaryLabel, secondaryLabel and itemList in that order by their InvestCardIds entries
 * and throws, naming the first one absent. Only bind is offered, so the view must already be
 * inflated elsewhere.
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

public final class CardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found under headerLabelId, the same id that CardListFooterBinding uses for its headerLabel
   * field.
   */
  @NonNull
  public final TextView primaryLabel;

  @NonNull
  public final TextView secondaryLabel;

  /**
   * Shares itemListId with CardListFooterBinding.itemList, so both layouts expose their list under
   * one id.
   */
  @NonNull
  public final RecyclerView itemList;

  private CardListBinding(@NonNull ConstraintLayout root, @NonNull TextView primaryLabel,
      @NonNull TextView secondaryLabel, @NonNull RecyclerView itemList) {
    this.root = root;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardListBinding bind(@NonNull View rootView) {
    // The first missing child view ends the block and is reported by its resource name.
    int id;
    // With secondaryLabel and itemList both absent, id is secondaryLabelId at the break, so that
    // is the name reported.
    missingId: {
      id = InvestCardIds.headerLabelId;
      TextView primaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (primaryLabel == null) {
        break missingId;
      }

      id = InvestCardIds.secondaryLabelId;
      TextView secondaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLabel == null) {
        break missingId;
      }

      id = InvestCardIds.itemListId;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CardListBinding((ConstraintLayout) rootView, primaryLabel, secondaryLabel,
          itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
