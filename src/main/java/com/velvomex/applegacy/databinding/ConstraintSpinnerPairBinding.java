/*
 * Binds an inflated constraint layout holding two spinners, locating each by id and keeping them
 * as final fields. Only bind is available, so the layout is inflated elsewhere. bind returns a
 * binding only when both spinners exist; otherwise it throws naming the first absent id, with the
 * first spinner checked before the second.
 */
package com.velvomex.applegacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.applegacy.ViewIds;

public final class ConstraintSpinnerPairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSpinner firstSpinner;

  @NonNull
  public final AppCompatSpinner secondSpinner;

  private ConstraintSpinnerPairBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner firstSpinner, @NonNull AppCompatSpinner secondSpinner) {
    this.rootView = rootView;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches the root's children. A
   * spinner whose id is on the root itself is therefore not found.
   */
  @NonNull
  public static ConstraintSpinnerPairBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = ViewIds.firstSpinner;
      AppCompatSpinner firstSpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinner == null) {
        break missingId;
      }

      id = ViewIds.secondSpinner;
      AppCompatSpinner secondSpinner = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // both spinners were found.
      return new ConstraintSpinnerPairBinding((ConstraintLayout) rootView, firstSpinner,
          secondSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
