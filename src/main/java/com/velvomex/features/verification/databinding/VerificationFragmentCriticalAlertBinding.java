/*
 * Binds the verification_fragment_critical_alert layout: a ConstraintLayout root with a title, a
 * footer, a RecyclerView list, an error text and a MaterialButton. inflate creates the tree
 * unattached, adds it to parent on request, and calls bind. bind looks the five children up in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. A returned
 * binding therefore has every field set.
 */
package com.velvomex.features.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.verification.R;

/**
 * View binding for the {@code verification_fragment_critical_alert} layout.
 */
public final class VerificationFragmentCriticalAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView footer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final MaterialButton button;

  private VerificationFragmentCriticalAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title, @NonNull TextView footer, @NonNull RecyclerView list,
      @NonNull TextView errorText, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.title = title;
    this.footer = footer;
    this.list = list;
    this.errorText = errorText;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationFragmentCriticalAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verification_fragment_critical_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationFragmentCriticalAlertBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order and stop at the first null. If both footer and button are
    // missing, only footer is reported, and button is never looked up.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.list;
      // The type comes from the local variable. A view of another class stored under this id fails
      // with ClassCastException, not the missing-view error.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all five children have been
      // found.
      return new VerificationFragmentCriticalAlertBinding((ConstraintLayout) rootView, title,
          footer, list, errorText, button);
    }
    // Reached only through a break, with id still holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
