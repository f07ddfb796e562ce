/*
 * Binds a cell whose root is a LinearLayout to a FormFieldView and its label TextView. bind looks
 * up formField, then fieldLabel, and throws a NullPointerException naming the first id it cannot
 * find. Otherwise it returns a binding whose root, formField and label fields stay fixed for its
 * lifetime.
 */
package com.velvomex.designcomponents.cells.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.cells.CellViewIds;
import com.velvomex.designcomponents.formfield.FormFieldView;

/** View binding layout class. */
public final class FormFieldCellBinding implements ViewBinding {
  /** Apply view binding to the given root view. */
  public static FormFieldCellBinding bind(View rootView) {
    int id;

    id = CellViewIds.formField;
    FormFieldView formField = ViewBindings.findChildViewById(rootView, id);
    if (formField == null) {
      throw missingId(rootView, id);
    }

    // CellViewIds.fieldLabel is also read by CheckBoxCellBinding, which stores it as title; here
    // it is stored as label.
    id = CellViewIds.fieldLabel;
    TextView label = ViewBindings.findChildViewById(rootView, id);
    if (label == null) {
      throw missingId(rootView, id);
    }

    // The root is cast to LinearLayout, so this layout's outer view must be one; any other type
    // throws ClassCastException.
    return new FormFieldCellBinding((LinearLayout) rootView, formField, label);
  }

  private static NullPointerException missingId(View rootView, int id) {
    String name = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(name));
  }

  private final LinearLayout root;

  public final FormFieldView formField;

  public final TextView label;

  private FormFieldCellBinding(LinearLayout root, FormFieldView formField, TextView label) {
    this.root = root;
    this.formField = formField;
    this.label = label;
  }

  /** Root view of this binding. */
  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
