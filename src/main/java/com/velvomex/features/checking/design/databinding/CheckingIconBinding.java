/*
 * Binds a FrameLayout root that holds a single ImageView, found under CheckingViewIds.iconView.
 * bind() returns a binding when that child exists below the root. Otherwise it throws a
 * NullPointerException naming the id it searched for.
 */
package com.velvomex.features.checking.design.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.checking.design.CheckingViewIds;

public final class CheckingIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconView;

  private CheckingIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckingIconBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // A view of another class under this id throws ClassCastException on assignment instead.
      id = CheckingViewIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the icon is found. A root of another class that holds
      // the icon fails here with ClassCastException.
      return new CheckingIconBinding((FrameLayout) rootView, iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
