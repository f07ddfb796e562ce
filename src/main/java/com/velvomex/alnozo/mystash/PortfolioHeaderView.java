/*
 * Shows a portfolio summary header with the portfolio value, the next milestone, dollar and
 * percent total return, a circle graph of progress toward the milestone, a list of cash rows and
 * an auto-stash status line. Services are injected from the hosting context in the constructor.
 * Child views are bound in onFinishInflate, so the setters work only after inflation has finished.
 * update takes a Portfolio and fans its values out to the setters, and each labelled value gets a
 * glossary view model built from the manifest entry for its key.
 */
package com.velvomex.alnozo.mystash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.model.Glossary;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.glossary.GlossaryViewModel;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.api.alnozo.model.Portfolio;
import com.velvomex.api.alnozo.model.PortfolioItem;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.util.DateHelper;
import com.velvomex.util.ValidationUtils;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.widgets.graphs.CircleGraph;
import com.velvomex.base.ui.widgets.misc.ViewTouchListener;
import com.velvomex.widgets.misc.GlossaryEntryView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PortfolioHeaderView extends LinearLayout {

    @Inject
    GlossaryViewModelFactory glossaryViewModelFactory;

    @Inject
    GlossaryViewController glossaryViewController;

    @Inject
    ManifestManager manifestManager;

    @Inject
    AnalyticLogger analyticLogger;

    @BindView(R.id.portfolio_value_view)
    PortfolioWhiteGlossaryItemView portfolioValueView;

    @BindView(R.id.portfolio_next_milestone_view)
    PortfolioWhiteGlossaryItemView portfolioNextMilestoneView;

    @BindView(R.id.portfolio_total_return_dollar_view)
    PortfolioWhiteGlossaryItemView totalReturnDollarGlossView;

    @BindView(R.id.portfolio_total_return_percent_view)
    PortfolioWhiteGlossaryItemView totalReturnPercentGlossView;

    @BindView(R.id.portfolio_circle_updated_at)
    TextView updatedAtTextView;

    @BindView(R.id.nextAutoStashContainer)
    RelativeLayout nextAutoStashContainer;

    @BindView(R.id.nextAutoStash)
    FontedTextView nextAutoStashText;

    @BindView(R.id.portfolio_header_circle_graph)
    CircleGraph portfolioCircleGraph;

    /**
     * Taken from the constructor's context and used only to inflate one row per cash item in
     * updateStashCash.
     */
    private final LayoutInflater layoutInflater;

    public PortfolioHeaderView(Context context) {
        this(context, null);
    }

    public PortfolioHeaderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PortfolioHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Outside edit mode the context is cast to ActivityComponentProvider, so inflating this
        // view in any other context throws ClassCastException.
        if (!isInEditMode()) {
            ((ActivityComponentProvider) context).getActivityComponent().inject(this);
        }
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first, because the setters and listeners below reach the child views
        // through these bound fields.
        ButterKnife.bind(this);
        if (isInEditMode()) {
            setPortfolioValue("$642.78");
            setNextMilestone("1000", "$1,000.00");
            setTotalReturn("total_return_$", "-$7.22");
            setGainOrLoss("total_return_%", "-1.11%");
            updateCircleGraph("1000", "642.78");
            setUpdatedAt("As of Aug 13 11:09 PM EDT");
        }
        nextAutoStashContainer.setOnTouchListener(new ViewTouchListener(nextAutoStashContainer));
        // Shrink the circle to a square that fits the width of its container.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is never removed, so this check runs after every layout pass. It
                // writes new params only when the circle container is wider than the super
                // container, setting both sides to that width. For example, 360 pixels inside 300
                // becomes 300 by 300, after which the widths match and later passes change
                // nothing.
                LinearLayout superContainer = (LinearLayout) findViewById(R.id.portfolio_circle_super_container);
                RelativeLayout circleContainer = (RelativeLayout) findViewById(R.id.portfolio_circle_container);
                if (circleContainer.getWidth() > superContainer.getWidth()) {
                    LayoutParams layoutParams = (LayoutParams) circleContainer.getLayoutParams();
                    layoutParams.width = superContainer.getWidth();
                    layoutParams.height = superContainer.getWidth();
                    superContainer.requestLayout();
                }
            }
        });
    }

    public void setPortfolioValue(String formattedValue) {
        GlossaryViewModel model = glossaryViewModelFactory.makeNew(manifestManager.getGlossaryForKey("portfolio_value"));
        portfolioValueView.setup(model, "portfolio value", formattedValue);
        portfolioValueView.setCentered();
        portfolioValueView.setValueTextSize(getResources().getDimension(R.dimen.portfolio_value_text_size));
    }

    public void setNextMilestone(String milestoneValue, String formattedMilestoneValue) {
        // The text size is applied before the branch, so it is set even when the view ends up
        // hidden. A null or empty raw milestone hides the milestone view and shows the alternative
        // text view; a present milestone does the reverse.
        portfolioNextMilestoneView.setValueTextSize(getResources().getDimension(R.dimen.friends_activity_line1_text_size));
        if (ValidationUtils.isNullOrEmpty(milestoneValue)) {
            portfolioNextMilestoneView.setVisibility(View.GONE);
            FontedTextView textView = (FontedTextView) findViewById(R.id.portfolio_into_tycoon_text_view);
            textView.setVisibility(View.VISIBLE);
        } else {
            portfolioNextMilestoneView.setVisibility(View.VISIBLE);
            findViewById(R.id.portfolio_into_tycoon_text_view).setVisibility(View.GONE);
            GlossaryViewModel model = glossaryViewModelFactory.makeNew(manifestManager.getGlossaryForKey("next_milestone"));
            portfolioNextMilestoneView.setup(model, "next milestone", formattedMilestoneValue);
            portfolioNextMilestoneView.setCentered();
        }
    }

    public void setUpdatedAt(String updatedAt) {
        updatedAtTextView.setText(updatedAt);
    }

    /**
     * Unlike the value and milestone setters, the glossary key comes from the caller, so the entry
     * shown follows the portfolio item's own key.
     */
    public void setTotalReturn(String glossaryKey, String formattedValue) {
        GlossaryViewModel model = glossaryViewModelFactory.makeNew(manifestManager.getGlossaryForKey(glossaryKey));
        totalReturnDollarGlossView.setup(model, "total return $", formattedValue);
    }

    public void setGainOrLoss(String glossaryKey, String formattedValue) {
        GlossaryViewModel model = glossaryViewModelFactory.makeNew(manifestManager.getGlossaryForKey(glossaryKey));
        totalReturnPercentGlossView.setup(model, "total return %", formattedValue);
    }

    public void updateCircleGraph(String nextMilestoneValue, String portfolioValue) {
        // With no milestone the graph is drawn full. Otherwise both raw strings must parse as
        // plain floats: Float.parseFloat throws on text such as "$1,000.00". For example, 642.78
        // over 1000 gives 0.64278.
        if (ValidationUtils.isNullOrEmpty(nextMilestoneValue)) {
            portfolioCircleGraph.setPercentFull(1f);
        } else {
            float totalVal = Float.parseFloat(portfolioValue);
            float milestoneVal = Float.parseFloat(nextMilestoneValue);
            portfolioCircleGraph.setPercentFull(totalVal / milestoneVal);
        }
    }

    public void update(Portfolio portfolio, AutoStash autoStash, BankInfo bankInfo) {
        // A null portfolio leaves the whole header untouched, including the auto-stash line. The
        // display setters receive formatted values, while updateCircleGraph receives raw values.
        if (portfolio != null) {
            // Only a non-empty cash balance is logged; getCashBalance itself must not return null.
            if(ValidationUtils.isNotNullAndNotEmpty(portfolio.getCashBalance().getFormattedValue())) {
                analyticLogger.logUserAttribute("Cash Balance", portfolio.getCashBalance().getFormattedValue());
            }

            updateStashCash(portfolio);
            setPortfolioValue(portfolio.getPortfolioValue().getFormattedValue());
            setNextMilestone(portfolio.getNextMilestone().getRawValue(), portfolio.getNextMilestone().getFormattedValue());
            setUpdatedAt(portfolio.getUpdatedAt());
            setTotalReturn(portfolio.getMoneyEarned().getGlossaryKey(), portfolio.getMoneyEarned().getFormattedValue());
            setGainOrLoss(portfolio.getGainOrLoss().getGlossaryKey(), portfolio.getGainOrLoss().getFormattedValue());
            updateCircleGraph(portfolio.getNextMilestone().getRawValue(), portfolio.getPortfolioValue().getRawValue());
            updateAutoStash(autoStash, bankInfo);
        }
    }

    private void updateStashCash(Portfolio portfolio) {
        LinearLayout stashCash = (LinearLayout) findViewById(R.id.stashCashRows);
        // Old rows are removed first, so repeated updates replace rows instead of appending to
        // them.
        stashCash.removeAllViews();

        List<PortfolioItem> stashCashItems = new ArrayList<>();
        // The two available amounts are always listed. The other four are listed only when their
        // raw value is above zero. For example, with unsettled funds at 0 and pending deposits at
        // 25, the rows are: available to use, available to withdraw, pending deposits.
        stashCashItems.add(portfolio.getAvailableToUse());
        stashCashItems.add(portfolio.getAvailableToWithdraw());
        if (portfolio.getUnsettledFunds().getRawValueAsFloat() > 0) {
            stashCashItems.add(portfolio.getUnsettledFunds());
        }

        if (portfolio.getPendingDeposits().getRawValueAsFloat() > 0) {
            stashCashItems.add(portfolio.getPendingDeposits());
        }

        if (portfolio.getPendingPurchases().getRawValueAsFloat() > 0) {
            stashCashItems.add(portfolio.getPendingPurchases());
        }

        if (portfolio.getPendingWithdrawals().getRawValueAsFloat() > 0) {
            stashCashItems.add(portfolio.getPendingWithdrawals());
        }

        for (final PortfolioItem item : stashCashItems) {
            View row = layoutInflater.inflate(R.layout.stash_cash_row, stashCash, false);
            GlossaryEntryView glossaryEntryView = (GlossaryEntryView) row.findViewById(R.id.glossaryEntry);
            FontedTextView textView = (FontedTextView) row.findViewById(R.id.money);
            Glossary glossary = manifestManager.getGlossaryForKey(item.getGlossaryKey());
            // An item whose key has no manifest entry gets no row at all. Its inflated row is
            // discarded because it was never attached.
            if (glossary != null) {
                final GlossaryViewModel glossaryViewModel = glossaryViewModelFactory.makeNew(glossary);
                glossaryEntryView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        glossaryViewController.overlayGlossary(glossaryViewModel);
                    }
                });
                glossaryEntryView.setText(glossaryViewModel.glossary.getWord());
                textView.setText(item.getFormattedValue());
                stashCash.addView(row);
            }
        }
    }

    private void updateAutoStash(AutoStash autoStash, BankInfo bankInfo) {
        // A non-null auto stash with a positive state shows the next execution date. Otherwise the
        // off text is set, and the line is shown only if bankInfo reports a bank account, so
        // bankInfo must not be null on that path.
        if (autoStash != null && autoStash.getState() > 0) {
            nextAutoStashContainer.setVisibility(VISIBLE);
            nextAutoStashText.setText(getResources().getString(R.string.next_auto_stash_format,
                    DateHelper.getHumanShortFormattedDate(autoStash.getNextExecution())));
        } else {
            nextAutoStashContainer.setVisibility(bankInfo.hasBankAccount() ? VISIBLE : GONE);
            nextAutoStashText.setText(getResources().getString(R.string.next_auto_stash_off));
        }
    }

    /**
     * Replaces any earlier listener on the container. It only works after onFinishInflate has
     * bound the container.
     */
    public void setOnAutoStashClickListener(OnClickListener listener) {
        nextAutoStashContainer.setOnClickListener(listener);
    }
}
