/*
 * Binds the manual first-time tutorial layout used for the non-ID case, a ConstraintLayout root
 * holding a checkbox, a button, three guidelines, a LinearLayout, a button container and three
 * included message views. inflate creates the tree and passes it to bind. bind resolves every
 * child by ID, top to bottom, and stops at the first absent one with a NullPointerException that
 * names it. The three message views each get their own nested binding of the same type, and the
 * root view fills both rootView and misnapLayoutManualFirstTimeTutorial.
 */
package com.lanlazo.misnap.misnapworkflow_UX2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlazo.misnap.misnapworkflow_UX2.R;

public final class ManualFirstTimeTutorialNonIdUx2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxDontShowAgain;

  @NonNull
  public final Button ftManualTutBtn;

  /**
   * The three guideline fields give callers access to the layout's left, right and top margin
   * guides.
   */
  @NonNull
  public final Guideline guidelineMarginLeft;

  @NonNull
  public final Guideline guidelineMarginRight;

  @NonNull
  public final Guideline guidelineMarginTop;

  /**
   * LinearLayout found under its own ID inside the root; it is a separate view from the root
   * layout.
   */
  @NonNull
  public final LinearLayout manualFirstTimeTutorial;

  @NonNull
  public final ConstraintLayout misnapLayoutManualFirstTimeTutorial;

  @NonNull
  public final View misnapManualFirstTimeButtonsUx2;

  /**
   * Three separate bindings of one type, one for each included message view, in the order 1, 2, 3.
   */
  @NonNull
  public final MisnapDetailedFailoverReasonUx2Binding misnapManualTutorialMessage1;

  @NonNull
  public final MisnapDetailedFailoverReasonUx2Binding misnapManualTutorialMessage2;

  @NonNull
  public final MisnapDetailedFailoverReasonUx2Binding misnapManualTutorialMessage3;

  private ManualFirstTimeTutorialNonIdUx2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxDontShowAgain, @NonNull Button ftManualTutBtn,
      @NonNull Guideline guidelineMarginLeft, @NonNull Guideline guidelineMarginRight,
      @NonNull Guideline guidelineMarginTop, @NonNull LinearLayout manualFirstTimeTutorial,
      @NonNull ConstraintLayout misnapLayoutManualFirstTimeTutorial,
      @NonNull View misnapManualFirstTimeButtonsUx2,
      @NonNull MisnapDetailedFailoverReasonUx2Binding misnapManualTutorialMessage1,
      @NonNull MisnapDetailedFailoverReasonUx2Binding misnapManualTutorialMessage2,
      @NonNull MisnapDetailedFailoverReasonUx2Binding misnapManualTutorialMessage3) {
    this.rootView = rootView;
    this.checkboxDontShowAgain = checkboxDontShowAgain;
    this.ftManualTutBtn = ftManualTutBtn;
    this.guidelineMarginLeft = guidelineMarginLeft;
    this.guidelineMarginRight = guidelineMarginRight;
    this.guidelineMarginTop = guidelineMarginTop;
    this.manualFirstTimeTutorial = manualFirstTimeTutorial;
    this.misnapLayoutManualFirstTimeTutorial = misnapLayoutManualFirstTimeTutorial;
    this.misnapManualFirstTimeButtonsUx2 = misnapManualFirstTimeButtonsUx2;
    this.misnapManualTutorialMessage1 = misnapManualTutorialMessage1;
    this.misnapManualTutorialMessage2 = misnapManualTutorialMessage2;
    this.misnapManualTutorialMessage3 = misnapManualTutorialMessage3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualFirstTimeTutorialNonIdUx2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so placing the returned root is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualFirstTimeTutorialNonIdUx2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that bind always gets the inflated root. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.manual_first_time_tutorial_non_id_ux2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualFirstTimeTutorialNonIdUx2Binding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID still in "id".
    int id;
    // Lookups search beneath rootView only, so every required child is found by ID and the root
    // itself is taken by cast.
    missingId: {
      id = R.id.checkbox_dont_show_again;
      CheckBox checkboxDontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDontShowAgain == null) {
        break missingId;
      }

      id = R.id.ft_manual_tut_btn;
      Button ftManualTutBtn = ViewBindings.findChildViewById(rootView, id);
      if (ftManualTutBtn == null) {
        break missingId;
      }

      // All three guidelines are required; missing any one of them fails the whole bind.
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

      id = R.id.manualFirstTimeTutorial;
      LinearLayout manualFirstTimeTutorial = ViewBindings.findChildViewById(rootView, id);
      if (manualFirstTimeTutorial == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is passed anything other than a
      // ConstraintLayout; this happens after the six lookups above have succeeded.
      ConstraintLayout misnapLayoutManualFirstTimeTutorial = (ConstraintLayout) rootView;

      id = R.id.misnap_manual_first_time_buttons_ux2;
      View misnapManualFirstTimeButtonsUx2 = ViewBindings.findChildViewById(rootView, id);
      if (misnapManualFirstTimeButtonsUx2 == null) {
        break missingId;
      }

      id = R.id.misnap_manual_tutorial_message_1;
      View misnapManualTutorialMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (misnapManualTutorialMessage1 == null) {
        break missingId;
      }
      // Each message binding is built right after its view is confirmed. If message 3 is missing,
      // the bindings already made for 1 and 2 are discarded when the exception is thrown.
      MisnapDetailedFailoverReasonUx2Binding binding_misnapManualTutorialMessage1 = MisnapDetailedFailoverReasonUx2Binding.bind(misnapManualTutorialMessage1);

      id = R.id.misnap_manual_tutorial_message_2;
      View misnapManualTutorialMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (misnapManualTutorialMessage2 == null) {
        break missingId;
      }
      MisnapDetailedFailoverReasonUx2Binding binding_misnapManualTutorialMessage2 = MisnapDetailedFailoverReasonUx2Binding.bind(misnapManualTutorialMessage2);

      id = R.id.misnap_manual_tutorial_message_3;
      View misnapManualTutorialMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (misnapManualTutorialMessage3 == null) {
        break missingId;
      }
      MisnapDetailedFailoverReasonUx2Binding binding_misnapManualTutorialMessage3 = MisnapDetailedFailoverReasonUx2Binding.bind(misnapManualTutorialMessage3);

      return new ManualFirstTimeTutorialNonIdUx2Binding((ConstraintLayout) rootView,
          checkboxDontShowAgain, ftManualTutBtn, guidelineMarginLeft, guidelineMarginRight,
          guidelineMarginTop, manualFirstTimeTutorial, misnapLayoutManualFirstTimeTutorial,
          misnapManualFirstTimeButtonsUx2, binding_misnapManualTutorialMessage1,
          binding_misnapManualTutorialMessage2, binding_misnapManualTutorialMessage3);
    }
    // Converts the remembered ID to a name of the form
    // package:id/misnap_manual_tutorial_message_2, so the error shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
