/*
 * Gives typed access to a list screen that mixes a Compose host with classic views: a description
 * text, a RecyclerView, and primary and secondary buttons, all under a ConstraintLayout root.
 * inflate builds the view from the list layout and delegates to bind. bind locates each child by
 * ID and either returns a fully populated binding or throws an exception naming the first absent
 * ID.
 */
package com.velvomex.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.velvomex.features.settings.SettingsIds;
import com.velvomex.features.settings.SettingsLayouts;

public final class SettingsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComposeView, which lets Compose UI be placed inside this view-based hierarchy.
   */
  @NonNull
  public final ComposeView composeHost;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  private SettingsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeHost, @NonNull MaterialTextView description,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.composeHost = composeHost;
    this.description = description;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while
    // inflate returns the inflated root itself, which bind needs; attaching during inflation would
    // return the parent instead.
    View root = inflater.inflate(SettingsLayouts.list, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID appears in the error: composeHost is checked first, so a
      // layout missing every child reports composeHost.
      id = SettingsIds.composeHost;
      ComposeView composeHost = ViewBindings.findChildViewById(rootView, id);
      if (composeHost == null) {
        break missingId;
      }

      id = SettingsIds.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = SettingsIds.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The same itemList ID is resolved by SettingsSectionBinding, so both layouts must put a
      // RecyclerView under that ID.
      id = SettingsIds.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = SettingsIds.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The argument order here differs from the lookup order above, so when editing, match the
      // arguments to the constructor parameters by name.
      return new SettingsListBinding((ConstraintLayout) rootView, composeHost, description,
          primaryButton, secondaryButton, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
