/*
 * Binds a section built on a LinearLayout, with a header text, a RecyclerView of items and a
 * footer text. inflate creates the view from the section layout and hands it to bind. bind
 * resolves header, footer and list by ID in that order and throws on the first one absent;
 * otherwise the binding keeps each view in a final field.
 */
package com.velvomex.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.settings.SettingsIds;
import com.velvomex.features.settings.SettingsLayouts;

public final class SettingsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView footer;

  private SettingsSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull TextView footer, @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.header = header;
    this.footer = footer;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the section root that bind casts to
    // LinearLayout; attaching is then done by hand only if requested.
    View root = inflater.inflate(SettingsLayouts.section, parent, false);
    // When attachToParent is true, the parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = SettingsIds.sectionHeader;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = SettingsIds.sectionFooter;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Uses the shared itemList ID, which SettingsListBinding also resolves.
      id = SettingsIds.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      return new SettingsSectionBinding((LinearLayout) rootView, header, footer, itemList);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
