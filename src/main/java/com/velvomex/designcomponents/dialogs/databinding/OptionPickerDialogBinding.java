/*
 * Binds the option picker dialog layout under a ConstraintLayout root: a constraint Barrier, two
 * MaterialButtons, a RecyclerView and a message TextView. inflate() creates the tree from its
 * layout id and passes the root to bind(). bind() resolves five children in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. The binding keeps
 * the found views in final public fields for the caller.
 */
package com.velvomex.designcomponents.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.designcomponents.dialogs.LayoutIds;
import com.velvomex.designcomponents.dialogs.ViewIds;

public final class OptionPickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton dismissButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView messageText;

  private OptionPickerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialButton confirmButton, @NonNull MaterialButton dismissButton,
      @NonNull RecyclerView listView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.confirmButton = confirmButton;
    this.dismissButton = dismissButton;
    this.listView = listView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is false. The root joins the
    // parent through addView below, and only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.optionPickerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, the code below this block can
    // name the view that was missing. For example, a layout without a barrier fails at the first
    // check and reports ViewIds.barrier, and no later lookup runs.
    missingId: {
      id = ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.dismissButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.okButton;
      MaterialButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = ViewIds.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ViewIds.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new OptionPickerDialogBinding((ConstraintLayout) rootView, barrier, confirmButton,
          dismissButton, listView, messageText);
    }
    // The int id becomes its resource name for the message, and a NullPointerException is thrown
    // so no binding with a null field is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
