/*
 * Binds a ConstraintLayout with two TextViews and a Guideline, and exposes them as final fields
 * once bind has found all three. bind is the only factory: it checks the ids in order and throws
 * an error that names the first absent one.
 */
package com.velvomex.features.autostash.shared.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class TitleSectionBinding implements androidx.viewbinding.ViewBinding {

  private final ConstraintLayout rootView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final Guideline guideline;

  private TitleSectionBinding(ConstraintLayout rootView,
      TextView titleText,
      TextView subtitleText,
      Guideline guideline) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.guideline = guideline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout with viewId03, viewId13 and viewId14 beneath it; ids 13
   * and 14 are also the Spinner and Guideline in SeekBarSpinnerBinding, with a different widget
   * type for 13.
   */
  public static TitleSectionBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = com.velvomex.features.autostash.shared.ViewIds.viewId03;
      TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId13;
      TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId14;
      Guideline guideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a wrong root type surfaces here as
      // ClassCastException and not as a missing-view error.
      return new TitleSectionBinding((ConstraintLayout) rootView, titleText, subtitleText,
          guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
