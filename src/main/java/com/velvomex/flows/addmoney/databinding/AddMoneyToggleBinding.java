/*
 * Collects the ten child views of the add_money_toggle layout, including two ToggleButtonGroup
 * views and a ScrollView, into one holder with final fields. inflate builds the tree and delegates
 * to bind. bind walks the ids in a fixed order and stops at the first one it cannot find, throwing
 * with that id's resource name. Only when all ten resolve is the holder created. Some ids here,
 * such as bodyText and captionText, are also looked up by other bindings in this package.
 */
package com.velvomex.flows.addmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.designcomponents.views.ToggleButtonGroup;
import com.velvomex.flows.addmoney.R;

/**
 * View binding for the {@code add_money_toggle} layout.
 */
public final class AddMoneyToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToggleButtonGroup sourceGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final ToggleButtonGroup destinationGroup;

  @NonNull
  public final TextView labelOne;

  /**
   * Looked up by R.id.bodyText, not an id named after the field.
   */
  @NonNull
  public final TextView labelTwo;

  /**
   * Looked up by R.id.captionText.
   */
  @NonNull
  public final TextView labelThree;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Looked up by R.id.toggleIcon.
   */
  @NonNull
  public final ImageView iconImage;

  private AddMoneyToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButtonGroup sourceGroup, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ScrollView scrollContainer,
      @NonNull ToggleButtonGroup destinationGroup, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull MaterialButton submitButton, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.sourceGroup = sourceGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.scrollContainer = scrollContainer;
    this.destinationGroup = destinationGroup;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.submitButton = submitButton;
    this.iconImage = iconImage;
  }

  /**
   * Returns the same ConstraintLayout that bind cast and stored, so it is the view that was passed
   * to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoneyToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; with attachToParent true the root is added by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_money_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child view; throws if one of them is missing.
   */
  @NonNull
  public static AddMoneyToggleBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; a break leaves it at the failed one for the message.
    int id;
    missingId: {
      id = R.id.sourceGroup;
      // findChildViewById returns null rather than throwing when the id is not found, and each
      // null check turns that into a break.
      ToggleButtonGroup sourceGroup = ViewBindings.findChildViewById(rootView, id);
      if (sourceGroup == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.destinationGroup;
      ToggleButtonGroup destinationGroup = ViewBindings.findChildViewById(rootView, id);
      if (destinationGroup == null) {
        break missingId;
      }

      id = R.id.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toggleIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a ConstraintLayout fails the
      // cast here.
      return new AddMoneyToggleBinding((ConstraintLayout) rootView, sourceGroup, titleText,
          subtitleText, scrollContainer, destinationGroup, labelOne, labelTwo, labelThree,
          submitButton, iconImage);
    }
    // For example, if scrollContainer is missing, id is R.id.scrollContainer and the lookups from
    // destinationGroup onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
