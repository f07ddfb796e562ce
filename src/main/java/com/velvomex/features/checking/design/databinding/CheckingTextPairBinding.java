/*
 * Binds a ConstraintLayout root with two TextViews found under CheckingViewIds.firstText and
 * secondText. bind() searches for them in that order and returns a binding only when both exist.
 * At the first one missing, it throws a NullPointerException naming that id.
 */
package com.velvomex.features.checking.design.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.checking.design.CheckingViewIds;

public final class CheckingTextPairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private CheckingTextPairBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckingTextPairBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = CheckingViewIds.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // Searched only after firstText is found. When both are missing, the error therefore names
      // the first text's id, for example ending in id/cd_first_text.
      id = CheckingViewIds.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root is cast only here. A root of another class that holds both texts fails with
      // ClassCastException rather than the missing-view error.
      return new CheckingTextPairBinding((ConstraintLayout) rootView, firstText, secondText);
    }
    // id still holds whichever of the two lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
