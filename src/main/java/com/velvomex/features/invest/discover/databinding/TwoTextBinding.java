/*
 * Wraps a ConstraintLayout with a title and a subtitle TextView. bind resolves both once and
 * passes them to the private constructor, and getRoot returns the layout.
 */
package com.velvomex.features.invest.discover.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.discover.R;

public final class TwoTextBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView subtitle;

  @androidx.annotation.NonNull
  public final TextView title;

  private TwoTextBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView subtitle, @androidx.annotation.NonNull TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TwoTextBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The subtitle is looked up before the title, so a layout missing both reports
    // two_text_subtitle. The constructor likewise takes subtitle before title. A root of another
    // type throws ClassCastException only after both lookups succeed.
    missingId: {
      id = R.id.two_text_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.two_text_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TwoTextBinding((ConstraintLayout) rootView, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
