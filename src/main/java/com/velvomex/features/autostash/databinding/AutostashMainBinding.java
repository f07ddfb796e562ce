/*
 * Binds an already inflated ConstraintLayout that holds an icon, a plain divider view, a
 * LinearLayout container, a title and an action button. There is no inflate method, so the caller
 * supplies the view. bind checks five ids in order and throws, naming the first one absent.
 */
package com.velvomex.features.autostash.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.autostash.ViewIds;

public final class AutostashMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton actionButton;

  private AutostashMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull View divider, @NonNull LinearLayout container, @NonNull TextView title,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.divider = divider;
    this.container = container;
    this.title = title;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutostashMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.iconView;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.contentView;
      // The contentView id is bound as a plain View named divider, so any view class under that id
      // is accepted without a cast failure.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.listContainer;
      // The listContainer id must sit on a LinearLayout; any other ViewGroup type throws
      // ClassCastException at this assignment rather than reaching the null check.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.titleView;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type surfaces as
      // ClassCastException rather than as a missing-view message.
      return new AutostashMainBinding((ConstraintLayout) rootView, icon, divider, container,
          title, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
