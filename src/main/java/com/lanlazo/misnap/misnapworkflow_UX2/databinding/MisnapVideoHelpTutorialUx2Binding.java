/*
 * Gives typed, null-checked access to the views of the video help tutorial layout. inflate builds
 * the tree from misnap_video_help_tutorial_ux2 and passes the root to bind. bind finds nine
 * required children in a fixed order, turns the three message children into nested bindings, and
 * hands all of them, with the root, to the private constructor. Unlike the first-time tutorial
 * binding, no public field aliases the root, so the root ConstraintLayout is reached only through
 * getRoot. The first absent child ends the lookup with an exception naming it.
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

public final class MisnapVideoHelpTutorialUx2Binding implements ViewBinding {

    /**
     * Private and exposed only through getRoot; bind sets it from the view it was given, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineMarginLeft;

    @NonNull
    public final Guideline guidelineMarginRight;

    @NonNull
    public final Guideline guidelineMarginTop;

    /**
     * Plain View rather than a binding or widget type, so anything inside it needs a cast or a
     * further lookup.
     */
    @NonNull
    public final View misnapVideoHelpButtonsUx2;

    /**
     * Nested binding for an included child; its inner views are read through this object rather
     * than searched for again.
     */
    @NonNull
    public final MisnapDetailedFailoverReasonUx2Binding misnapVideoHelpMessage1;

    @NonNull
    public final MisnapDetailedFailoverReasonUx2Binding misnapVideoHelpMessage2;

    @NonNull
    public final MisnapDetailedFailoverReasonUx2Binding misnapVideoHelpMessage3;

    @NonNull
    public final Button videoHelpContinueBtnUx2;

    @NonNull
    public final LinearLayout videoHelpScr;

    /**
     * Private so that only bind, after every lookup has succeeded, can create an instance.
     */
    private MisnapVideoHelpTutorialUx2Binding(@NonNull ConstraintLayout pRootView,
            @NonNull Guideline pGuidelineMarginLeft, @NonNull Guideline pGuidelineMarginRight,
            @NonNull Guideline pGuidelineMarginTop, @NonNull View pMisnapVideoHelpButtonsUx2,
            @NonNull MisnapDetailedFailoverReasonUx2Binding pMisnapVideoHelpMessage1,
            @NonNull MisnapDetailedFailoverReasonUx2Binding pMisnapVideoHelpMessage2,
            @NonNull MisnapDetailedFailoverReasonUx2Binding pMisnapVideoHelpMessage3,
            @NonNull Button pVideoHelpContinueBtnUx2, @NonNull LinearLayout pVideoHelpScr) {
        rootView = pRootView;
        guidelineMarginLeft = pGuidelineMarginLeft;
        guidelineMarginRight = pGuidelineMarginRight;
        guidelineMarginTop = pGuidelineMarginTop;
        misnapVideoHelpButtonsUx2 = pMisnapVideoHelpButtonsUx2;
        misnapVideoHelpMessage1 = pMisnapVideoHelpMessage1;
        misnapVideoHelpMessage2 = pMisnapVideoHelpMessage2;
        misnapVideoHelpMessage3 = pMisnapVideoHelpMessage3;
        videoHelpContinueBtnUx2 = pVideoHelpContinueBtnUx2;
        videoHelpScr = pVideoHelpScr;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MisnapVideoHelpTutorialUx2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach; the root gets no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MisnapVideoHelpTutorialUx2Binding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below keeps attachment under this method's
        // control, while a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.misnap_video_help_tutorial_ux2, parent, false);
        // A true flag with a null parent fails in addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MisnapVideoHelpTutorialUx2Binding bind(@NonNull View rootView) {
        // After a break, this still holds the id of the failed lookup, which is all the error path
        // needs.
        int id;
        // Any missing child breaks out so its resource name can be reported.
        missingId: {
            // Order decides what is reported: with both guideline_margin_left and videoHelpScr
            // missing, the message names guideline_margin_left, because the first miss breaks out.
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

            id = R.id.misnap_video_help_buttons_ux2;
            View misnapVideoHelpButtonsUx2 = ViewBindings.findChildViewById(rootView, id);
            if (misnapVideoHelpButtonsUx2 == null) {
                break missingId;
            }

            id = R.id.misnap_video_help_message_1;
            View misnapVideoHelpMessage1 = ViewBindings.findChildViewById(rootView, id);
            if (misnapVideoHelpMessage1 == null) {
                break missingId;
            }
            // An exception from the nested bind is not caught here and leaves this method as is.
            MisnapDetailedFailoverReasonUx2Binding binding_misnapVideoHelpMessage1 = MisnapDetailedFailoverReasonUx2Binding.bind(misnapVideoHelpMessage1);

            id = R.id.misnap_video_help_message_2;
            View misnapVideoHelpMessage2 = ViewBindings.findChildViewById(rootView, id);
            if (misnapVideoHelpMessage2 == null) {
                break missingId;
            }
            MisnapDetailedFailoverReasonUx2Binding binding_misnapVideoHelpMessage2 = MisnapDetailedFailoverReasonUx2Binding.bind(misnapVideoHelpMessage2);

            id = R.id.misnap_video_help_message_3;
            View misnapVideoHelpMessage3 = ViewBindings.findChildViewById(rootView, id);
            if (misnapVideoHelpMessage3 == null) {
                break missingId;
            }
            MisnapDetailedFailoverReasonUx2Binding binding_misnapVideoHelpMessage3 = MisnapDetailedFailoverReasonUx2Binding.bind(misnapVideoHelpMessage3);

            id = R.id.video_help_continue_btn_ux2;
            Button videoHelpContinueBtnUx2 = ViewBindings.findChildViewById(rootView, id);
            if (videoHelpContinueBtnUx2 == null) {
                break missingId;
            }

            id = R.id.videoHelpScr;
            LinearLayout videoHelpScr = ViewBindings.findChildViewById(rootView, id);
            if (videoHelpScr == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout; it comes
            // after all lookups, so a wrong root that also lacks a child reports the missing id
            // first.
            return new MisnapVideoHelpTutorialUx2Binding((ConstraintLayout) rootView, guidelineMarginLeft,
                    guidelineMarginRight, guidelineMarginTop, misnapVideoHelpButtonsUx2,
                    binding_misnapVideoHelpMessage1, binding_misnapVideoHelpMessage2,
                    binding_misnapVideoHelpMessage3, videoHelpContinueBtnUx2, videoHelpScr);
        }
        // getResourceName gives the package:type/entry form, so the message carries a readable
        // name rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
