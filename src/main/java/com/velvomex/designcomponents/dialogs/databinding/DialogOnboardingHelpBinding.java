/*
 * View binding for the dialog_onboarding_help layout: inflate builds the view tree, optionally
 * adds it to the parent, then hands it to bind. bind looks up the header text and the list by id
 * and wraps them with the root. If either child is missing, it throws a NullPointerException
 * instead.
 */
package com.velvomex.designcomponents.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.cells.R;

public final class DialogOnboardingHelpBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView listView;

  private DialogOnboardingHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnboardingHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind gets the view it expects, and the parent is joined explicitly below.
    View root = inflater.inflate(R.layout.dialog_onboarding_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnboardingHelpBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being looked up, so after a break it names the missing child in
    // the exception.
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogOnboardingHelpBinding((LinearLayout) rootView, headerText, listView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
