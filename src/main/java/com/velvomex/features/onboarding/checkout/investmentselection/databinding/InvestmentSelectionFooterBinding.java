/*
 * Binds the footer of the investment selection view to three TextViews, found under titleId,
 * amountId and footerId in that order. bind returns the binding only when all three exist.
 * Otherwise the labeled break leaves id at the failing lookup, and a NullPointerException carries
 * that id's resource name. The root must be a ConstraintLayout, or the cast in bind throws.
 */
package com.velvomex.features.onboarding.checkout.investmentselection.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.onboarding.checkout.investmentselection.InvestmentSelectionIds;

public final class InvestmentSelectionFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private InvestmentSelectionFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentSelectionFooterBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so it always matches the view whose absence ends the
    // block.
    int id;
    missingId: {
      id = InvestmentSelectionIds.titleId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = InvestmentSelectionIds.amountId;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = InvestmentSelectionIds.footerId;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root itself is never looked up, so it cannot cause the missing-view error. Only its
      // type is checked, and that check is the cast.
      return new InvestmentSelectionFooterBinding((ConstraintLayout) rootView, titleText,
          subtitleText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
