/*
 * View binding for a dispute card. bind looks up five required TextViews under the root by id,
 * uses the root MaterialCardView as the card itself, and returns a binding that holds them. The
 * first lookup that finds nothing breaks out of the labeled block. The id held at that moment
 * becomes a resource name in the NullPointerException message.
 */
package com.velvomex.features.disputes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velvomex.features.disputes.DisputeViewIds;

public final class DisputeCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  private DisputeCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView amountView,
      @NonNull MaterialCardView cardView, @NonNull TextView dateView,
      @NonNull TextView statusView, @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.cardView = cardView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DisputeCardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next one. Only the final return leaves the block
    // normally, so reaching the code after the block always means a view was missing.
    missingId: {
      id = DisputeViewIds.disputeCardTitleId;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = DisputeViewIds.disputeCardSubtitleId;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The card view is the root rather than a child, so it needs no lookup or null check; a root
      // of any other type throws ClassCastException.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = DisputeViewIds.disputeCardAmountId;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = DisputeViewIds.disputeCardDateId;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = DisputeViewIds.disputeCardStatusId;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new DisputeCardBinding((MaterialCardView) rootView, amountView, cardView, dateView,
          statusView, subtitleView, titleView);
    }
    // For example, if the date lookup fails, id still holds disputeCardDateId, so the message
    // names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
