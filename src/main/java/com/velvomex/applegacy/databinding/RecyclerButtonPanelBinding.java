/*
 * Gives typed access to a relative layout's item list and action button, either by inflating the
 * layout and binding it or by binding a root inflated elsewhere. bind resolves the list first,
 * then the button, by id among the root's children, and stores both. If either cannot be found,
 * bind throws a NullPointerException naming that id instead of returning.
 */
package com.velvomex.applegacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.applegacy.LayoutIds;
import com.velvomex.applegacy.ViewIds;

public final class RecyclerButtonPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView itemList;

  private RecyclerButtonPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Adding to parent happens here, not in the inflater, and only when attachToParent is true. The
   * returned binding wraps the same root in both cases.
   */
  @NonNull
  public static RecyclerButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.recyclerButtonPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerButtonPanelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = ViewIds.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ViewIds.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Arguments are passed button first although the list was found first. The root must be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new RecyclerButtonPanelBinding((RelativeLayout) rootView, actionButton, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
