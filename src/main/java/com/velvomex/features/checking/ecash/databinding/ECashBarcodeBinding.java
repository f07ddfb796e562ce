/*
 * Binds the barcode layout by finding its barcode and logo image views under a root view and
 * keeping them with that root for direct field access; bind either returns a binding holding both
 * views or throws, never a partial binding.
 */
package com.velvomex.features.checking.ecash.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.checking.ecash.ECashIds;

public final class ECashBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final ImageView logoImage;

  private ECashBarcodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView barcodeImage,
      @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.barcodeImage = barcodeImage;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ECashBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path while id still holds
    // the id that was not found, so the message names the missing view.
    missingId: {
      id = ECashIds.barcodeImageId;
      ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = ECashIds.logoImageId;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new ECashBarcodeBinding((ConstraintLayout) rootView, barcodeImage, logoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
