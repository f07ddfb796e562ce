/*
 * View binding for the interest growth chart layout: bind looks up four required child views by
 * the IDs in ChartIdRes and wraps them together with the root ConstraintLayout. After one bind
 * call, the seek bar, title, image and spinner are reached through public final fields, and
 * getRoot returns the same root view that was passed to bind.
 */
package com.velvomex.designcomponents.interestgrowthchart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.interestgrowthchart.ChartIdRes;

public final class InterestGrowthChartBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatSeekBar seekBar;

  public final TextView title;

  public final ImageView image;

  public final Spinner spinner;

  private InterestGrowthChartBinding(ConstraintLayout rootView, AppCompatSeekBar seekBar,
      TextView title, ImageView image, Spinner spinner) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.title = title;
    this.image = image;
    this.spinner = spinner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InterestGrowthChartBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view; for example, a missing title stops at the second step with id equal to
    // ChartIdRes.titleViewId, and the image and spinner are never looked up.
    missingId: {
      id = ChartIdRes.seekBarId;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = ChartIdRes.titleViewId;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ChartIdRes.imageViewId;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ChartIdRes.spinnerId;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new InterestGrowthChartBinding((ConstraintLayout) rootView, seekBar, title, image,
          spinner);
    }
    // Reached only through a break; getResourceName turns the failing numeric ID into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
