/*
 * Gives typed, null-checked access to the views of the camera overlay layout
 * misnap_your_camera_overlay_stash. inflate builds the tree and passes its root to bind. bind
 * looks up sixteen required children (banners, buttons, toggles, text and image views) in a fixed
 * order and hands them, with the root, to the private constructor. The root is exposed both by
 * getRoot and as layoutMisnapYourCameraOverlayUx2. No nested bindings are made here, and bind
 * throws on the first missing child.
 */
package com.lanlazo.misnap.misnapworkflow_UX2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlazo.misnap.misnapworkflow_UX2.R;
import com.lanlazo.misnap.misnapworkflow_UX2.ui.AutoResizeTextView;

public final class MisnapYourCameraOverlayStashBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four banner views are plain View, so only View methods such as visibility and layout
     * apply without a cast.
     */
    @NonNull
    public final View bannerBottom;

    @NonNull
    public final View bannerLeft;

    @NonNull
    public final View bannerRight;

    @NonNull
    public final View bannerTop;

    @NonNull
    public final ImageButton closeButton;

    /**
     * Same object as rootView; bind assigns both from a single cast of the root.
     */
    @NonNull
    public final ConstraintLayout layoutMisnapYourCameraOverlayUx2;

    @NonNull
    public final TextView misnapBalloon;

    @NonNull
    public final ImageView misnapBug;

    @NonNull
    public final LinearLayout misnapBugBackground;

    @NonNull
    public final TextView misnapBugText;

    @NonNull
    public final TextView misnapCheckSubtextUx2;

    @NonNull
    public final TextView misnapCheckTextUx2;

    @NonNull
    public final ImageView misnapGhostImage;

    /**
     * Declared as the project's AutoResizeTextView rather than TextView, so that class's own
     * methods are available without a cast.
     */
    @NonNull
    public final AutoResizeTextView misnapGhostText;

    @NonNull
    public final ImageButton misnapOverlayCaptureButton;

    @NonNull
    public final Button overlayAutoToggle;

    @NonNull
    public final Button overlayFlashToggle;

    /**
     * Parameters share the field names, so each assignment needs this. to reach the field instead
     * of reassigning the parameter.
     */
    private MisnapYourCameraOverlayStashBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bannerBottom, @NonNull View bannerLeft, @NonNull View bannerRight,
            @NonNull View bannerTop, @NonNull ImageButton closeButton,
            @NonNull ConstraintLayout layoutMisnapYourCameraOverlayUx2,
            @NonNull TextView misnapBalloon, @NonNull ImageView misnapBug,
            @NonNull LinearLayout misnapBugBackground, @NonNull TextView misnapBugText,
            @NonNull TextView misnapCheckSubtextUx2, @NonNull TextView misnapCheckTextUx2,
            @NonNull ImageView misnapGhostImage, @NonNull AutoResizeTextView misnapGhostText,
            @NonNull ImageButton misnapOverlayCaptureButton, @NonNull Button overlayAutoToggle,
            @NonNull Button overlayFlashToggle) {
        this.rootView = rootView;
        this.bannerBottom = bannerBottom;
        this.bannerLeft = bannerLeft;
        this.bannerRight = bannerRight;
        this.bannerTop = bannerTop;
        this.closeButton = closeButton;
        this.layoutMisnapYourCameraOverlayUx2 = layoutMisnapYourCameraOverlayUx2;
        this.misnapBalloon = misnapBalloon;
        this.misnapBug = misnapBug;
        this.misnapBugBackground = misnapBugBackground;
        this.misnapBugText = misnapBugText;
        this.misnapCheckSubtextUx2 = misnapCheckSubtextUx2;
        this.misnapCheckTextUx2 = misnapCheckTextUx2;
        this.misnapGhostImage = misnapGhostImage;
        this.misnapGhostText = misnapGhostText;
        this.misnapOverlayCaptureButton = misnapOverlayCaptureButton;
        this.overlayAutoToggle = overlayAutoToggle;
        this.overlayFlashToggle = overlayFlashToggle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MisnapYourCameraOverlayStashBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MisnapYourCameraOverlayStashBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the check below, while parent, when given, still supplies layout
        // params for the root.
        View root = inflater.inflate(R.layout.misnap_your_camera_overlay_stash, parent, false);
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MisnapYourCameraOverlayStashBinding bind(@NonNull View rootView) {
        // Keeps the id of the latest lookup, so after a break it names the child that was not
        // found.
        int id;
        // Any missing child breaks out so its resource name can be reported.
        missingId: {
            // Lookups run top to bottom and stop at the first miss; if banner_top and
            // overlay_flash_toggle were both absent, the exception names banner_top only.
            id = R.id.banner_bottom;
            View bannerBottom = ViewBindings.findChildViewById(rootView, id);
            if (bannerBottom == null) {
                break missingId;
            }

            id = R.id.banner_left;
            View bannerLeft = ViewBindings.findChildViewById(rootView, id);
            if (bannerLeft == null) {
                break missingId;
            }

            id = R.id.banner_right;
            View bannerRight = ViewBindings.findChildViewById(rootView, id);
            if (bannerRight == null) {
                break missingId;
            }

            id = R.id.banner_top;
            View bannerTop = ViewBindings.findChildViewById(rootView, id);
            if (bannerTop == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // The cast comes before the remaining lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException even when later children are also
            // missing, and the missing-id message is skipped.
            ConstraintLayout layoutMisnapYourCameraOverlayUx2 = (ConstraintLayout) rootView;

            id = R.id.misnap_balloon;
            TextView misnapBalloon = ViewBindings.findChildViewById(rootView, id);
            if (misnapBalloon == null) {
                break missingId;
            }

            id = R.id.misnap_bug;
            ImageView misnapBug = ViewBindings.findChildViewById(rootView, id);
            if (misnapBug == null) {
                break missingId;
            }

            id = R.id.misnap_bug_background;
            LinearLayout misnapBugBackground = ViewBindings.findChildViewById(rootView, id);
            if (misnapBugBackground == null) {
                break missingId;
            }

            id = R.id.misnap_bug_text;
            TextView misnapBugText = ViewBindings.findChildViewById(rootView, id);
            if (misnapBugText == null) {
                break missingId;
            }

            id = R.id.misnap_check_subtext_ux2;
            TextView misnapCheckSubtextUx2 = ViewBindings.findChildViewById(rootView, id);
            if (misnapCheckSubtextUx2 == null) {
                break missingId;
            }

            id = R.id.misnap_check_text_ux2;
            TextView misnapCheckTextUx2 = ViewBindings.findChildViewById(rootView, id);
            if (misnapCheckTextUx2 == null) {
                break missingId;
            }

            id = R.id.misnap_ghost_image;
            ImageView misnapGhostImage = ViewBindings.findChildViewById(rootView, id);
            if (misnapGhostImage == null) {
                break missingId;
            }

            id = R.id.misnap_ghost_text;
            // The lookup result is cast to AutoResizeTextView on assignment, so a different view
            // class under this id throws ClassCastException rather than the missing-id error.
            AutoResizeTextView misnapGhostText = ViewBindings.findChildViewById(rootView, id);
            if (misnapGhostText == null) {
                break missingId;
            }

            id = R.id.misnap_overlay_capture_button;
            ImageButton misnapOverlayCaptureButton = ViewBindings.findChildViewById(rootView, id);
            if (misnapOverlayCaptureButton == null) {
                break missingId;
            }

            id = R.id.overlay_auto_toggle;
            Button overlayAutoToggle = ViewBindings.findChildViewById(rootView, id);
            if (overlayAutoToggle == null) {
                break missingId;
            }

            id = R.id.overlay_flash_toggle;
            Button overlayFlashToggle = ViewBindings.findChildViewById(rootView, id);
            if (overlayFlashToggle == null) {
                break missingId;
            }

            // Every argument has passed its null check by this point, which is what lets the
            // constructor's @NonNull parameters hold.
            return new MisnapYourCameraOverlayStashBinding((ConstraintLayout) rootView, bannerBottom,
                    bannerLeft, bannerRight, bannerTop, closeButton, layoutMisnapYourCameraOverlayUx2,
                    misnapBalloon, misnapBug, misnapBugBackground, misnapBugText, misnapCheckSubtextUx2,
                    misnapCheckTextUx2, misnapGhostImage, misnapGhostText, misnapOverlayCaptureButton,
                    overlayAutoToggle, overlayFlashToggle);
        }
        // Only a break reaches here; the package:type/entry name makes the message point at the
        // layout id rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
