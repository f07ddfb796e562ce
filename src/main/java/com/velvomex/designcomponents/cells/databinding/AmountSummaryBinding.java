/*
 * Ties the amount-summary layout's views to typed fields. bind finds the image, header and amount
 * views under a LinearLayout root, in that order, and hands them to the private constructor, so
 * every instance holds all three. getRoot returns that same root for adding to a view tree.
 */
package com.velvomex.designcomponents.cells.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.cells.R;

public final class AmountSummaryBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView amountImageView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView amountTextView;

  private AmountSummaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView amountImageView,
      @NonNull TextView headerTextView, @NonNull TextView amountTextView) {
    this.rootView = rootView;
    this.amountImageView = amountImageView;
    this.headerTextView = headerTextView;
    this.amountTextView = amountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountSummaryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being looked up, so after a break it names the missing child in
    // the exception.
    missingId: {
      id = R.id.amountImageView;
      ImageView amountImageView = ViewBindings.findChildViewById(rootView, id);
      if (amountImageView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new AmountSummaryBinding((LinearLayout) rootView, amountImageView, headerTextView,
          amountTextView);
    }
    // Only the first missing view is named. If both header and amount are absent, the message
    // names the header alone, a name ending in id/headerTextView, because the search stops at the
    // first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
