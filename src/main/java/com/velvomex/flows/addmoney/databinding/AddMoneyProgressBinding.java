/*
 * Holds the title, progress bar and three text views of the add_money_progress layout. inflate
 * builds the layout and calls bind. bind looks up five children in order, each under an id
 * starting with progress. It returns the holder only when all five are found; otherwise it throws
 * with the first missing id's resource name.
 */
package com.velvomex.flows.addmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.flows.addmoney.R;

/**
 * View binding for the {@code add_money_progress} layout.
 */
public final class AddMoneyProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.progressTitle.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Only referenced here; this class never sets its progress value or visibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private AddMoneyProgressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ProgressBar progressBar, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoneyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.add_money_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child view; throws if one of them is missing.
   */
  @NonNull
  public static AddMoneyProgressBinding bind(@NonNull View rootView) {
    // Declared before the block so the error path can still read the failed id after a break.
    int id;
    missingId: {
      id = R.id.progressTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressFirstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.progressSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.progressThirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new AddMoneyProgressBinding((ConstraintLayout) rootView, titleText, progressBar,
          firstText, secondText, thirdText);
    }
    // For example, if progressBar is absent, the break leaves id at R.id.progressBar and the later
    // text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
