/*
 * Gives typed access to the button, icon and two text views of the add_money_icon layout. inflate
 * creates the tree and calls bind. bind resolves the four children in order and either builds the
 * holder or throws, naming the first id it could not find.
 */
package com.velvomex.flows.addmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.flows.addmoney.R;

/**
 * View binding for the {@code add_money_icon} layout.
 */
public final class AddMoneyIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView iconImage;

  /**
   * Field names differ from ids: this one is looked up by R.id.bodyText and secondText by
   * R.id.captionText.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private AddMoneyIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView iconImage,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoneyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the flag forced to false lets parent supply layout params only; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.add_money_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child view; throws if one of them is missing.
   */
  @NonNull
  public static AddMoneyIconBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so its last value survives a break.
    int id;
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new AddMoneyIconBinding((ConstraintLayout) rootView, actionButton, iconImage,
          firstText, secondText);
    }
    // With iconImage missing, id still holds R.id.iconImage, so the message names that id even if
    // captionText is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
