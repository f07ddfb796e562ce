/*
 * Wraps a linear-layout view holding two material buttons so callers can reach them as typed
 * fields. bind looks up each button by id and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. Otherwise it casts the root to LinearLayout and builds
 * the binding, so the root must already be inflated.
 */
package com.velvomex.features.invest.setschedule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.invest.setschedule.ViewIds;

public final class ButtonBarBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootLayout;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  private ButtonBarBinding(LinearLayout rootLayout, MaterialButton primaryButton,
      MaterialButton secondaryButton) {
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static ButtonBarBinding bind(View rootView) {
    int id;
    // id keeps the last id tried, so after the break it names the view that was missing.
    missingId: {
      id = ViewIds.primaryButtonId;
      MaterialButton primaryButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.secondaryButtonId;
      MaterialButton secondaryButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new ButtonBarBinding((LinearLayout) rootView, primaryButton, secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
