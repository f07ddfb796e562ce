/*
 * Binds a summary card with a ConstraintLayout root to title, amount, subtitle and status labels,
 * an icon and a guideline. bind finds the views in that order by their InvestCardIds entries and
 * constructs the binding only once all six are non-null. The first missing view is reported
 * through its resource name. No inflate method exists here.
 */
package com.velvomex.features.invest.card.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.card.InvestCardIds;

public final class CardSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView subtitleLabel;

  /**
   * A Guideline only positions other views, but bind treats it as required like the rest.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView statusLabel;

  /**
   * Four parameters are TextViews, so swapped arguments would still compile; bind's argument order
   * must match this list.
   */
  private CardSummaryBinding(@NonNull ConstraintLayout root, @NonNull TextView titleLabel,
      @NonNull ImageView icon, @NonNull TextView amountLabel, @NonNull TextView subtitleLabel,
      @NonNull Guideline guideline, @NonNull TextView statusLabel) {
    this.root = root;
    this.titleLabel = titleLabel;
    this.icon = icon;
    this.amountLabel = amountLabel;
    this.subtitleLabel = subtitleLabel;
    this.guideline = guideline;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardSummaryBinding bind(@NonNull View rootView) {
    // The first missing child view ends the block and is reported by its resource name.
    int id;
    // For example, if only statusLabel is missing, five lookups succeed, id ends as statusLabelId,
    // and that is the name in the exception.
    missingId: {
      id = InvestCardIds.titleLabelId;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = InvestCardIds.iconId;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = InvestCardIds.amountLabelId;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = InvestCardIds.subtitleLabelId;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = InvestCardIds.guidelineId;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = InvestCardIds.statusLabelId;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CardSummaryBinding((ConstraintLayout) rootView, titleLabel, icon, amountLabel,
          subtitleLabel, guideline, statusLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
