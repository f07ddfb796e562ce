/*
 * Binds a ConstraintLayout editor cell made of four AutoFocusEditText fields and a
 * MaterialTextView helper. bind finds the four editors and the helper by their CellViewIds
 * constants and stops at the first one not found. It reports that child through a
 * NullPointerException carrying its resource name. The root is exposed twice: as the private
 * rootView returned by getRoot, and as the public editorLayout field.
 */
package com.velvomex.designcomponents.cells.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.velvomex.designcomponents.cells.CellViewIds;
import com.velvomex.designcomponents.views.AutoFocusEditText;

public final class CellEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoFocusEditText firstEditor;

  @NonNull
  public final AutoFocusEditText secondEditor;

  @NonNull
  public final AutoFocusEditText thirdEditor;

  @NonNull
  public final AutoFocusEditText fourthEditor;

  /**
   * Same object as the root view, not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout editorLayout;

  @NonNull
  public final MaterialTextView helperText;

  private CellEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoFocusEditText firstEditor, @NonNull AutoFocusEditText secondEditor,
      @NonNull AutoFocusEditText thirdEditor, @NonNull AutoFocusEditText fourthEditor,
      @NonNull ConstraintLayout editorLayout, @NonNull MaterialTextView helperText) {
    this.rootView = rootView;
    this.firstEditor = firstEditor;
    this.secondEditor = secondEditor;
    this.thirdEditor = thirdEditor;
    this.fourthEditor = fourthEditor;
    this.editorLayout = editorLayout;
    this.helperText = helperText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEditorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = CellViewIds.first_editor;
      AutoFocusEditText firstEditor = ViewBindings.findChildViewById(rootView, id);
      if (firstEditor == null) {
        break missingId;
      }

      id = CellViewIds.second_editor;
      AutoFocusEditText secondEditor = ViewBindings.findChildViewById(rootView, id);
      if (secondEditor == null) {
        break missingId;
      }

      id = CellViewIds.third_editor;
      AutoFocusEditText thirdEditor = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditor == null) {
        break missingId;
      }

      id = CellViewIds.fourth_editor;
      AutoFocusEditText fourthEditor = ViewBindings.findChildViewById(rootView, id);
      if (fourthEditor == null) {
        break missingId;
      }

      // editorLayout is only the root cast to ConstraintLayout. A root of another type fails here
      // with ClassCastException, before helper_text is searched.
      ConstraintLayout editorLayout = (ConstraintLayout) rootView;

      id = CellViewIds.helper_text;
      MaterialTextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      return new CellEditorBinding((ConstraintLayout) rootView, firstEditor, secondEditor,
          thirdEditor, fourthEditor, editorLayout, helperText);
    }
    // Runs only after a break, with id still set to the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
