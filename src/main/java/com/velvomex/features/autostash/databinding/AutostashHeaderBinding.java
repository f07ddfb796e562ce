/*
 * Inflates or binds the autostash header, a LinearLayout whose only bound child is the
 * headerTextView text; inflate uses LayoutIds.headerLayout and then delegates to bind.
 */
package com.velvomex.features.autostash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.autostash.LayoutIds;
import com.velvomex.features.autostash.ViewIds;

public final class AutostashHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private AutostashHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutostashHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.headerLayout, parent, false);
    // With attachToParent true the parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutostashHeaderBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labelled block: an absent child throws at once with its
    // resource name, and the root cast to LinearLayout happens only after the text is found.
    int id = ViewIds.headerTextView;
    TextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AutostashHeaderBinding((LinearLayout) rootView, text);
  }
}
