/*
 * Inflates or binds the autostash list layout, a ConstraintLayout with an icon, a button, a
 * RecyclerView and a title. inflate uses LayoutIds.listLayout and hands off to bind. bind looks
 * the four children up in a fixed order and throws with the name of the first id not found.
 */
package com.velvomex.features.autostash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.autostash.LayoutIds;
import com.velvomex.features.autostash.ViewIds;

public final class AutostashListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  private AutostashListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull MaterialButton button, @NonNull RecyclerView list, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.button = button;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutostashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.listLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutostashListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.imageView;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.actionRecycler;
      // The actionRecycler id is read here as a MaterialButton, so the view carrying that id in
      // this layout must be a MaterialButton or a subclass, or the assignment throws
      // ClassCastException.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      // The recyclerView and imageView ids are shared with AutostashFooterBinding, which reads
      // them as the same view classes.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.textView;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AutostashListBinding((ConstraintLayout) rootView, icon, button, list, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
