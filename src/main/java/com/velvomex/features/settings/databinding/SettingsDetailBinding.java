/*
 * Gives typed access to a detail screen built on a ConstraintLayout: a title, a subtitle, an icon,
 * four dividers and a LinearLayout content list. inflate creates the view from the detail layout
 * and passes it to bind. bind finds each child by ID, fails on the first absent one and otherwise
 * stores all of them in the binding's final fields. getRoot hands back the ConstraintLayout so it
 * can be placed into a screen or container.
 */
package com.velvomex.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.settings.SettingsIds;
import com.velvomex.features.settings.SettingsLayouts;

public final class SettingsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentList;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, after every lookup has succeeded, so no field is ever null.
   */
  private SettingsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull LinearLayout contentList,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.title = title;
    this.subtitle = subtitle;
    this.contentList = contentList;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params for the root, while attachToRoot false makes
    // inflate return the inflated root itself rather than the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(SettingsLayouts.detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = SettingsIds.detailTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = SettingsIds.detailIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The dividers are checked in numeric order, so a layout missing both detailDivider2 and
      // detailDivider4 reports detailDivider2.
      id = SettingsIds.detailDivider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = SettingsIds.detailDivider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = SettingsIds.detailDivider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = SettingsIds.detailDivider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = SettingsIds.detailContentList;
      LinearLayout contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = SettingsIds.detailSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight children exist.
      return new SettingsDetailBinding((ConstraintLayout) rootView, divider1, divider2,
          divider3, divider4, title, subtitle, contentList, icon);
    }
    // id still holds whichever lookup failed, for example detailIcon when the title is present but
    // the icon is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
