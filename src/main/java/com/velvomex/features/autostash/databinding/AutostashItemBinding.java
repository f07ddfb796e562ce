/*
 * Inflates or binds the autostash list item, a ConstraintLayout with a divider view and a text.
 * bind stores the root twice, as rootView and as content, so both fields refer to the same object.
 */
package com.velvomex.features.autostash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.autostash.LayoutIds;
import com.velvomex.features.autostash.ViewIds;

public final class AutostashItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView text;

  private AutostashItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout content, @NonNull TextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.content = content;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutostashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.itemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutostashItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.itemDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Content is the root itself, cast between the two lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException after the divider is found but before itemText
      // is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = ViewIds.itemText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Passing content as both the root and content arguments is what makes getRoot() and content
      // return the same view; a change made through one shows through the other.
      return new AutostashItemBinding(content, divider, content, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
