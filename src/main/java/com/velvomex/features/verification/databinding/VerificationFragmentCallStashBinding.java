/*
 * Binds the verification_fragment_call_stash layout, whose ConstraintLayout root holds a
 * MaterialButton and a title TextView. inflate creates the tree unattached and adds it to parent
 * only when asked. It then calls bind, which finds both children and throws at the first one that
 * is absent, so a returned binding always has both fields set. The instance only exposes the
 * views.
 */
package com.velvomex.features.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.verification.R;

/**
 * View binding for the {@code verification_fragment_call_stash} layout.
 */
public final class VerificationFragmentCallStashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView title;

  private VerificationFragmentCallStashBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationFragmentCallStashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verification_fragment_call_stash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationFragmentCallStashBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after a break it names exactly the view that
    // was not found.
    int id;
    // A break from this labelled block skips the constructor and falls through to the error below.
    // The block itself only ever exits by its return, so reaching the code after it means a lookup
    // failed.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new VerificationFragmentCallStashBinding((ConstraintLayout) rootView, button, title);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing entry, for example title, rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
