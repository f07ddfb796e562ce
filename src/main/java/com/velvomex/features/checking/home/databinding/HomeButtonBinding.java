/*
 * Typed access to a LinearLayout holding a MaterialButton and three TextViews. bind looks up each
 * required child by id inside a labeled block, and the first lookup that returns null breaks out.
 * The id left in the local variable then becomes the resource name in a NullPointerException
 * message. When all four are found, the root is cast to LinearLayout and the binding is built, and
 * getRoot returns that root.
 */
package com.velvomex.features.checking.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.checking.home.HomeViewIds;

public final class HomeButtonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton checkingActionButton;

  public final TextView checkingSubtitleText;

  public final TextView checkingValueText;

  public final TextView checkingCaptionText;

  private HomeButtonBinding(LinearLayout rootView, MaterialButton checkingActionButton,
      TextView checkingSubtitleText, TextView checkingValueText, TextView checkingCaptionText) {
    this.rootView = rootView;
    this.checkingActionButton = checkingActionButton;
    this.checkingSubtitleText = checkingSubtitleText;
    this.checkingValueText = checkingValueText;
    this.checkingCaptionText = checkingCaptionText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeButtonBinding bind(View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the missing view; e.g. a found
    // button with a missing subtitle leaves id at HomeViewIds.homeSubtitleText.
    missingId: {
      id = HomeViewIds.homeActionButton;
      MaterialButton checkingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (checkingActionButton == null) {
        break missingId;
      }

      id = HomeViewIds.homeSubtitleText;
      TextView checkingSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (checkingSubtitleText == null) {
        break missingId;
      }

      id = HomeViewIds.homeValueText;
      TextView checkingValueText = ViewBindings.findChildViewById(rootView, id);
      if (checkingValueText == null) {
        break missingId;
      }

      id = HomeViewIds.homeCaptionText;
      TextView checkingCaptionText = ViewBindings.findChildViewById(rootView, id);
      if (checkingCaptionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView isn't a LinearLayout, even when all four
      // children were found.
      return new HomeButtonBinding((LinearLayout) rootView, checkingActionButton,
          checkingSubtitleText, checkingValueText, checkingCaptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
