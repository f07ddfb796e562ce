/*
 * Gives typed, null-checked access to the views of the first-time video tutorial layout. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each required
 * child by id, wraps the three message children in their own nested bindings, and passes
 * everything to the private constructor. The resulting instance only holds final references, so
 * callers read views through its fields and getRoot. A layout lacking any required id makes bind
 * throw instead of returning a partial object.
 */
package com.lanlazo.misnap.misnapworkflow_UX2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlazo.misnap.misnapworkflow_UX2.R;

public final class MisnapVideoFirstTimeTutorialNonIdUx2Binding implements ViewBinding {

    /**
     * Same object as misnapLayoutVideoFirstTimeTutorial, since bind assigns both from the one cast
     * of the inflated root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkboxDontShowAgain;

    @NonNull
    public final Button ftVideoTutBtn;

    @NonNull
    public final Guideline guidelineMarginLeft;

    @NonNull
    public final Guideline guidelineMarginRight;

    @NonNull
    public final Guideline guidelineMarginTop;

    @NonNull
    public final ConstraintLayout misnapLayoutVideoFirstTimeTutorial;

    /**
     * Nested binding over an included child, so its inner views are reached through this field
     * rather than looked up again from the root.
     */
    @NonNull
    public final MisnapDetailedFailoverReasonUx2Binding misnapVideoFtMessage1;

    @NonNull
    public final MisnapDetailedFailoverReasonUx2Binding misnapVideoFtMessage2;

    @NonNull
    public final MisnapDetailedFailoverReasonUx2Binding misnapVideoFtMessage3;

    /**
     * Kept as a plain View, so callers must cast it or search inside it to reach anything more
     * specific.
     */
    @NonNull
    public final View misnapVideoHelpButtonsUx2;

    /**
     * Private so instances come only from bind, which has already checked that every argument was
     * found and is non-null.
     */
    private MisnapVideoFirstTimeTutorialNonIdUx2Binding(@NonNull ConstraintLayout pRootView,
            @NonNull CheckBox pCheckboxDontShowAgain, @NonNull Button pFtVideoTutBtn,
            @NonNull Guideline pGuidelineMarginLeft, @NonNull Guideline pGuidelineMarginRight,
            @NonNull Guideline pGuidelineMarginTop,
            @NonNull ConstraintLayout pMisnapLayoutVideoFirstTimeTutorial,
            @NonNull MisnapDetailedFailoverReasonUx2Binding pMisnapVideoFtMessage1,
            @NonNull MisnapDetailedFailoverReasonUx2Binding pMisnapVideoFtMessage2,
            @NonNull MisnapDetailedFailoverReasonUx2Binding pMisnapVideoFtMessage3,
            @NonNull View pMisnapVideoHelpButtonsUx2) {
        rootView = pRootView;
        checkboxDontShowAgain = pCheckboxDontShowAgain;
        ftVideoTutBtn = pFtVideoTutBtn;
        guidelineMarginLeft = pGuidelineMarginLeft;
        guidelineMarginRight = pGuidelineMarginRight;
        guidelineMarginTop = pGuidelineMarginTop;
        misnapLayoutVideoFirstTimeTutorial = pMisnapLayoutVideoFirstTimeTutorial;
        misnapVideoFtMessage1 = pMisnapVideoFtMessage1;
        misnapVideoFtMessage2 = pMisnapVideoFtMessage2;
        misnapVideoFtMessage3 = pMisnapVideoFtMessage3;
        misnapVideoHelpButtonsUx2 = pMisnapVideoHelpButtonsUx2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MisnapVideoFirstTimeTutorialNonIdUx2Binding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root: with no parent given, no container layout params are applied to
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MisnapVideoFirstTimeTutorialNonIdUx2Binding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent supply layout params while leaving the
        // add to the check below, so the root is attached at most once.
        View root = inflater.inflate(R.layout.misnap_video_first_time_tutorial_non_id_ux2, parent, false);
        // When attachToParent is true, parent must be non-null, or addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if it throws, the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static MisnapVideoFirstTimeTutorialNonIdUx2Binding bind(@NonNull View rootView) {
        // Holds the id being checked, so after a break it still names the child that was not
        // found.
        int id;
        // Any missing child breaks out so its resource name can be reported.
        missingId: {
            // Checks run in this fixed order and stop at the first miss; if both
            // checkbox_dont_show_again and ft_video_tut_btn were absent, only
            // checkbox_dont_show_again would be named in the exception.
            id = R.id.checkbox_dont_show_again;
            CheckBox checkboxDontShowAgain = ViewBindings.findChildViewById(rootView, id);
            if (checkboxDontShowAgain == null) {
                break missingId;
            }

            id = R.id.ft_video_tut_btn;
            Button ftVideoTutBtn = ViewBindings.findChildViewById(rootView, id);
            if (ftVideoTutBtn == null) {
                break missingId;
            }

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

            // The root itself serves as this view; the cast throws ClassCastException if the root
            // is not a ConstraintLayout. That error skips the missing-id message, and because the
            // cast comes before the remaining lookups it fires even when later children are also
            // absent.
            ConstraintLayout misnapLayoutVideoFirstTimeTutorial = (ConstraintLayout) rootView;

            id = R.id.misnap_video_ft_message_1;
            View misnapVideoFtMessage1 = ViewBindings.findChildViewById(rootView, id);
            if (misnapVideoFtMessage1 == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind passes straight out of this method; only
            // null lookups made here lead to the missing-id message.
            MisnapDetailedFailoverReasonUx2Binding binding_misnapVideoFtMessage1 = MisnapDetailedFailoverReasonUx2Binding.bind(misnapVideoFtMessage1);

            id = R.id.misnap_video_ft_message_2;
            View misnapVideoFtMessage2 = ViewBindings.findChildViewById(rootView, id);
            if (misnapVideoFtMessage2 == null) {
                break missingId;
            }
            MisnapDetailedFailoverReasonUx2Binding binding_misnapVideoFtMessage2 = MisnapDetailedFailoverReasonUx2Binding.bind(misnapVideoFtMessage2);

            id = R.id.misnap_video_ft_message_3;
            View misnapVideoFtMessage3 = ViewBindings.findChildViewById(rootView, id);
            if (misnapVideoFtMessage3 == null) {
                break missingId;
            }
            MisnapDetailedFailoverReasonUx2Binding binding_misnapVideoFtMessage3 = MisnapDetailedFailoverReasonUx2Binding.bind(misnapVideoFtMessage3);

            id = R.id.misnap_video_help_buttons_ux2;
            View misnapVideoHelpButtonsUx2 = ViewBindings.findChildViewById(rootView, id);
            if (misnapVideoHelpButtonsUx2 == null) {
                break missingId;
            }

            return new MisnapVideoFirstTimeTutorialNonIdUx2Binding((ConstraintLayout) rootView, checkboxDontShowAgain,
                    ftVideoTutBtn, guidelineMarginLeft, guidelineMarginRight, guidelineMarginTop,
                    misnapLayoutVideoFirstTimeTutorial, binding_misnapVideoFtMessage1, binding_misnapVideoFtMessage2,
                    binding_misnapVideoFtMessage3, misnapVideoHelpButtonsUx2);
        }
        // Reached only through a break; getResourceName returns the package:type/entry form, so
        // the message shows a readable id instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
