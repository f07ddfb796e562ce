/*
 * Inflates or binds a constraint-based form screen and keeps direct references to its button,
 * container frame, input field, nested content layout, header and footer text, item list and
 * included toolbar. inflate creates the view tree and hands it to bind, which resolves every child
 * by id once; callers then reach views through the public fields instead of searching. The
 * included toolbar is wrapped as its own ViewOnlyBinding during bind. Either all nine references
 * are filled or bind throws, so no field is left null.
 */
package com.velvomex.applegacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.applegacy.LayoutIds;
import com.velvomex.applegacy.ViewIds;
import com.velvomex.designcomponents.cells.databinding.ViewOnlyBinding;

public final class ConstraintFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ViewOnlyBinding toolbarInclude;

  private ConstraintFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull FrameLayout frameContainer,
      @NonNull EditText inputField, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView footerView, @NonNull TextView headerView, @NonNull RecyclerView itemList,
      @NonNull ViewOnlyBinding toolbarInclude) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.frameContainer = frameContainer;
    this.inputField = inputField;
    this.contentLayout = contentLayout;
    this.footerView = footerView;
    this.headerView = headerView;
    this.itemList = itemList;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent to the inflater while the attach flag is false lets the root take layout
   * parameters from the parent without being added. Adding happens next, only on request, and bind
   * runs on the root either way.
   */
  @NonNull
  public static ConstraintFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.constraintForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintFormBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = ViewIds.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The toolbar include is found as a plain View and only then wrapped. A missing include is
      // therefore reported by its id here instead of failing inside ViewOnlyBinding.bind.
      id = ViewIds.listToolbar;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ViewOnlyBinding binding_toolbarInclude = ViewOnlyBinding.bind(toolbarInclude);

      id = ViewIds.inputField;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = ViewIds.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // contentLayout is a ConstraintLayout nested under the root, distinct from the root returned
      // by getRoot().
      id = ViewIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.headerText;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = ViewIds.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The caption id supplies footerView and is checked last, so its name appears only when
      // every earlier view was found.
      id = ViewIds.caption;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      return new ConstraintFormBinding((ConstraintLayout) rootView, primaryButton, frameContainer,
          inputField, contentLayout, footerView, headerView, itemList, binding_toolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
