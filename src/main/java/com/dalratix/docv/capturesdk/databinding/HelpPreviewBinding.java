/*
 * Holds references to a root ConstraintLayout and its brand, content, help and preview views. It
 * exposes the root through ViewBinding.getRoot, and callers reach each child directly through its
 * public final field.
 */
package com.dalratix.docv.capturesdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalratix.docv.capturesdk.common.view.BrandLayout;
import com.dalratix.docv.capturesdk.feature.help.presentation.ui.HelpView;
import com.dalratix.docv.capturesdk.feature.preview.presentation.ui.PreviewView;

public final class HelpPreviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BrandLayout brandLayout;
    public final ConstraintLayout contentLayout;
    public final HelpView helpView;
    public final PreviewView previewView;

    /**
     * rootView and contentLayout share the ConstraintLayout type, so swapping those arguments
     * still compiles but makes getRoot return the inner layout.
     */
    public HelpPreviewBinding(ConstraintLayout rootView, BrandLayout brandLayout, ConstraintLayout contentLayout, HelpView helpView, PreviewView previewView, ConstraintLayout previewLayout, View guideLine) {
        this.rootView = rootView;
        this.brandLayout = brandLayout;
        this.helpView = helpView;
        this.previewView = previewView;
        this.contentLayout = contentLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
