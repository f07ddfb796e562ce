/*
 * Binds the manual help tutorial layout, a ConstraintLayout root holding three guidelines, a
 * continue button, a LinearLayout, a button container and three included message views. inflate
 * creates the tree and passes it to bind. bind looks up each child by ID in a fixed order and
 * throws a NullPointerException that names the first missing one. Each of the three message views
 * is wrapped in its own nested binding of the same type. The root is kept only as rootView.
 */
package com.lanlazo.misnap.misnapworkflow_UX2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlazo.misnap.misnapworkflow_UX2.R;

public final class ManualHelpTutorialUx2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineMarginLeft;

  @NonNull
  public final Guideline guidelineMarginRight;

  @NonNull
  public final Guideline guidelineMarginTop;

  /**
   * Continue button, found by ID like every other child; a layout without it fails bind.
   */
  @NonNull
  public final Button manualHelpContinueBtnUx2;

  @NonNull
  public final LinearLayout manualHelpScr;

  @NonNull
  public final View misnapManualHelpButtonsUx2;

  /**
   * One nested binding per included message view, numbered in the layout's order.
   */
  @NonNull
  public final MisnapDetailedFailoverReasonUx2Binding misnapManualHelpMessage1;

  @NonNull
  public final MisnapDetailedFailoverReasonUx2Binding misnapManualHelpMessage2;

  @NonNull
  public final MisnapDetailedFailoverReasonUx2Binding misnapManualHelpMessage3;

  private ManualHelpTutorialUx2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineMarginLeft, @NonNull Guideline guidelineMarginRight,
      @NonNull Guideline guidelineMarginTop, @NonNull Button manualHelpContinueBtnUx2,
      @NonNull LinearLayout manualHelpScr, @NonNull View misnapManualHelpButtonsUx2,
      @NonNull MisnapDetailedFailoverReasonUx2Binding misnapManualHelpMessage1,
      @NonNull MisnapDetailedFailoverReasonUx2Binding misnapManualHelpMessage2,
      @NonNull MisnapDetailedFailoverReasonUx2Binding misnapManualHelpMessage3) {
    this.rootView = rootView;
    this.guidelineMarginLeft = guidelineMarginLeft;
    this.guidelineMarginRight = guidelineMarginRight;
    this.guidelineMarginTop = guidelineMarginTop;
    this.manualHelpContinueBtnUx2 = manualHelpContinueBtnUx2;
    this.manualHelpScr = manualHelpScr;
    this.misnapManualHelpButtonsUx2 = misnapManualHelpButtonsUx2;
    this.misnapManualHelpMessage1 = misnapManualHelpMessage1;
    this.misnapManualHelpMessage2 = misnapManualHelpMessage2;
    this.misnapManualHelpMessage3 = misnapManualHelpMessage3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualHelpTutorialUx2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualHelpTutorialUx2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that bind always gets the inflated root. When
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.manual_help_tutorial_ux2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualHelpTutorialUx2Binding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID still in "id".
    int id;
    // findChildViewById searches below rootView, so the root is never a lookup target and is
    // instead cast when the result is built.
    missingId: {
      id = R.id.guideline_margin_left;
      Guideline guidelineMarginLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMarginLeft == null) {
        break missingId;
      }

      id = R.id.guideline_margin_right;
      Guideline guidelineMarginRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMarginRight == null) {
        break missingId;
      }

      id = R.id.guideline_margin_top;
      Guideline guidelineMarginTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMarginTop == null) {
        break missingId;
      }

      id = R.id.manual_help_continue_btn_ux2;
      Button manualHelpContinueBtnUx2 = ViewBindings.findChildViewById(rootView, id);
      if (manualHelpContinueBtnUx2 == null) {
        break missingId;
      }

      id = R.id.manualHelpScr;
      LinearLayout manualHelpScr = ViewBindings.findChildViewById(rootView, id);
      if (manualHelpScr == null) {
        break missingId;
      }

      id = R.id.misnap_manual_help_buttons_ux2;
      View misnapManualHelpButtonsUx2 = ViewBindings.findChildViewById(rootView, id);
      if (misnapManualHelpButtonsUx2 == null) {
        break missingId;
      }

      // Each message view is wrapped right after it is found, so a later failure discards the
      // bindings already made.
      id = R.id.misnap_manual_help_message_1;
      View misnapManualHelpMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (misnapManualHelpMessage1 == null) {
        break missingId;
      }
      MisnapDetailedFailoverReasonUx2Binding binding_misnapManualHelpMessage1 = MisnapDetailedFailoverReasonUx2Binding.bind(misnapManualHelpMessage1);

      id = R.id.misnap_manual_help_message_2;
      View misnapManualHelpMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (misnapManualHelpMessage2 == null) {
        break missingId;
      }
      MisnapDetailedFailoverReasonUx2Binding binding_misnapManualHelpMessage2 = MisnapDetailedFailoverReasonUx2Binding.bind(misnapManualHelpMessage2);

      id = R.id.misnap_manual_help_message_3;
      View misnapManualHelpMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (misnapManualHelpMessage3 == null) {
        break missingId;
      }
      MisnapDetailedFailoverReasonUx2Binding binding_misnapManualHelpMessage3 = MisnapDetailedFailoverReasonUx2Binding.bind(misnapManualHelpMessage3);

      // The cast to ConstraintLayout comes only after all nine lookups succeed, and it throws
      // ClassCastException if the root is of another type.
      return new ManualHelpTutorialUx2Binding((ConstraintLayout) rootView, guidelineMarginLeft,
          guidelineMarginRight, guidelineMarginTop, manualHelpContinueBtnUx2, manualHelpScr,
          misnapManualHelpButtonsUx2, binding_misnapManualHelpMessage1,
          binding_misnapManualHelpMessage2, binding_misnapManualHelpMessage3);
    }
    // Maps the ID of the first absent view to a name of the form package:id/manualHelpScr for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
