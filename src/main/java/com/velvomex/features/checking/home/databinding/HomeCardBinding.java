/*
 * Typed access to a ConstraintLayout holding two TextViews and an ImageView. inflate builds the
 * layout and hands it to bind. bind requires the date, subtitle and progress-icon children in that
 * order and fails with a NullPointerException naming the first id it can't find.
 */
package com.velvomex.features.checking.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.checking.home.HomeLayouts;
import com.velvomex.features.checking.home.HomeViewIds;

public final class HomeCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView checkingDateText;

  public final TextView checkingSubtitleText;

  public final ImageView checkingProgressIcon;

  private HomeCardBinding(ConstraintLayout rootView, TextView checkingDateText,
      TextView checkingSubtitleText, ImageView checkingProgressIcon) {
    this.rootView = rootView;
    this.checkingDateText = checkingDateText;
    this.checkingSubtitleText = checkingSubtitleText;
    this.checkingProgressIcon = checkingProgressIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root instead of the parent, so bind
    // gets the right view; passing parent still lets the inflater derive layout params from it.
    View root = inflater.inflate(HomeLayouts.homeItemLayout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = HomeViewIds.homeDateText;
      TextView checkingDateText = ViewBindings.findChildViewById(rootView, id);
      if (checkingDateText == null) {
        break missingId;
      }

      id = HomeViewIds.homeSubtitleText;
      TextView checkingSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (checkingSubtitleText == null) {
        break missingId;
      }

      id = HomeViewIds.homeProgressIcon;
      ImageView checkingProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkingProgressIcon == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the root is another view
      // type.
      return new HomeCardBinding((ConstraintLayout) rootView, checkingDateText,
          checkingSubtitleText, checkingProgressIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
