/*
 * Binds a ConstraintLayout that contains an AppCompatSeekBar, a TextView, a Spinner and a
 * Guideline, and bind is its only factory. bind resolves the four ids in order and builds the
 * immutable binding, and getRoot returns the root passed in. The layout must already be inflated
 * before bind is called.
 */
package com.velvomex.features.autostash.shared.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class SeekBarSpinnerBinding implements androidx.viewbinding.ViewBinding {

  private final ConstraintLayout rootView;

  public final AppCompatSeekBar seekBar;

  public final TextView valueText;

  public final Spinner spinner;

  /**
   * A layout-only helper, yet bind still demands it, so removing it from the layout breaks
   * binding.
   */
  public final Guideline guideline;

  private SeekBarSpinnerBinding(ConstraintLayout rootView,
      AppCompatSeekBar seekBar, TextView valueText, Spinner spinner,
      Guideline guideline) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.valueText = valueText;
    this.spinner = spinner;
    this.guideline = guideline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SeekBarSpinnerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = com.velvomex.features.autostash.shared.ViewIds.viewId02;
      AppCompatSeekBar seekBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // viewId03 is a TextView named valueText here and titleText in TitleSectionBinding and in
      // the card bindings; any TextView subclass under that id satisfies the lookup.
      id = com.velvomex.features.autostash.shared.ViewIds.viewId03;
      TextView valueText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // viewId13 must be a Spinner here, but TitleSectionBinding reads the same id as a TextView,
      // so each layout decides which widget type sits behind it.
      id = com.velvomex.features.autostash.shared.ViewIds.viewId13;
      Spinner spinner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = com.velvomex.features.autostash.shared.ViewIds.viewId14;
      Guideline guideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      return new SeekBarSpinnerBinding((ConstraintLayout) rootView, seekBar, valueText, spinner,
          guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
