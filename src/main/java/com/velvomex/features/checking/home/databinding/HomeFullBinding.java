/*
 * Typed access to a ConstraintLayout with eleven required children: amount, title, note and label
 * TextViews and seven ImageViews. bind resolves them one by one in field order inside a labeled
 * block and records each id before its lookup. At the first null it breaks to a shared error path,
 * so the NullPointerException names that id's resource. Only when every lookup succeeds is the
 * root cast to ConstraintLayout and passed, with all eleven views, to the private constructor,
 * which fixes the fields.
 */
package com.velvomex.features.checking.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.checking.home.HomeViewIds;

public final class HomeFullBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView checkingAmountText;

  public final TextView checkingTitleText;

  public final ImageView checkingLeftIcon;

  public final ImageView checkingRightIcon;

  public final ImageView checkingTopIcon;

  public final ImageView checkingBottomIcon;

  public final ImageView checkingHeaderIcon;

  public final ImageView checkingFooterIcon;

  public final ImageView checkingBadgeIcon;

  public final TextView checkingNoteText;

  public final TextView checkingLabelText;

  /**
   * Private: instances come only from bind, which passes every child argument non-null.
   */
  private HomeFullBinding(ConstraintLayout rootView, TextView checkingAmountText,
      TextView checkingTitleText, ImageView checkingLeftIcon, ImageView checkingRightIcon,
      ImageView checkingTopIcon, ImageView checkingBottomIcon, ImageView checkingHeaderIcon,
      ImageView checkingFooterIcon, ImageView checkingBadgeIcon, TextView checkingNoteText,
      TextView checkingLabelText) {
    this.rootView = rootView;
    this.checkingAmountText = checkingAmountText;
    this.checkingTitleText = checkingTitleText;
    this.checkingLeftIcon = checkingLeftIcon;
    this.checkingRightIcon = checkingRightIcon;
    this.checkingTopIcon = checkingTopIcon;
    this.checkingBottomIcon = checkingBottomIcon;
    this.checkingHeaderIcon = checkingHeaderIcon;
    this.checkingFooterIcon = checkingFooterIcon;
    this.checkingBadgeIcon = checkingBadgeIcon;
    this.checkingNoteText = checkingNoteText;
    this.checkingLabelText = checkingLabelText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeFullBinding bind(View rootView) {
    int id;
    // If several children are missing, only the first in this order is reported, so fixing one id
    // in the layout can expose the next on the following run.
    missingId: {
      id = HomeViewIds.homeAmountText;
      TextView checkingAmountText = ViewBindings.findChildViewById(rootView, id);
      if (checkingAmountText == null) {
        break missingId;
      }

      id = HomeViewIds.homeTitleText;
      TextView checkingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (checkingTitleText == null) {
        break missingId;
      }

      // The seven icon ids are separate fields, and swapping two of them in the layout still
      // passes bind, because each is only checked for presence and type.
      id = HomeViewIds.homeLeftIcon;
      ImageView checkingLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkingLeftIcon == null) {
        break missingId;
      }

      id = HomeViewIds.homeRightIcon;
      ImageView checkingRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkingRightIcon == null) {
        break missingId;
      }

      id = HomeViewIds.homeTopIcon;
      ImageView checkingTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkingTopIcon == null) {
        break missingId;
      }

      id = HomeViewIds.homeBottomIcon;
      ImageView checkingBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkingBottomIcon == null) {
        break missingId;
      }

      id = HomeViewIds.homeHeaderIcon;
      ImageView checkingHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkingHeaderIcon == null) {
        break missingId;
      }

      id = HomeViewIds.homeFooterIcon;
      ImageView checkingFooterIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkingFooterIcon == null) {
        break missingId;
      }

      id = HomeViewIds.homeBadgeIcon;
      ImageView checkingBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkingBadgeIcon == null) {
        break missingId;
      }

      id = HomeViewIds.homeNoteText;
      TextView checkingNoteText = ViewBindings.findChildViewById(rootView, id);
      if (checkingNoteText == null) {
        break missingId;
      }

      // homeLabelText is also required by HomeDetailBinding, so a change to this id affects both
      // bindings.
      id = HomeViewIds.homeLabelText;
      TextView checkingLabelText = ViewBindings.findChildViewById(rootView, id);
      if (checkingLabelText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView isn't a ConstraintLayout, even after
      // all eleven lookups succeed.
      return new HomeFullBinding((ConstraintLayout) rootView, checkingAmountText,
          checkingTitleText, checkingLeftIcon, checkingRightIcon, checkingTopIcon,
          checkingBottomIcon, checkingHeaderIcon, checkingFooterIcon, checkingBadgeIcon,
          checkingNoteText, checkingLabelText);
    }
    // Example: amount, title and left icon resolve but the right icon doesn't, so the break leaves
    // id at HomeViewIds.homeRightIcon and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
