/*
 * Binds a FrameLayout root and the single image view inside it. There is no inflate here, so
 * callers inflate the layout themselves and pass its root to bind.
 */
package com.velvomex.flows.addmoney.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.flows.addmoney.R;

/**
 * View binding for a layout whose root is a {@link FrameLayout}.
 */
public final class AddMoneyFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same view as the root.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageView;

  private AddMoneyFrameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoneyFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the container, so no lookup is needed; a root that is not a
      // FrameLayout fails this cast with ClassCastException before any id is checked.
      FrameLayout frameContainer = (FrameLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new AddMoneyFrameBinding((FrameLayout) rootView, frameContainer, imageView);
    }
    // id can only be R.id.imageView here, the sole lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
