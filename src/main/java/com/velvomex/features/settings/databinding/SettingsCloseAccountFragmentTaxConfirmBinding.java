/*
 * Binds the IRA withholding confirmation layout: a root LinearLayout, a RecyclerView of cells,
 * four TextViews, two CheckBoxes and a submit Button. inflate always inflates without attaching
 * and then, if asked, adds the root to the parent before handing it to bind. bind checks the eight
 * children in declaration order and throws a NullPointerException with the resource name of the
 * first missing one; the binding is built only when all eight are found.
 */
package com.velvomex.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.settings.R;

/**
 * View binding for the {@code settings_close_account_fragment_tax_confirm} layout, the IRA withholding confirmation of closing the account.
 */
public final class SettingsCloseAccountFragmentTaxConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView topContentRecyclerView;

  /**
   * Field names follow their own scheme: subtitleText holds close_account_tax_federal, labelThree
   * holds close_account_tax_state and labelTwo holds close_account_tax_signature.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  /**
   * A TextView bound to close_account_tax_edit.
   */
  @NonNull
  public final TextView editTextView;

  /**
   * The two checkboxes are bound to close_account_tax_agree_federal and
   * close_account_tax_agree_state respectively.
   */
  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final Button submitButton;

  private SettingsCloseAccountFragmentTaxConfirmBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView topContentRecyclerView, @NonNull TextView subtitleText, @NonNull TextView labelThree, @NonNull TextView labelTwo, @NonNull TextView editTextView, @NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.topContentRecyclerView = topContentRecyclerView;
    this.subtitleText = subtitleText;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.editTextView = editTextView;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsCloseAccountFragmentTaxConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; with true it would return the
    // parent, and bind would search that instead.
    View root = inflater.inflate(R.layout.settings_close_account_fragment_tax_confirm, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsCloseAccountFragmentTaxConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block, skipping the constructor call and
    // falling through to the throw below.
    missingId: {
      id = R.id.close_account_tax_confirm_cells;
      // findChildViewById is generic, so the found view is cast to the declared type; a view of
      // another class with this id throws ClassCastException.
      RecyclerView topContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.close_account_tax_federal;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.close_account_tax_state;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.close_account_tax_signature;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.close_account_tax_edit;
      TextView editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.close_account_tax_agree_federal;
      CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.close_account_tax_agree_state;
      CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.close_account_tax_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new SettingsCloseAccountFragmentTaxConfirmBinding((LinearLayout) rootView, topContentRecyclerView, subtitleText, labelThree, labelTwo, editTextView, firstCheckBox, secondCheckBox, submitButton);
    }
    // If both checkboxes were missing, id would still name close_account_tax_agree_federal,
    // because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
