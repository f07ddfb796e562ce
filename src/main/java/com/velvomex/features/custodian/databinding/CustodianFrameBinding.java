/*
 * Binds a FrameLayout-rooted layout to its single title text view, found under the frameTitleText
 * id; bind either returns the binding or throws NullPointerException naming that id when the view
 * is absent.
 */
package com.velvomex.features.custodian.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.custodian.CustodianViewIds;

public final class CustodianFrameBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  private CustodianFrameBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a FrameLayout; anything else passes the lookup and then fails the cast with
   * ClassCastException.
   */
  @NonNull
  public static CustodianFrameBinding bind(@NonNull View rootView) {
    // The id is kept outside the block so a missing view can be reported by name.
    int id;
    missingId: {
      id = CustodianViewIds.frameTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CustodianFrameBinding((FrameLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
