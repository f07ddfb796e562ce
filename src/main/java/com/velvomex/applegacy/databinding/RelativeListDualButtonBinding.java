/*
 * Inflates or binds a relative layout holding an item list and two buttons, keeping each as a
 * final field. inflate creates the tree and passes its root to bind, which locates the list, the
 * first button and the second button by id in that order. A binding is returned only when all
 * three exist; otherwise bind throws a NullPointerException naming the first missing id.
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

public final class RelativeListDualButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MaterialButton secondButton;

  private RelativeListDualButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull RecyclerView itemList,
      @NonNull MaterialButton secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.itemList = itemList;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent false, the root is inflated against parent but left detached for the
   * caller to add. With true, it is added before bind runs.
   */
  @NonNull
  public static RelativeListDualButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.relativeListDualButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeListDualButtonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = ViewIds.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ViewIds.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // The second button is checked last, so its id appears in the message only when the list and
      // the first button were both found.
      id = ViewIds.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new RelativeListDualButtonBinding((RelativeLayout) rootView, firstButton, itemList,
          secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
