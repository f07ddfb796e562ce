/*
 * Binds the date picker dialog layout: a DatePicker, a message TextView and three MaterialButtons
 * found under a ConstraintLayout root and kept as final public fields. Callers get an instance
 * either from inflate(), which creates the tree from the layout id and then binds it, or from
 * bind() on a tree that already exists. bind() checks the five children in a fixed order and stops
 * at the first one missing, so the error names a single id even when several are absent.
 */
package com.velvomex.designcomponents.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.designcomponents.dialogs.LayoutIds;
import com.velvomex.designcomponents.dialogs.ViewIds;

public final class DatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final MaterialButton dismissButton;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final TextView messageText;

  private DatePickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull DatePicker datePicker,
      @NonNull MaterialButton dismissButton, @NonNull MaterialButton okButton,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.datePicker = datePicker;
    this.dismissButton = dismissButton;
    this.okButton = okButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching, so it gets the parent's layout
    // params. addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.datePickerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block reports the id of the first missing view.
    missingId: {
      // The order of these checks decides the message. If both the date picker and the OK button
      // are missing, the break happens at ViewIds.datePicker and only that name is reported.
      id = ViewIds.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = ViewIds.dismissButton;
      MaterialButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = ViewIds.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = ViewIds.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // even when every child was found.
      return new DatePickerDialogBinding((ConstraintLayout) rootView, confirmButton, datePicker,
          dismissButton, okButton, messageText);
    }
    // getResourceName turns the int id into its full resource name for the message, and the
    // exception is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
