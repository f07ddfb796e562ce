/*
 * View binding under a LinearLayout root with four required children, found in order:
 * progressImage as iconImage, progressText as titleText, progressView as the CircularProgressView,
 * and progressLabel as footerText. It has no inflate method, so callers pass an inflated root to
 * bind().
 */
package com.velvomex.features.invest.signup.smart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.views.CircularProgressView;
import com.velvomex.features.invest.signup.smart.SmartSignupViewIds;

public final class SmartSignupProgressBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView iconImage;

  public final TextView titleText;

  public final CircularProgressView progressView;

  public final TextView footerText;

  private SmartSignupProgressBinding(LinearLayout rootView, ImageView iconImage,
      TextView titleText, CircularProgressView progressView,
      TextView footerText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.progressView = progressView;
    this.footerText = footerText;
  }

  public static SmartSignupProgressBinding bind(View rootView) {
    int id;
    missingId: {
      // Each step sets id before the lookup, so the first null breaks out with id naming that
      // view. For example, if progressLabel is missing after three hits, the exception names
      // progressLabel's resource.
      id = SmartSignupViewIds.progressImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = SmartSignupViewIds.progressText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = SmartSignupViewIds.progressView;
      // A view at this ID that is not a CircularProgressView throws ClassCastException here, not
      // the missing-view error.
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = SmartSignupViewIds.progressLabel;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new SmartSignupProgressBinding((LinearLayout) rootView, iconImage, titleText,
          progressView, footerText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
