/*
 * Inflates or binds a coordinator-based form with a title, a subtitle, email and password inputs
 * and their TextInputLayout fields, a progress bar and an included toolbar. inflate builds the
 * tree and hands its root to bind, which resolves each view by id once and stores it in a final
 * field. The toolbar include is turned into a ViewOnlyBinding during bind. A caller gets either a
 * fully filled binding or a NullPointerException naming the first id that could not be found.
 */
package com.velvomex.applegacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.velvomex.applegacy.LayoutIds;
import com.velvomex.applegacy.ViewIds;
import com.velvomex.designcomponents.cells.databinding.ViewOnlyBinding;

public final class CoordinatorFormBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewOnlyBinding toolbarInclude;

  private CoordinatorFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText emailInput, @NonNull TextInputLayout emailLayout,
      @NonNull EditText passwordInput, @NonNull TextInputLayout passwordLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView subtitleView, @NonNull TextView titleView,
      @NonNull ViewOnlyBinding toolbarInclude) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.progressBar = progressBar;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation uses parent only for layout parameters. The root joins parent only when
   * attachToParent is true, and bind then runs on it whether or not it was added.
   */
  @NonNull
  public static CoordinatorFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.coordinatorForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorFormBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = ViewIds.formTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The include is located as a plain View first so that its absence is reported by id. Only a
      // found view is passed to ViewOnlyBinding.bind.
      id = ViewIds.formToolbar;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ViewOnlyBinding binding_toolbarInclude = ViewOnlyBinding.bind(toolbarInclude);

      id = ViewIds.formSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Each EditText is checked before its TextInputLayout, so if both the email input and its
      // layout are absent, the message names emailInput.
      id = ViewIds.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ViewIds.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = ViewIds.passwordInput;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = ViewIds.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // The progress bar is checked last; its name is reported only when all seven earlier views,
      // toolbar included, were found.
      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new CoordinatorFormBinding((CoordinatorLayout) rootView, emailInput, emailLayout,
          passwordInput, passwordLayout, progressBar, subtitleView, titleView,
          binding_toolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
