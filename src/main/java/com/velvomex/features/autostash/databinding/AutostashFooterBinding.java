/*
 * Inflates or binds the autostash footer layout, a ConstraintLayout with a button, an image and a
 * RecyclerView. inflate creates the view from LayoutIds.footerLayout and hands it to bind. bind
 * resolves the three children in order and throws, naming the first id that is absent.
 */
package com.velvomex.features.autostash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.autostash.LayoutIds;
import com.velvomex.features.autostash.ViewIds;

public final class AutostashFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  private AutostashFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView image, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutostashFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root, while
    // attaching is left to the explicit addView below; with attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(LayoutIds.footerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutostashFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.button;
      // The generic lookup result is cast to the declared type, so a view under ViewIds.button
      // that is not a MaterialButton throws ClassCastException here.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.imageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new AutostashFooterBinding((ConstraintLayout) rootView, button, image, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
