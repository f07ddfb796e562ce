/*
 * Binds an inflated constraint layout's eight child views (three images, four texts and a barrier)
 * to typed fields. bind checks the ids in a fixed order and breaks out of the labeled block at the
 * first one missing, then throws a NullPointerException carrying that id's resource name. Only
 * when all eight are found does it cast the root to ConstraintLayout and call the private
 * constructor. The constructor is private and only bind calls it, after null checks, so every
 * instance holds non-null fields.
 */
package com.velvomex.features.invest.setschedule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvomex.features.invest.setschedule.ViewIds;

public final class ScheduleFormBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootLayout;

  public final ImageView leadingIcon;

  public final ImageView trailingIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final Barrier barrier;

  public final ImageView actionIcon;

  public final TextView labelText;

  public final TextView valueText;

  private ScheduleFormBinding(ConstraintLayout rootLayout, ImageView leadingIcon,
      ImageView trailingIcon, TextView titleText, TextView subtitleText, Barrier barrier,
      ImageView actionIcon, TextView labelText, TextView valueText) {
    this.rootLayout = rootLayout;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.barrier = barrier;
    this.actionIcon = actionIcon;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ScheduleFormBinding bind(View rootView) {
    int id;
    // The block ends either in the return or by a break, and leaving it by a break means id holds
    // the view that was not found.
    missingId: {
      id = ViewIds.leadingIconId;
      ImageView leadingIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = ViewIds.trailingIconId;
      ImageView trailingIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = ViewIds.titleId;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.subtitleId;
      TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The barrier is required too, so a layout without it fails bind even when every visible
      // view is present.
      id = ViewIds.barrierId;
      Barrier barrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.iconId;
      ImageView actionIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = ViewIds.labelId;
      TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.valueId;
      TextView valueText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The casts assume the root and the found views have these types; a view of another type
      // throws ClassCastException rather than the missing-view error.
      return new ScheduleFormBinding((ConstraintLayout) rootView, leadingIcon, trailingIcon,
          titleText, subtitleText, barrier, actionIcon, labelText, valueText);
    }
    // getResourceName turns the numeric id into its resource name for the message; for example, an
    // absent value text reports the name behind ViewIds.valueId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
