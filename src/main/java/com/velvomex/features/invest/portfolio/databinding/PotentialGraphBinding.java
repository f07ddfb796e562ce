/*
 * Binds a ScrollView-rooted layout to twelve descendants: two MaterialButtons, two ADSlider
 * widgets, two LinearLayouts, a PotentialGraph and five TextViews. Unlike the other four bindings
 * here, it also offers inflate, which inflates the layout resource, optionally attaches it to a
 * parent and then delegates to bind. bind fetches each child by ID in a fixed order and throws on
 * the first one missing. Only then does it cast the root to ScrollView and build the instance. All
 * fields are final, so one binding describes one inflated view tree for its whole life.
 */
package com.velvomex.features.invest.portfolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.invest.portfolio.PortfolioLayoutIds;
import com.velvomex.features.invest.portfolio.PortfolioViewIds;
import com.velvomex.features.invest.portfolio.util.graph.widgets.ADSlider;
import com.velvomex.features.invest.portfolio.util.graph.widgets.PotentialGraph;

public final class PotentialGraphBinding implements ViewBinding {
    /**
     * Held as a ScrollView so that getRoot returns this type and callers need no cast.
     */
    private final ScrollView rootView;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ADSlider slider;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final LinearLayout secondLayout;
    /**
     * bind casts to this custom type, so the layout must declare this class, or a subclass, under
     * the graph ID.
     */
    @NonNull
    public final PotentialGraph graph;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final ADSlider secondSlider;
    @NonNull
    public final TextView text5;

    /**
     * The twelve children follow the root in the order bind finds them. Swapping two arguments of
     * the same type, such as the two sliders, would still compile but would bind the wrong views.
     */
    private PotentialGraphBinding(@NonNull ScrollView scrollView, @NonNull MaterialButton materialButton,
                                  @NonNull ADSlider aDSlider, @NonNull LinearLayout linearLayout,
                                  @NonNull MaterialButton materialButton2, @NonNull LinearLayout linearLayout2,
                                  @NonNull PotentialGraph potentialGraph, @NonNull TextView textView, @NonNull TextView textView2,
                                  @NonNull TextView textView3, @NonNull TextView textView4, @NonNull ADSlider aDSlider2,
                                  @NonNull TextView textView5) {
        this.rootView = scrollView;
        this.button = materialButton;
        this.slider = aDSlider;
        this.layout = linearLayout;
        this.secondButton = materialButton2;
        this.secondLayout = linearLayout2;
        this.graph = potentialGraph;
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
        this.text4 = textView4;
        this.secondSlider = aDSlider2;
        this.text5 = textView5;
    }

    @NonNull
    public static PotentialGraphBinding bind(@NonNull View view) {
        // Order is button, slider, layout, second button, second layout, graph, first to fourth
        // text, second slider, fifth text. The first null ends the chain. For example, if the
        // graph is absent, no text or second-slider lookup runs and the graph ID is reported.
        int i = PortfolioViewIds.potentialGraphButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = PortfolioViewIds.potentialGraphSlider;
            ADSlider aDSlider = (ADSlider) ViewBindings.findChildViewById(view, i);
            if (aDSlider != null) {
                i = PortfolioViewIds.potentialGraphLayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = PortfolioViewIds.potentialGraphSecondButton;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                    if (materialButton2 != null) {
                        i = PortfolioViewIds.potentialGraphSecondLayout;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout2 != null) {
                            i = PortfolioViewIds.potentialGraph;
                            PotentialGraph potentialGraph = (PotentialGraph) ViewBindings.findChildViewById(view, i);
                            if (potentialGraph != null) {
                                i = PortfolioViewIds.potentialGraphFirstText;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    i = PortfolioViewIds.potentialGraphSecondText;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        i = PortfolioViewIds.potentialGraphThirdText;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            i = PortfolioViewIds.potentialGraphFourthText;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView4 != null) {
                                                i = PortfolioViewIds.potentialGraphSecondSlider;
                                                ADSlider aDSlider2 = (ADSlider) ViewBindings.findChildViewById(view, i);
                                                if (aDSlider2 != null) {
                                                    i = PortfolioViewIds.potentialGraphFifthText;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView5 != null) {
                                                        // Reached only when all twelve lookups succeeded, so
                                                        // every constructor argument is non-null as the
                                                        // annotations promise.
                                                        return new PotentialGraphBinding((ScrollView) view, materialButton, aDSlider, linearLayout, materialButton2,
                                                                linearLayout2, potentialGraph, textView, textView2,textView3,textView4,aDSlider2,textView5);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i was updated before each lookup, so it names the view that failed rather than the last
        // one that succeeded.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PotentialGraphBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                                boolean attachToParent) {
        // Passing false stops the inflater from adding the view to viewGroup, while viewGroup can
        // still supply layout parameters. Attaching is then done explicitly below.
        View inflate = layoutInflater.inflate(PortfolioLayoutIds.potentialGraph, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup when attachToParent is true, since addView is called on
            // it directly.
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so a failed lookup throws with the view already added to the
        // parent.
        return bind(inflate);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
