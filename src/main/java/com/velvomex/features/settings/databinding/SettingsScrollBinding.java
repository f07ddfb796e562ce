/*
 * Holds typed references to the ten required children of the settings scroll layout, whose root is
 * a ScrollView. inflate builds the layout from SettingsLayouts.scroll and hands the root to bind.
 * bind checks each child id in order and either builds the binding or throws, naming the first
 * missing id. Unlike the other two settings bindings, every id read here is specific to this
 * layout.
 */
package com.velvomex.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.settings.SettingsIds;
import com.velvomex.features.settings.SettingsLayouts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SettingsScrollBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final View divider;

  // Typed only as View, so any view class placed under this id is accepted. The binding itself
  // never shows or hides it.
  @NonNull
  public final View emptyStateView;

  // RecyclerView returned as found; any adapter or layout manager must be set by the caller.
  @NonNull
  public final RecyclerView optionsList;

  // Barrier helper that other views can be constrained against; it has no content of its own.
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView actionText;

  // Called only from bind once all ten lookups have returned non-null values.
  private SettingsScrollBinding(@NonNull ScrollView root, @NonNull View divider,
      @NonNull View emptyStateView, @NonNull RecyclerView optionsList,
      @NonNull Barrier contentBarrier, @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView bodyText, @NonNull TextView footerText,
      @NonNull TextView actionText) {
    this.root = root;
    this.divider = divider;
    this.emptyStateView = emptyStateView;
    this.optionsList = optionsList;
    this.contentBarrier = contentBarrier;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static SettingsScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent supplies only layout params. Attachment follows
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(SettingsLayouts.scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // rootView must be the scroll layout root; the cast to ScrollView happens only after every child
  // is found.
  @NonNull
  public static SettingsScrollBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is updated before each lookup, so a break out of the block leaves it naming the view
      // that was not found. For example, if scrollIconImage is missing, the fifth lookup breaks
      // out and the message names it.
      id = SettingsIds.scrollDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Because this lookup asks for a plain View, any view under the id passes. The typed lookups
      // that follow throw ClassCastException on a class mismatch instead.
      id = SettingsIds.scrollEmptyStateView;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = SettingsIds.scrollOptionsList;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = SettingsIds.scrollContentBarrier;
      Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = SettingsIds.scrollIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = SettingsIds.scrollTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = SettingsIds.scrollSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = SettingsIds.scrollBodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = SettingsIds.scrollFooterText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = SettingsIds.scrollActionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Five adjacent TextViews would
      // compile in any order, but misordering them would bind the wrong views.
      return new SettingsScrollBinding((ScrollView) rootView, divider, emptyStateView, optionsList,
          contentBarrier, iconImage, titleText, subtitleText, bodyText, footerText, actionText);
    }
    // Reached only after a break. getResourceName turns the failing id into the readable name used
    // in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
