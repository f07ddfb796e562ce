/*
 * Binds a footer bar built on a ConstraintLayout, with back and close buttons around a title. Only
 * bind is offered, so the caller supplies a view that is already inflated. bind checks back, title
 * and close in that order and throws an exception naming the first one that is missing.
 */
package com.velvomex.features.settings.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.settings.SettingsIds;

public final class SettingsFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView footerTitle;

  /**
   * The parameter order follows the lookup order in bind, not the field declaration order.
   */
  private SettingsFooterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull TextView footerTitle, @NonNull ImageButton closeButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.footerTitle = footerTitle;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = SettingsIds.footerBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = SettingsIds.footerTitle;
      TextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = SettingsIds.footerClose;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Because the cast comes after the lookups, a root of another type passes every ID check
      // before failing with ClassCastException.
      return new SettingsFooterBinding((ConstraintLayout) rootView, backButton, footerTitle,
          closeButton);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
