/*
 * Binds an already inflated frame view whose root doubles as its container: bind casts the root to
 * FrameLayout and requires a single icon child, found by frameIconId.
 */
package com.velvomex.flows.transfer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.flows.transfer.TransferViewIds;

public final class TransferFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  private TransferFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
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
  public static TransferFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, so container and getRoot() return the same object; a root
      // that is not a FrameLayout throws ClassCastException here, before any id lookup.
      FrameLayout container = (FrameLayout) rootView;

      id = TransferViewIds.frameIconId;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new TransferFrameBinding((FrameLayout) rootView, container, icon);
    }
    // Reached only when the icon is missing; id was set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
