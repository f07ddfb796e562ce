/*
 * Binds one close-account step's layout: a cell list, a disclosure text, primary and secondary
 * buttons and a host for Compose content, all required. inflate creates the tree, attaches it only
 * when asked, then hands the root to bind. bind looks each child up in a fixed order; the first
 * one absent aborts the remaining lookups, and its resource name goes into a NullPointerException.
 * The binding returns its root as a LinearLayout.
 */
package com.velvomex.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.settings.R;

/**
 * View binding for the {@code settings_close_account_step_fragment} layout, one step of closing the account.
 */
public final class SettingsCloseAccountStepFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView disclosureText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ComposeView composeHost;

  private SettingsCloseAccountStepFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView disclosureText, @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull ComposeView composeHost) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.disclosureText = disclosureText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.composeHost = composeHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsCloseAccountStepFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_close_account_step_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView fails on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsCloseAccountStepFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id on the view that failed. For
      // example, with the disclosure absent, id is close_account_step_disclosure and the button
      // lookups never run.
      id = R.id.close_account_step_cells;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.close_account_step_disclosure;
      TextView disclosureText = ViewBindings.findChildViewById(rootView, id);
      if (disclosureText == null) {
        break missingId;
      }

      id = R.id.close_account_step_primary;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.close_account_step_secondary;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.close_account_step_compose;
      ComposeView composeHost = ViewBindings.findChildViewById(rootView, id);
      if (composeHost == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException, after all five children were found.
      return new SettingsCloseAccountStepFragmentBinding((LinearLayout) rootView, recyclerView, disclosureText, primaryButton, secondaryButton, composeHost);
    }
    // getResourceName gives the package-qualified name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
