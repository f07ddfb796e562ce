/*
 * Wraps a RelativeLayout holding a MaterialButton, an icon, a nested LinearLayout, a label and a
 * RecyclerView. It can be built two ways. inflate creates the view from R.layout.relative_recycler
 * and then calls bind. bind wraps a view that already exists. In both cases bind resolves all five
 * children in a fixed order before the binding exists, so a successful result never has an
 * unresolved field.
 */
package com.velvomex.features.invest.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.invest.discover.R;

public final class RelativeRecyclerBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final MaterialButton button;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout;

  @androidx.annotation.NonNull
  public final TextView label;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  private RelativeRecyclerBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull MaterialButton button, @androidx.annotation.NonNull
      ImageView icon, @androidx.annotation.NonNull LinearLayout linearLayout,
      @androidx.annotation.NonNull TextView label,
      @androidx.annotation.NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.linearLayout = linearLayout;
    this.label = label;
    this.recyclerView = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RelativeRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent supply layout params for
    // the new root without adding it yet. Adding happens below only when requested. parent must be
    // non-null even when attachToParent is false, because it is passed to inflate.
    View view = inflater.inflate(R.layout.relative_recycler, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws because a child is missing, the
      // view stays attached to the parent.
      parent.addView(view);
    }
    return bind(view);
  }

  @androidx.annotation.NonNull
  public static RelativeRecyclerBinding bind(@androidx.annotation.NonNull View rootView) {
    // Lookups go button, icon, linearLayout, label, recyclerView, and id tracks the one being
    // tried. For example, a layout missing only relative_recycler_label throws with a message
    // ending in id/relative_recycler_label, and recycler_view is never checked.
    int id;
    missingId: {
      id = R.id.relative_recycler_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.relative_recycler_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.relative_recycler_linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.relative_recycler_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only after all five children are found, so a wrong root
      // type shows up as ClassCastException in an otherwise complete layout.
      return new RelativeRecyclerBinding((RelativeLayout) rootView, button, icon, linearLayout,
          label, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
