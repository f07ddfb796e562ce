/*
 * Binds the welcome screen layout, whose five child views must all be present. inflate builds the
 * tree detached and optionally adds it to parent. bind then looks up header_body_view, view_pager,
 * page_indicator, next_button and skip_button in that order, each lookup nested inside the success
 * of the one before. Only bind constructs the binding, and its fields are final, so they always
 * refer to views of one inflated tree.
 */
package com.velvomex.features.onboarding.signup.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.chahinem.pageindicator.PageIndicator;
import com.google.android.material.button.MaterialButton;

import com.velvomex.features.onboarding.signup.main.R;

/**
 * Binding for onboarding_fragment_revolution_welcome.xml: the welcome pager with its page
 * indicator, the header measured to size the pages, and the sign-up (next) and log-in (skip)
 * buttons.
 */
public final class OnboardingFragmentRevolutionWelcomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any view type under header_body_view satisfies bind.
     */
    @NonNull
    public final View headerBodyView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The assignment in bind throws ClassCastException if page_indicator is some other view type.
     */
    @NonNull
    public final PageIndicator pageIndicator;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final MaterialButton skipButton;

    private OnboardingFragmentRevolutionWelcomeBinding(
            @NonNull LinearLayout rootView,
            @NonNull View headerBodyView,
            @NonNull ViewPager viewPager,
            @NonNull PageIndicator pageIndicator,
            @NonNull MaterialButton nextButton,
            @NonNull MaterialButton skipButton) {
        this.rootView = rootView;
        this.headerBodyView = headerBodyView;
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingFragmentRevolutionWelcomeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true and a null parent, addView below throws NullPointerException.
        View root = inflater.inflate(R.layout.onboarding_fragment_revolution_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingFragmentRevolutionWelcomeBinding bind(@NonNull View rootView) {
        // id follows each lookup, so the exception names the first absent view. With
        // header_body_view and view_pager found but page_indicator missing, the message names
        // page_indicator and nothing later is looked up.
        int id = R.id.header_body_view;
        View headerBodyView = rootView.findViewById(id);
        if (headerBodyView != null) {
            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager != null) {
                id = R.id.page_indicator;
                PageIndicator pageIndicator = rootView.findViewById(id);
                if (pageIndicator != null) {
                    id = R.id.next_button;
                    MaterialButton nextButton = rootView.findViewById(id);
                    if (nextButton != null) {
                        id = R.id.skip_button;
                        MaterialButton skipButton = rootView.findViewById(id);
                        if (skipButton != null) {
                            // The root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return new OnboardingFragmentRevolutionWelcomeBinding((LinearLayout) rootView,
                                    headerBodyView, viewPager, pageIndicator, nextButton, skipButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
