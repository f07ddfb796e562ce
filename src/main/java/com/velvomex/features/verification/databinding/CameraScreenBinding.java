/*
 * Binds a ConstraintLayout-rooted camera layout, made of a PreviewView, an ImageButton, an
 * ImageView and a TextView, to typed fields. inflate loads LayoutIds.cameraScreenLayout and passes
 * the view to bind. bind checks the children in a fixed order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.velvomex.features.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraScreenBinding implements ViewBinding {

    private final ConstraintLayout root;
    public final ImageButton backButton;
    public final ConstraintLayout container;
    public final ImageView overlay;
    public final TextView caption;
    public final PreviewView cameraPreview;

    private CameraScreenBinding(
            ConstraintLayout root,
            ImageButton backButton,
            ConstraintLayout container,
            ImageView overlay,
            TextView caption,
            PreviewView cameraPreview
    ) {
        this.root = root;
        this.backButton = backButton;
        this.container = container;
        this.overlay = overlay;
        this.caption = caption;
        this.cameraPreview = cameraPreview;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The root is cast to ConstraintLayout as soon as the first child is found, and it is stored
     * as both root and container, so those two fields always reference the same view. backButton
     * is found under ViewIds.closeButton and overlay under ViewIds.cameraIcon.
     */
    public static CameraScreenBinding bind(View view) {
        // id is updated before each lookup so the failure path reports the exact missing child.
        // For example, if cameraPreview is absent, the message is built from the resource name of
        // ViewIds.cameraPreview.
        int id = com.velvomex.features.verification.ViewIds.closeButton;
        ImageButton backButton = ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            ConstraintLayout container = (ConstraintLayout) view;
            id = com.velvomex.features.verification.ViewIds.cameraIcon;
            ImageView overlay = ViewBindings.findChildViewById(view, id);
            if (overlay != null) {
                id = com.velvomex.features.verification.ViewIds.messageText;
                TextView caption = ViewBindings.findChildViewById(view, id);
                if (caption != null) {
                    id = com.velvomex.features.verification.ViewIds.cameraPreview;
                    PreviewView cameraPreview = ViewBindings.findChildViewById(view, id);
                    if (cameraPreview != null) {
                        return new CameraScreenBinding(
                                container,
                                backButton,
                                container,
                                overlay,
                                caption,
                                cameraPreview
                        );
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * When a parent is given, it supplies layout parameters during inflation. The view is added to
     * the parent only when attach is true, and bind runs afterwards in either case.
     */
    public static CameraScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(com.velvomex.features.verification.LayoutIds.cameraScreenLayout, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }
}
