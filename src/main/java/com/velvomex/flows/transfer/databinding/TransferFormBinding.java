/*
 * Binds the transfer form layout, whose root is a ScrollView: inflate builds
 * fragment_transfer_form and passes the root to bind, which finds eleven required children (two
 * ConstraintLayouts, two ToggleButtonGroups, five labels, a submit button and an icon) in a fixed
 * order. The first missing child ends binding with a NullPointerException naming its resource;
 * otherwise all eleven and the root go into final fields.
 */
package com.velvomex.flows.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.designcomponents.views.ToggleButtonGroup;
import com.velvomex.flows.transfer.TransferLayoutIds;
import com.velvomex.flows.transfer.TransferViewIds;

public final class TransferFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ToggleButtonGroup firstToggleGroup;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ToggleButtonGroup secondToggleGroup;

  @NonNull
  public final MaterialButton submitButton;

  private TransferFormBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ToggleButtonGroup firstToggleGroup,
      @NonNull ImageView iconImage, @NonNull TextView labelFive, @NonNull TextView labelFour,
      @NonNull TextView labelOne, @NonNull TextView labelThree, @NonNull TextView labelTwo,
      @NonNull ConstraintLayout secondLayout, @NonNull ToggleButtonGroup secondToggleGroup,
      @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.firstToggleGroup = firstToggleGroup;
    this.iconImage = iconImage;
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.secondLayout = secondLayout;
    this.secondToggleGroup = secondToggleGroup;
    this.submitButton = submitButton;
  }

  /**
   * getRoot narrows its return type to ScrollView, unlike the ConstraintLayout or FrameLayout
   * roots of the other transfer bindings, so callers reach scroll methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; a true attachToParent adds the root by hand and
    // needs a non-null parent.
    View root = inflater.inflate(TransferLayoutIds.fragment_transfer_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferFormBinding bind(@NonNull View rootView) {
    int id;
    // Lookups interleave the two sections: the first toggle group, labelOne and labelTwo come
    // before secondLayout, so a missing secondLayout is reported only after those earlier views
    // pass.
    missingId: {
      id = TransferViewIds.containerLayoutId;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = TransferViewIds.firstToggleGroupId;
      ToggleButtonGroup firstToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstToggleGroup == null) {
        break missingId;
      }

      id = TransferViewIds.labelOneId;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      // labelTwo, labelFour and labelFive use textTwoId, textFourId and textFiveId, the fields the
      // action binding reads for its title, subtitle and footer, so editing them changes both
      // bindings.
      id = TransferViewIds.textTwoId;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = TransferViewIds.secondLayoutId;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = TransferViewIds.secondToggleGroupId;
      ToggleButtonGroup secondToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondToggleGroup == null) {
        break missingId;
      }

      id = TransferViewIds.textThreeId;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = TransferViewIds.textFourId;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = TransferViewIds.textFiveId;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = TransferViewIds.submitButtonId;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // iconImage is looked up last although it is the third constructor argument; the
      // constructor's parameter order, not lookup order, decides which field gets which view.
      id = TransferViewIds.iconImageId;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The ScrollView cast runs after every lookup and throws ClassCastException for another root
      // type.
      return new TransferFormBinding((ScrollView) rootView, containerLayout, firstToggleGroup,
          iconImage, labelFive, labelFour, labelOne, labelThree, labelTwo, secondLayout,
          secondToggleGroup, submitButton);
    }
    // id is the last value set before the break, so it names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
