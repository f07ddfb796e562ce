/*
 * Wraps a row whose root is a ConstraintLayout and exposes its CheckBox and the TextView beside it
 * as fields. bind finds both children once and passes them to the private constructor, and getRoot
 * returns the row.
 */
package com.velvomex.features.invest.discover.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.discover.R;

public final class CheckBoxRowBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final CheckBox checkBox;

  @androidx.annotation.NonNull
  public final TextView label;

  private CheckBoxRowBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull CheckBox checkBox, @androidx.annotation.NonNull TextView label) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.label = label;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CheckBoxRowBinding bind(@androidx.annotation.NonNull View rootView) {
    // id is updated before each lookup, so a break reports the first missing view. The check box
    // is checked first, so a row lacking both children reports check_box. Any non-ConstraintLayout
    // root reaches the cast only after both lookups succeed, and it then fails with
    // ClassCastException.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_box_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new CheckBoxRowBinding((ConstraintLayout) rootView, checkBox, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
