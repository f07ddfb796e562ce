/*
 * Groups a screen's views behind public final fields: a brand layout, title, image, list and two
 * buttons. The root ConstraintLayout is returned from getRoot.
 */
package com.dalratix.docv.capturesdk.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalratix.docv.capturesdk.common.view.BrandLayout;

public final class RecyclerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BrandLayout brandLayout;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    /**
     * Several parameters share a type: three ConstraintLayouts (rootView, contentLayout,
     * footerLayout) and two AppCompatButtons (primaryButton, secondaryButton). Passing them out of
     * order compiles yet binds the wrong views; for example, swapping the buttons puts each one in
     * the other's field.
     */
    public RecyclerBinding(ConstraintLayout rootView, BrandLayout brandLayout, AppCompatButton primaryButton, AppCompatButton secondaryButton, ConstraintLayout contentLayout, ConstraintLayout footerLayout, Guideline guideline, AppCompatImageView imageView, ProgressBar subtextProgressBar, RecyclerView recyclerView, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.brandLayout = brandLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Returns the first constructor argument, never contentLayout.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
