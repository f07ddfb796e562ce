/*
 * Base for screen models: subclasses build their own View through createView. A mutable label is
 * shared through final accessors that subclasses cannot override; it stays null until setLabel
 * runs.
 */
package com.velvomex.features.onboarding.shared.ui.viewmodel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class OnboardingScreenViewModel {
    private String label;

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String str) {
        this.label = str;
    }
}
