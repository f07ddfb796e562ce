/*
 * Wraps an already-inflated view with a FrameLayout root and a TextView with id
 * custodian_country_section_title. bind finds that text view and builds the binding. When the text
 * view is missing, it throws a NullPointerException whose message carries the id's resource name.
 */
package com.velvomex.features.custodian.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.app.R;

/**
 * Typed references to a frame layout root and its one text view.
 */
public final class CountrySectionBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView sectionTitle;

  private CountrySectionBinding(@NonNull FrameLayout rootView, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySectionBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and reaches the throw, with id set to the
    // id it looked for.
    missingId: {
      id = R.id.custodian_country_section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new CountrySectionBinding((FrameLayout) rootView, sectionTitle);
    }
    // The full package:type/entry name of the id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
