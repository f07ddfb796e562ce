/*
 * Binds an already inflated ConstraintLayout holding two texts, primaryText from the
 * descriptionView id and secondaryText from secondaryTextView, checked in that order.
 */
package com.velvomex.features.autostash.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.autostash.ViewIds;

public final class AutostashTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  private AutostashTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutostashTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because descriptionView is reused, this row's primary text shares an id with the card's
      // description and the detail's value, so the id alone does not tell which layout a view
      // belongs to.
      id = ViewIds.descriptionView;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = ViewIds.secondaryTextView;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new AutostashTextBinding((ConstraintLayout) rootView, primaryText, secondaryText);
    }
    // Reached only by break; id then holds whichever of the two lookups returned null, e.g.
    // secondaryTextView when only the second text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
