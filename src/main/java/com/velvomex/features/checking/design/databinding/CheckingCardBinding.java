/*
 * Wraps a ConstraintLayout root and twenty-one looked-up child views in final public fields, so
 * callers reach them without searching again. Only bind() creates instances. It resolves each
 * child id from CheckingViewIds against the root in a fixed order and stops at the first child not
 * found, throwing a NullPointerException that names that id. If every lookup succeeds, it hands
 * all views to the private constructor. contentLayout is not looked up; it is the root itself,
 * cast. The fields never change after construction.
 */
package com.velvomex.features.checking.design.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velvomex.features.checking.design.CheckingViewIds;

public final class CheckingCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView topCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView primaryIcon;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final Guideline guideline;

  /**
   * Not a child lookup: bind() fills it with the root cast to ConstraintLayout, so it is identical
   * to rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as plain View, so any view class under this id is accepted and only its absence can fail
   * bind().
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Private, so bind() is the only creator. It stores each argument unchanged and checks none,
   * because bind() has already turned every null lookup into an exception.
   */
  private CheckingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView topCard, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView leadingIcon,
      @NonNull ImageView trailingIcon, @NonNull TextView amountText, @NonNull TextView dateText,
      @NonNull TextView statusText, @NonNull ProgressBar loadingBar, @NonNull ImageView primaryIcon,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView noteText,
      @NonNull TextView hintText, @NonNull ImageView actionIcon,
      @NonNull MaterialCardView bottomCard, @NonNull Guideline guideline,
      @NonNull ConstraintLayout contentLayout, @NonNull View dividerView,
      @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.topCard = topCard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.loadingBar = loadingBar;
    this.primaryIcon = primaryIcon;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.hintText = hintText;
    this.actionIcon = actionIcon;
    this.bottomCard = bottomCard;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the checking card's root. findChildViewById searches below the root, not the root
   * itself. A root that is not a ViewGroup fails at the first lookup, with the error naming
   * cd_top_card.
   */
  @NonNull
  public static CheckingCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // The variable id is assigned just before each lookup. A break out of this labelled block
    // therefore leaves id holding exactly the id that was not found.
    missingId: {
      id = CheckingViewIds.topCard;
      // findChildViewById is generic in its result. This assignment therefore casts, and a view of
      // another class under this id throws ClassCastException here instead of the missing-view
      // error.
      MaterialCardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = CheckingViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = CheckingViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = CheckingViewIds.leadingIcon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = CheckingViewIds.trailingIcon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = CheckingViewIds.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = CheckingViewIds.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = CheckingViewIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = CheckingViewIds.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = CheckingViewIds.primaryIcon;
      ImageView primaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (primaryIcon == null) {
        break missingId;
      }

      id = CheckingViewIds.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = CheckingViewIds.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = CheckingViewIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = CheckingViewIds.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = CheckingViewIds.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = CheckingViewIds.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = CheckingViewIds.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = CheckingViewIds.bottomCard;
      MaterialCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = CheckingViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root itself, not a lookup. The cast runs after nineteen lookups have succeeded, so a
      // root of another class fails here with ClassCastException before dividerView and closeIcon
      // are searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = CheckingViewIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = CheckingViewIds.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views. The root is cast again for the
      // rootView parameter, so rootView and contentLayout end up as one object.
      return new CheckingCardBinding((ConstraintLayout) rootView, topCard, titleText, subtitleText,
          leadingIcon, trailingIcon, amountText, dateText, statusText, loadingBar, primaryIcon,
          primaryButton, secondaryButton, labelText, valueText, noteText, hintText, actionIcon,
          bottomCard, guideline, contentLayout, dividerView, closeIcon);
    }
    // Example: views through statusText exist but loadingBar does not. Then id holds
    // CheckingViewIds.loadingBar, and getResourceName yields package:type/entry, so the message
    // ends in id/cd_loading_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so bind() never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
