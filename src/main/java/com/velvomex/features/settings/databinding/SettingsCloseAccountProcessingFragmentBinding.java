/*
 * Binds the close-account processing layout to typed fields. inflate builds the view tree,
 * attaches it to the parent only on request, and passes its root to bind. bind finds the one
 * required loading child by id. If that child is absent, bind throws a NullPointerException naming
 * the resource; otherwise the binding holds both the root and the child.
 */
package com.velvomex.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.settings.R;

/**
 * View binding for the {@code settings_close_account_processing_fragment} layout, the close-account processing step.
 */
public final class SettingsCloseAccountProcessingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingView;

  private SettingsCloseAccountProcessingFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsCloseAccountProcessingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is left to the step below, so inflate returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.settings_close_account_processing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsCloseAccountProcessingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_account_loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new SettingsCloseAccountProcessingFragmentBinding((LinearLayout) rootView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
