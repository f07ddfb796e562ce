/*
 * Binds the buyLayoutD view tree: a RelativeLayout root with a FrameLayout, a MaterialButton, a
 * RecyclerView and a TextView. inflate creates the tree without attaching it, adds it to parent
 * when attachToParent is true, and returns what bind gives. bind fetches the four children in a
 * fixed order and throws NullPointerException naming the first one it cannot find.
 */
package com.velvomex.features.invest.buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.invest.buy.BuyIds;
import com.velvomex.features.invest.buy.BuyLayouts;

public final class BuyOverviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout frame;

  public final MaterialButton button;

  public final RecyclerView recyclerView;

  public final TextView textTen;

  private BuyOverviewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frame,
      @NonNull MaterialButton button, @NonNull RecyclerView recyclerView,
      @NonNull TextView textTen) {
    this.rootView = rootView;
    this.frame = frame;
    this.button = button;
    this.recyclerView = recyclerView;
    this.textTen = textTen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means inflate returns the layout root in
    // both cases; with attachToParent true, a null parent fails with NullPointerException.
    final var root = inflater.inflate(BuyLayouts.buyLayoutD, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyOverviewBinding bind(@NonNull View rootView) {
    // frame, button, recyclerView and textTen are checked in that order; if frame and button exist
    // but the RecyclerView does not, id still equals BuyIds.recyclerId when the throw runs.
    var id = BuyIds.frameId;
    final var frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (frame != null) {
      id = BuyIds.buttonId;
      final var button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button != null) {
        id = BuyIds.recyclerId;
        final var recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
          id = BuyIds.textTenId;
          final var textTen = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (textTen != null) {
            // The root is cast to RelativeLayout only after every child is found, so a wrong root
            // type shows up as ClassCastException here rather than during a lookup.
            return new BuyOverviewBinding((RelativeLayout) rootView, frame, button, recyclerView,
                textTen);
          }
        }
      }
    }
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
