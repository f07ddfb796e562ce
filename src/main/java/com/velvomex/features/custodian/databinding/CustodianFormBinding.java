/*
 * Binds the custodian form layout, a ConstraintLayout root holding a title, subtitle, footer text,
 * icon and primary and secondary buttons, to typed fields. inflate creates the layout and passes
 * it to bind, which looks up each child by id and returns a binding only when all six are found;
 * otherwise it throws NullPointerException naming the first missing id.
 */
package com.velvomex.features.custodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.custodian.CustodianLayoutIds;
import com.velvomex.features.custodian.CustodianViewIds;

public final class CustodianFormBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private CustodianFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull TextView footerText, @NonNull ImageView iconImage, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated with attachToParent false so the parent only supplies layout
   * parameters, then added by hand when asked; a null parent with attachToParent true throws
   * NullPointerException at addView.
   */
  @NonNull
  public static CustodianFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CustodianLayoutIds.custodianForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run title, primary button, subtitle, secondary button, footer, icon, which differs
   * from the constructor's argument order. Example: a layout lacking secondaryButton passes the
   * first three lookups, leaves the block with id set to CustodianViewIds.secondaryButton, and the
   * exception names it; footer and icon are never searched. A root that is not a ConstraintLayout
   * fails the cast only after all six are found.
   */
  @NonNull
  public static CustodianFormBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so the first missing view can be reported by name.
    int id;
    missingId: {
      id = CustodianViewIds.formTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = CustodianViewIds.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = CustodianViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = CustodianViewIds.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = CustodianViewIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = CustodianViewIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      return new CustodianFormBinding((ConstraintLayout) rootView, primaryButton, secondaryButton,
          footerText, iconImage, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
