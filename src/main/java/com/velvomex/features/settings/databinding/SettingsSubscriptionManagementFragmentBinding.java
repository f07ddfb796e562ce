/*
 * Binds the plan list screen's layout: two banner texts over a RecyclerView of items, all
 * required. inflate creates the tree, attaches it only when asked and hands the root to bind. bind
 * looks up the closure banner, the billing frequency banner and the list in that order. It stops
 * at the first one absent and throws a NullPointerException with that view's resource name.
 */
package com.velvomex.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.settings.R;

/**
 * View binding for the {@code settings_subscription_management_fragment} layout, the plan list of
 * TierManagementFragment (written: the fragment names it).
 */
public final class SettingsSubscriptionManagementFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closureBannerTextView;

  @NonNull
  public final TextView billingFrequencyBannerTextView;

  @NonNull
  public final RecyclerView itemList;

  private SettingsSubscriptionManagementFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView closureBannerTextView,
      @NonNull TextView billingFrequencyBannerTextView, @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.closureBannerTextView = closureBannerTextView;
    this.billingFrequencyBannerTextView = billingFrequencyBannerTextView;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSubscriptionManagementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false resolves the root's layout parameters against the parent
    // but still returns the new root, which addView then attaches.
    View root = inflater.inflate(R.layout.settings_subscription_management_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSubscriptionManagementFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only below rootView, so a root that itself carries
      // one of these ids does not count.
      id = R.id.closure_banner_text_view;
      TextView closureBannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (closureBannerTextView == null) {
        break missingId;
      }
      id = R.id.billing_frequency_banner_text_view;
      TextView billingFrequencyBannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (billingFrequencyBannerTextView == null) {
        break missingId;
      }
      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }
      // The cast holds only while the layout's root is a LinearLayout; getRoot returns that same
      // instance.
      return new SettingsSubscriptionManagementFragmentBinding((LinearLayout) rootView, closureBannerTextView,
          billingFrequencyBannerTextView, itemList);
    }
    // id still holds the lookup that broke out of the block, so the message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
