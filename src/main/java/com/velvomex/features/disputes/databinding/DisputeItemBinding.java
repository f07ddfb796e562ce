/*
 * View binding for a dispute list row. bind finds six required children of the ConstraintLayout
 * root by id, reuses the root as contentLayout, and builds the binding from them. A labeled block
 * handles failure: the first missing child breaks out, and its id, still held in id, becomes the
 * resource name in the thrown NullPointerException.
 */
package com.velvomex.features.disputes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.disputes.DisputeViewIds;

public final class DisputeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView chevronView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  private DisputeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView chevronView,
      @NonNull ImageView iconView, @NonNull ProgressBar progressBar, @NonNull TextView statusView,
      @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.chevronView = chevronView;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.statusView = statusView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisputeItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, so when several children are absent, only the first
    // missing one is reported.
    missingId: {
      id = DisputeViewIds.disputeTitleId;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = DisputeViewIds.disputeIconId;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = DisputeViewIds.disputeChevronId;
      ImageView chevronView = ViewBindings.findChildViewById(rootView, id);
      if (chevronView == null) {
        break missingId;
      }

      // contentLayout and rootView are the same object. A root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = DisputeViewIds.disputeStatusId;
      // subtitleView is looked up with disputeStatusId, and statusView further down with
      // disputeCardStatusId, so the layout must contain both ids.
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = DisputeViewIds.disputeProgressId;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = DisputeViewIds.disputeCardStatusId;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new DisputeItemBinding((ConstraintLayout) rootView, contentLayout, chevronView,
          iconView, progressBar, statusView, subtitleView, titleView);
    }
    // For example, a layout that lacks the progress bar leaves id at disputeProgressId, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
