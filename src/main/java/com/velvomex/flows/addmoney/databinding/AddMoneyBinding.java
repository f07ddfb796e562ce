/*
 * Holds typed references to the views of the add_money layout, including a nested binding for an
 * included keypad layout found under R.id.header. inflate builds the tree and defers to bind. bind
 * checks seven ids in order, wrapping the header view in its own binding as soon as it is found.
 * It then either returns the holder or throws, naming the first absent id.
 */
package com.velvomex.flows.addmoney.databinding;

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
import com.velvomex.designcomponents.views.databinding.StashKeypadBinding;
import com.velvomex.flows.addmoney.R;

/**
 * View binding for the {@code add_money} layout.
 */
public final class AddMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountLabel;

  /**
   * Binding of the included keypad layout.
   */
  @NonNull
  public final StashKeypadBinding header;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  private AddMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountLabel,
      @NonNull StashKeypadBinding header, @NonNull TextView balanceText,
      @NonNull TextView limitText, @NonNull MaterialButton continueButton,
      @NonNull TextView noteText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.header = header;
    this.balanceText = balanceText;
    this.limitText = limitText;
    this.continueButton = continueButton;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when attachToParent is true the root is added by
    // hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.add_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child view; throws if one of them is missing.
   */
  @NonNull
  public static AddMoneyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can still name it after a break.
    int id;
    missingId: {
      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because this class stores only the keypad binding built from it
      // on the next step.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the keypad binding is created even if a later id
      // turns out to be missing and the method then throws.
      StashKeypadBinding headerBinding = StashKeypadBinding.bind(header);

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.limitText;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The nested keypad binding, not the raw header view, goes into the header field; the cast
      // requires a ConstraintLayout root.
      return new AddMoneyBinding((ConstraintLayout) rootView, amountLabel, headerBinding,
          balanceText, limitText, continueButton, noteText, footerText);
    }
    // Reached only through a break, with id still holding the failed lookup's id; getResourceName
    // converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
