/*
 * View binding for the direct deposit screen. inflate builds the layout from
 * DirectDepositLayoutIds.screenLayout, and bind then resolves seven required children under a
 * ScrollView root: list, title, subtitle, info text, action button, footer and Lottie loading
 * animation. Lookups stop at the first missing child and throw a NullPointerException that names
 * that resource.
 */
package com.velvomex.features.checking.directdeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.velvomex.features.checking.directdeposit.DirectDepositLayoutIds;
import com.velvomex.features.checking.directdeposit.DirectDepositViewIds;

public final class DirectDepositScreenBinding implements ViewBinding {
  private final ScrollView root;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView infoText;

  public final MaterialButton actionButton;

  public final TextView footerText;

  public final LottieAnimationView loadingAnimation;

  private DirectDepositScreenBinding(ScrollView root, RecyclerView recyclerView,
      TextView titleText, TextView subtitleText, TextView infoText, MaterialButton actionButton,
      TextView footerText, LottieAnimationView loadingAnimation) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
    this.actionButton = actionButton;
    this.footerText = footerText;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  public ScrollView getRoot() {
    return root;
  }

  public static DirectDepositScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent)
 {
    // The layout is inflated unattached and then added by hand, so the returned view is the
    // inflated root rather than the parent, which is what bind needs. parent is only dereferenced
    // when attachToParent is true, so it may be null otherwise.
    View root = inflater.inflate(DirectDepositLayoutIds.screenLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws even though the view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Lookup order decides which ID is reported when several are missing. For example, with both
   * subtitle and footer absent, the block breaks at subtitleId and only that name appears.
   */
  public static DirectDepositScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = DirectDepositViewIds.recyclerViewId;;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = DirectDepositViewIds.titleId;;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = DirectDepositViewIds.subtitleId;;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = DirectDepositViewIds.infoId;;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = DirectDepositViewIds.actionButtonId;;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = DirectDepositViewIds.footerId;;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = DirectDepositViewIds.loadingId;;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException when the layout's root is a different view
      // type.
      return new DirectDepositScreenBinding((ScrollView) rootView, recyclerView, titleText,
          subtitleText, infoText, actionButton, footerText, loadingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
