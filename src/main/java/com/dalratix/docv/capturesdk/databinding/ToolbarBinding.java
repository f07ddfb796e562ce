/*
 * Exposes a toolbar screen's root ConstraintLayout, brand layout, guideline, two buttons,
 * CustomToolbar and title text as public final fields, with getRoot returning the root for
 * ViewBinding.
 */
package com.dalratix.docv.capturesdk.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalratix.docv.capturesdk.common.view.BrandLayout;
import com.dalratix.docv.capturesdk.common.view.CustomToolbar;

public final class ToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BrandLayout brandLayout;
    public final Guideline guideline;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final CustomToolbar toolbar;
    public final AppCompatTextView titleText;

    /**
     * Parameter order differs from field order: guideline is declared second among the fields but
     * passed seventh, after toolbar, so callers must follow the constructor signature. The two
     * AppCompatButtons share a type, so swapping them compiles but crosses primaryButton and
     * secondaryButton.
     */
    public ToolbarBinding(ConstraintLayout rootView,
                          CardView imageCard,
                          CardView subtextContainerCard,
                          BrandLayout brandLayout,
                          AppCompatButton primaryButton,
                          AppCompatButton secondaryButton,
                          CustomToolbar toolbar,
                          Guideline guideline,
                          AppCompatTextView titleText) {
        this.rootView = rootView;
        this.brandLayout = brandLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
        this.guideline = guideline;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
