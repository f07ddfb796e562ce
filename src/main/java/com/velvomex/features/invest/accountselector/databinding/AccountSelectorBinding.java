/*
 * Wraps an already inflated FrameLayout: the root itself serves as container, and its one
 * ImageView child, found by AccountSelectorIds.frameId, fills icon. bind is the only way to build
 * it, and it throws rather than return a partial binding.
 */
package com.velvomex.features.invest.accountselector.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.accountselector.AccountSelectorIds;

public final class AccountSelectorBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  public final ImageView icon;

  private AccountSelectorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSelectorBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout fails here with ClassCastException, before any lookup runs.
    final var container = (FrameLayout) rootView;
    final var id = AccountSelectorIds.frameId;
    final var iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (iconView == null) {
      // Resolving the name throws Resources.NotFoundException if the ID is unknown.
      final var missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AccountSelectorBinding((FrameLayout) rootView, container, iconView);
  }
}
