/*
 * Holds direct references to the balance screen's graph and its three buttons, each looked up once
 * by id from the inflated layout's root. inflate inflates the layout and hands the correct root to
 * the private constructor, and getRoot returns that root.
 */
package com.velvomex.features.invest.portfolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.velvomex.features.invest.portfolio.R;
import com.velvomex.features.invest.portfolio.util.graph.widgets.BalanceGraph;

/**
 * The views BalanceChartFragment binds, in R.layout.portfolio_fragment_balance.
 */
public final class PortfolioFragmentBalanceBinding implements ViewBinding {
    private final View rootView;
    public final BalanceGraph balanceGraph;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;

    private PortfolioFragmentBalanceBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id that is absent under the root, which would leave the
        // matching field null.
        balanceGraph = rootView.findViewById(R.id.balanceGraph);
        firstButton = rootView.findViewById(R.id.firstButton);
        secondButton = rootView.findViewById(R.id.secondButton);
        thirdButton = rootView.findViewById(R.id.thirdButton);
    }

    public static PortfolioFragmentBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.portfolio_fragment_balance, parent, attachToParent);
        // When attached, LayoutInflater.inflate returns the parent, so the new root is taken as
        // the parent's last child; otherwise the inflated view is the root. Passing true with a
        // null parent throws at getChildAt.
        return new PortfolioFragmentBalanceBinding(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    @Override
    public View getRoot() {
        // Returns the layout's own root, never the parent, even when inflate attached it.
        return rootView;
    }
}
