/*
 * Wraps a ConstraintLayout screen section with a title, an icon, a subtitle and a MaterialButton,
 * and exposes them as fields. bind resolves each child in turn; any missing one aborts with a
 * NullPointerException that names its resource. container is not a looked-up child but the root
 * itself. That means container and getRoot() return the same object, and callers may use either
 * one.
 */
package com.velvomex.features.invest.discover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.invest.discover.R;

public final class DiscoverLayoutBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final MaterialButton actionButton;

  @androidx.annotation.NonNull
  public final ConstraintLayout container;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final TextView subtitle;

  @androidx.annotation.NonNull
  public final TextView title;

  private DiscoverLayoutBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull MaterialButton actionButton,
      @androidx.annotation.NonNull ConstraintLayout container, @androidx.annotation.NonNull
      ImageView icon, @androidx.annotation.NonNull TextView subtitle,
      @androidx.annotation.NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DiscoverLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Lookups run in the order title, icon, subtitle, actionButton, and only the first missing
    // view is reported. For example, a layout lacking both discover_subtitle and
    // discover_action_button reports only discover_subtitle.
    missingId: {
      id = R.id.discover_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, after title has been found. So a missing title is still reported by
      // name even if the root has the wrong type. If the title is present and the root is not a
      // ConstraintLayout, ClassCastException is thrown before the icon lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.discover_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.discover_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.discover_action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The constructor expects actionButton, container, icon, subtitle, title, which differs from
      // the lookup order. Arguments must be matched by type and name, not by the order of the
      // block above.
      return new DiscoverLayoutBinding((ConstraintLayout) rootView, actionButton, container, icon,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
