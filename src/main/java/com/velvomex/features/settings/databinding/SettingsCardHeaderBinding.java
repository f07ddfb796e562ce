/*
 * Binds an inflated card view whose only required child is a single label, exposing it as a typed
 * field next to the card root. bind finds the label by ID and then casts the root to
 * MaterialCardView; a missing label raises an exception naming the absent ID.
 */
package com.velvomex.features.settings.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velvomex.features.settings.SettingsIds;

public final class SettingsCardHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView label;

  private SettingsCardHeaderBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsCardHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = SettingsIds.headerLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new SettingsCardHeaderBinding((MaterialCardView) rootView, label);
    }
    // Reached only when the label lookup fails, so id is always headerLabel here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
