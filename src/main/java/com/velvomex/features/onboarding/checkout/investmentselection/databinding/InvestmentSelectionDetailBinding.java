/*
 * Binds the root of the detailed investment selection view to its barrier, three text views, an
 * action button and an image. bind tries six lookups in order, each using an id from
 * InvestmentSelectionIds. The first lookup that finds nothing breaks out of the labeled block, and
 * the method throws NullPointerException naming that id, so it never returns a partly filled
 * binding. The root must be a ConstraintLayout, because both getRoot's type and the final cast
 * need it.
 */
package com.velvomex.features.onboarding.checkout.investmentselection.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.onboarding.checkout.investmentselection.InvestmentSelectionIds;

public final class InvestmentSelectionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  private InvestmentSelectionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView valueText, @NonNull ImageButton actionButton,
      @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.actionButton = actionButton;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentSelectionDetailBinding bind(@NonNull View rootView) {
    // Holds the id tried most recently, so when a lookup fails it is the missing one. For example,
    // if the action button is absent, id equals actionButtonId when the exception is built.
    int id;
    missingId: {
      id = InvestmentSelectionIds.barrierId;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = InvestmentSelectionIds.subtitleId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = InvestmentSelectionIds.descriptionId;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = InvestmentSelectionIds.valueId;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = InvestmentSelectionIds.actionButtonId;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = InvestmentSelectionIds.thumbnailId;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // rootView is cast only after all six children are found, so a missing child is reported
      // before a wrong root type would be.
      return new InvestmentSelectionDetailBinding((ConstraintLayout) rootView, barrier, titleText,
          subtitleText, valueText, actionButton, iconView);
    }
    // The message reads "Missing required view with ID: " followed by the resource name of the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
