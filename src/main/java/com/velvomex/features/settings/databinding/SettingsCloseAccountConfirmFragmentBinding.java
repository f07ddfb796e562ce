/*
 * Binds the confirmation layout's root LinearLayout and six children to typed fields. inflate
 * inflates the layout without attaching, optionally adds it to the parent, then calls bind; bind
 * looks up each child by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. Field names follow their own scheme:
 * iconImage is the TextView with id close_account_done, and bodyText the one with id
 * close_account_title.
 */
package com.velvomex.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.settings.R;

/**
 * View binding for the {@code settings_close_account_confirm_fragment} layout, the close-account confirmation step.
 */
public final class SettingsCloseAccountConfirmFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iconImage;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView accountsRecyclerView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  private SettingsCloseAccountConfirmFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView iconImage, @NonNull TextView bodyText, @NonNull TextView subtitleText, @NonNull RecyclerView accountsRecyclerView, @NonNull TextView actionText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.bodyText = bodyText;
    this.subtitleText = subtitleText;
    this.accountsRecyclerView = accountsRecyclerView;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsCloseAccountConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.settings_close_account_confirm_fragment, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsCloseAccountConfirmFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.close_account_done;
      TextView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.close_account_title;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.close_account_disclosure;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.close_account_accounts;
      RecyclerView accountsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountsRecyclerView == null) {
        break missingId;
      }

      id = R.id.close_account_plan;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.close_account_subtitle;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root is some
      // other view type.
      return new SettingsCloseAccountConfirmFragmentBinding((LinearLayout) rootView, iconImage, bodyText, subtitleText, accountsRecyclerView, actionText, footerText);
    }
    // For example, if close_account_title is absent, id holds R.id.close_account_title here and
    // the message ends with its resource name in package:id/close_account_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
