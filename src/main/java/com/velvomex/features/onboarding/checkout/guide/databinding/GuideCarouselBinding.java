/*
 * Binds the guide carousel layout to typed fields: inflate builds GuideLayouts.carouselLayout and
 * hands its root to bind, which looks up each required child by its GuideIds value. A binding is
 * returned only when every child exists; the first missing child ends the search with an error
 * that names it.
 */
package com.velvomex.features.onboarding.checkout.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chahinem.pageindicator.PageIndicator;
import com.velvomex.features.onboarding.checkout.guide.GuideIds;
import com.velvomex.features.onboarding.checkout.guide.GuideLayouts;

public final class GuideCarouselBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView carouselImage;

    @NonNull
    public final PageIndicator pageIndicator;

    @NonNull
    public final ConstraintLayout carouselContainer;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so every instance comes from bind with all fields already checked.
     */
    private GuideCarouselBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView carouselImage, @NonNull PageIndicator pageIndicator,
            @NonNull ConstraintLayout carouselContainer, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.carouselImage = carouselImage;
        this.pageIndicator = pageIndicator;
        this.carouselContainer = carouselContainer;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand, so bind always gets the layout's own
        // root; attachToParent true needs a non-null parent.
        View root = inflater.inflate(GuideLayouts.carouselLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideCarouselBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so breaking out of this block leaves
        // id on the view that was missing.
        missingId: {
            id = GuideIds.carouselImage;
            ImageView carouselImage = ViewBindings.findChildViewById(rootView, id);
            if (carouselImage == null) {
                break missingId;
            }

            id = GuideIds.pageIndicator;
            PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            // The container is the root itself, so carouselContainer and getRoot() return the same
            // object; a root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout carouselContainer = (ConstraintLayout) rootView;

            id = GuideIds.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new GuideCarouselBinding((ConstraintLayout) rootView, carouselImage,
                    pageIndicator, carouselContainer, viewPager);
        }
        // For example, if the page indicator is absent, id still holds GuideIds.pageIndicator and
        // the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
