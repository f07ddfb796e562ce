/*
 * Binds an already inflated ConstraintLayout row that holds a frame, a badge, two barriers, a
 * label and value text pair, an arrow and a nested cell label. bind checks eight ids in order and
 * wraps the cellContent child in its own CellLabelBinding. It then either returns a binding with
 * every field set or throws, naming the first id it could not find.
 */
package com.velvomex.features.autostash.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.cells.databinding.CellLabelBinding;
import com.velvomex.features.autostash.ViewIds;

public final class AutostashDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final Barrier startBarrier;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CellLabelBinding cellContent;

  @NonNull
  public final Barrier endBarrier;

  private AutostashDetailBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView badge, @NonNull Barrier startBarrier, @NonNull TextView label,
      @NonNull TextView value, @NonNull ImageView arrow, @NonNull CellLabelBinding cellContent,
      @NonNull Barrier endBarrier) {
    this.rootView = rootView;
    this.frame = frame;
    this.badge = badge;
    this.startBarrier = startBarrier;
    this.label = label;
    this.value = value;
    this.arrow = arrow;
    this.cellContent = cellContent;
    this.endBarrier = endBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutostashDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.frameLayout;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ViewIds.badgeView;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = ViewIds.barrierView;
      Barrier startBarrier = ViewBindings.findChildViewById(rootView, id);
      if (startBarrier == null) {
        break missingId;
      }

      // The label and value reuse subtitleView and descriptionView, the same ids
      // AutostashCardBinding reads as subtitle and description, so both layouts must keep those
      // ids on TextViews.
      id = ViewIds.subtitleView;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.descriptionView;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = ViewIds.arrowView;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = ViewIds.cellContent;
      // Fetched as a plain View because only its presence is checked here; typed access comes from
      // the nested binding built next.
      View cellContent = ViewBindings.findChildViewById(rootView, id);
      if (cellContent == null) {
        break missingId;
      }
      // The nested bind runs before the endBarrier lookup, so whatever it does with the
      // cellContent view happens even when endBarrier later turns out to be absent.
      CellLabelBinding binding_cellContent = CellLabelBinding.bind(cellContent);

      id = ViewIds.endBarrier;
      Barrier endBarrier = ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      return new AutostashDetailBinding((ConstraintLayout) rootView, frame, badge, startBarrier,
          label, value, arrow, binding_cellContent, endBarrier);
    }
    // getResourceName expands the failing id into its package:type/entry name for the message, and
    // itself throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
