/*
 * Binds the manual first-time tutorial layout, whose root is a ConstraintLayout, to typed
 * references for its checkbox, button, button container, image and a nested message binding.
 * inflate builds the view tree and passes it to bind. bind looks up each child by ID in a fixed
 * order and throws a NullPointerException naming the first one that is absent. The root view fills
 * both rootView and misnapLayoutManualFirstTimeTutorial, so those fields point at the same view.
 */
package com.lanlazo.misnap.misnapworkflow_UX2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlazo.misnap.misnapworkflow_UX2.R;

public final class ManualFirstTimeTutorialIdsUx2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxDontShowAgain;

  @NonNull
  public final Button ftManualTutBtn;

  @NonNull
  public final ConstraintLayout misnapLayoutManualFirstTimeTutorial;

  @NonNull
  public final View misnapManualFirstTimeButtonsUx2;

  /**
   * Binding wrapped around the included message view, through which callers reach that
   * sub-layout's own children.
   */
  @NonNull
  public final MisnapDetailedFailoverReasonUx2Binding misnapManualFtMessageUx2;

  @NonNull
  public final ImageView misnapTutorialImageUx2;

  private ManualFirstTimeTutorialIdsUx2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxDontShowAgain, @NonNull Button ftManualTutBtn,
      @NonNull ConstraintLayout misnapLayoutManualFirstTimeTutorial,
      @NonNull View misnapManualFirstTimeButtonsUx2,
      @NonNull MisnapDetailedFailoverReasonUx2Binding misnapManualFtMessageUx2,
      @NonNull ImageView misnapTutorialImageUx2) {
    this.rootView = rootView;
    this.checkboxDontShowAgain = checkboxDontShowAgain;
    this.ftManualTutBtn = ftManualTutBtn;
    this.misnapLayoutManualFirstTimeTutorial = misnapLayoutManualFirstTimeTutorial;
    this.misnapManualFirstTimeButtonsUx2 = misnapManualFirstTimeButtonsUx2;
    this.misnapManualFtMessageUx2 = misnapManualFtMessageUx2;
    this.misnapTutorialImageUx2 = misnapTutorialImageUx2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualFirstTimeTutorialIdsUx2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualFirstTimeTutorialIdsUx2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view below, so bind gets the layout's
    // own root rather than the parent. When attachToParent is true, parent must not be null, or
    // the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.manual_first_time_tutorial_ids_ux2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualFirstTimeTutorialIdsUx2Binding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID still in "id".
    int id;
    // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, which is why
    // the root is taken by a cast instead of a lookup.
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

      // The layout root is this view itself; the cast throws ClassCastException when bind is
      // handed a view that is not a ConstraintLayout.
      ConstraintLayout misnapLayoutManualFirstTimeTutorial = (ConstraintLayout) rootView;

      id = R.id.misnap_manual_first_time_buttons_ux2;
      View misnapManualFirstTimeButtonsUx2 = ViewBindings.findChildViewById(rootView, id);
      if (misnapManualFirstTimeButtonsUx2 == null) {
        break missingId;
      }

      id = R.id.misnap_manual_ft_message_ux2;
      View misnapManualFtMessageUx2 = ViewBindings.findChildViewById(rootView, id);
      if (misnapManualFtMessageUx2 == null) {
        break missingId;
      }
      // Only runs once the included view is known to exist, so the nested binding is built from a
      // non-null view.
      MisnapDetailedFailoverReasonUx2Binding binding_misnapManualFtMessageUx2 = MisnapDetailedFailoverReasonUx2Binding.bind(misnapManualFtMessageUx2);

      id = R.id.misnap_tutorial_image_ux2;
      ImageView misnapTutorialImageUx2 = ViewBindings.findChildViewById(rootView, id);
      if (misnapTutorialImageUx2 == null) {
        break missingId;
      }

      return new ManualFirstTimeTutorialIdsUx2Binding((ConstraintLayout) rootView,
          checkboxDontShowAgain, ftManualTutBtn, misnapLayoutManualFirstTimeTutorial,
          misnapManualFirstTimeButtonsUx2, binding_misnapManualFtMessageUx2, misnapTutorialImageUx2);
    }
    // Turns the numeric ID into its resource name, of the form package:id/ft_manual_tut_btn, so
    // the exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
