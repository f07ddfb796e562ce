/*
 * Holds direct references to the potential screen's two text views, graph, two buttons, two
 * glossary labels and two sliders, each looked up once by id under the inflated layout's root.
 * inflate inflates the layout and passes the correct root to the private constructor, and getRoot
 * returns that root.
 */
package com.velvomex.features.invest.portfolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velvomex.features.invest.portfolio.R;
import com.velvomex.features.invest.portfolio.util.graph.widgets.ADSlider;
import com.velvomex.features.invest.portfolio.util.graph.widgets.PotentialGraph;

/**
 * The views PotentialFragment binds, in R.layout.portfolio_fragment_potential.
 */
public final class PortfolioFragmentPotentialBinding implements ViewBinding {
    private final View rootView;
    public final TextView text1;
    public final TextView text3;
    public final PotentialGraph graph;
    public final Button button;
    public final Button secondButton;
    public final TextView potentialLayoutPotentialGlossary;
    public final TextView potentialLayoutGrowthGlossary;
    public final ADSlider slider;
    public final ADSlider secondSlider;

    /**
     * Each view is looked up once, under the root only. An id absent from the layout leaves its
     * field null, since findViewById returns null.
     */
    private PortfolioFragmentPotentialBinding(View rootView) {
        this.rootView = rootView;
        text1 = rootView.findViewById(R.id.text1);
        text3 = rootView.findViewById(R.id.text3);
        graph = rootView.findViewById(R.id.graph);
        button = rootView.findViewById(R.id.button);
        secondButton = rootView.findViewById(R.id.secondButton);
        // The glossary ids are written in snake_case in the layout, while their fields use
        // camelCase names.
        potentialLayoutPotentialGlossary = rootView.findViewById(R.id.potential_layout_potential_glossary);
        potentialLayoutGrowthGlossary = rootView.findViewById(R.id.potential_layout_growth_glossary);
        slider = rootView.findViewById(R.id.slider);
        secondSlider = rootView.findViewById(R.id.secondSlider);
    }

    public static PortfolioFragmentPotentialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.portfolio_fragment_potential, parent, attachToParent);
        // With attachToParent true, inflate returns the parent, so the layout's root is the
        // parent's newest, last child. With false, the inflated view is the root. A true flag with
        // a null parent throws at getChildAt.
        return new PortfolioFragmentPotentialBinding(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    @Override
    public View getRoot() {
        // Returns the layout's root, never the parent it may be attached to.
        return rootView;
    }
}
