/*
 * Shows one portfolio cell as discover content, a disabled blank, or three rows of card figures,
 * and fades and shifts those rows as the cell height moves between collapsed and expanded sizes.
 * onFinishInflate caches the row views, and setData fills them and sets mNedsLayout. Each onLayout
 * then records the height, reruns updateLayout for card cells and refreshes the end-of-range
 * flags.
 */
package com.velvomex.alnozo.mystash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.model.Card;
import com.velvomex.util.ConversionUtils;

import javax.inject.Inject;

/**
 * Custom LinearLayout used to display card info on user's portfolio
 * <p/>
 * Example:
 * -----------------------------------------------
 * | Card name                        Card value |
 * |---------------------------------------------|
 * | Invested initial_investment     Gain/Loss % |
 * |---------------------------------------------|
 * | About percentage of stash                   |
 * |---------------------------------------------|
 * -----------------------------------------------
 */
public class PortfolioItemView extends LinearLayout {


	@Inject
	ConversionUtils conversionUtils;

	private int mHeight;

	private final int expandedHeight;
	private final int collapsedHeight;
	/**
	 * Converted to pixels from 55dp, which equals expanded minus collapsed (124dp − 69dp), so
	 * pctFromExpanded spans 0 to 1 across the animated range.
	 */
	private final int expansionRange;

	boolean mIsFullExpanded;
	boolean mIsFullyCollapsed;
	/**
	 * True only for card cells; discover and blank cells skip updateLayout, so their hidden rows
	 * are not repositioned.
	 */
	private boolean mNedsLayout;

	TextView mTopLeftTV;
	TextView mTopRightTV;
	TextView mMiddleLeftTV;
	TextView mMiddleRightTV;
	TextView mBottomLeftTV;
	TextView mBottomRightTV;
	RelativeLayout mTopLine;
	RelativeLayout mMiddleLine;
	RelativeLayout mBottomLine;
	RelativeLayout mDiscoverContent;

	public PortfolioItemView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		// Injection has to come before the pixel conversions below, since conversionUtils is null
		// until then.
		App.getInstance().getAppComponent().inject( this );

		collapsedHeight = (int) conversionUtils.pxFromDp(69.0F);
		expandedHeight = (int) conversionUtils.pxFromDp(124.0F);
		expansionRange = (int) conversionUtils.pxFromDp(55.0F);
	}

	private void updateLayout() {
		RelativeLayout.LayoutParams topLineLP = (RelativeLayout.LayoutParams) mTopLine.getLayoutParams();

		int height = mHeight;

		int topLineHeight = mTopLine.getHeight();
		// Top margin that would centre the top row vertically; for example, height 96 and row
		// height 20 give 38.
		int centerDistanceFromTop = (height - topLineHeight) / 2;
		float oldAlpha = 0f;
		int oldMargin = (int) conversionUtils.pxFromDp(20.0F);
		int newMargin = centerDistanceFromTop;
		// At or below the collapsed height, the top row is centred and the lower rows are fully
		// transparent; above it, both are interpolated. At 1px per dp with height 96: range
		// 38−20=18, currentExpansion 28, pct≈0.51, alpha≈0.49, marginExpansion (int)(18×0.49)=8,
		// newMargin 30. At 124, pct is 0, giving alpha 1 and the 20dp margin.
		if (height > collapsedHeight) {
			// Within expansion range
			int marginExpansionRange = centerDistanceFromTop
					- oldMargin;

			int currentExpansion = expandedHeight - height;
			float pctFromExpanded = (float) currentExpansion / (float) expansionRange;
			oldAlpha = 1f - pctFromExpanded;

			int marginExpansion = (int) ((float) marginExpansionRange * (1f - pctFromExpanded));
			newMargin = centerDistanceFromTop - marginExpansion;
		}
		topLineLP.setMargins(topLineLP.leftMargin, newMargin, topLineLP.rightMargin, topLineLP.bottomMargin);
		mTopLine.setLayoutParams(topLineLP);

		mMiddleLine.setAlpha(oldAlpha);
		mBottomLine.setAlpha(oldAlpha);
	}

	public void setData(CardCellItem cardCellItem) {
		// Re-enables the view first because setupBlank disables it, and the same view may get a
		// different cell type on a later call.
		setEnabled(true);

		switch (cardCellItem.getType()) {
			case DISCOVER:
				setupDiscover();
				break;
			case BLANK:
				setupBlank();
				break;
			default:
				setupWithData(cardCellItem.getCard());
				break;
		}


	}

	private void setupDiscover() {
		mNedsLayout = false;

		mDiscoverContent.setVisibility(View.VISIBLE);
		// INVISIBLE rather than GONE keeps the rows taking up their space while hidden.
		mTopLine.setVisibility(View.INVISIBLE);
		mMiddleLine.setVisibility(View.INVISIBLE);
		mBottomLine.setVisibility(View.INVISIBLE);
	}

	private void setupBlank() {
		mNedsLayout = false;

		setEnabled(false);

		mDiscoverContent.setVisibility(View.GONE);
		mTopLine.setVisibility(View.INVISIBLE);
		mMiddleLine.setVisibility(View.INVISIBLE);
		mBottomLine.setVisibility(View.INVISIBLE);
	}

	private void setupWithData(Card card) {
		mNedsLayout = true;

		mDiscoverContent.setVisibility(View.GONE);
		mTopLine.setVisibility(View.VISIBLE);
		mMiddleLine.setVisibility(View.VISIBLE);
		mBottomLine.setVisibility(View.VISIBLE);

		mTopLeftTV.setText(card.getName());
		mTopRightTV.setText(card.getUserInvestment().getCurrentValueFormatted());
		mMiddleLeftTV.setText("You Invested " + card.getUserInvestment().getInitialInvestmentFormatted());
		mMiddleRightTV.setText(card.getUserInvestment().getRateOfReturnFormatted());
		mBottomLeftTV.setText("About " + card.getUserInvestment().getPercentOfStashFormatted() + " of your Stash");
		// With pending transactions and an existing position, only the bottom-right note is added.
		// With no position yet, the top-right value becomes Pending... and the middle and
		// bottom-left texts are cleared.
		if (card.getUserInvestment().hasPendingTransaction()) {
			if (card.getUserInvestment().hasPosition()) {
				mBottomRightTV.setText("Transaction(s) pending...");
			} else {
				mTopRightTV.setText("Pending...");
				mMiddleLeftTV.setText("");
				mMiddleRightTV.setText("");
				mBottomLeftTV.setText("");
			}
		} else {
			mBottomRightTV.setText("");
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		mTopLine = (RelativeLayout) findViewById(R.id.portfolio_item_top_line);
		mMiddleLine = (RelativeLayout) findViewById(R.id.portfolio_item_middle_line);
		mBottomLine = (RelativeLayout) findViewById(R.id.portfolio_item_bottom_line);

		mDiscoverContent = (RelativeLayout) findViewById(R.id.portfolio_item_discover_content_view);

		mTopLeftTV = (TextView) findViewById(R.id.portfolio_item_left_top_text_view);
		mTopRightTV = (TextView) findViewById(R.id.portfolio_item_right_top_text_view);
		mMiddleLeftTV = (TextView) findViewById(R.id.portfolio_item_left_middle_text_view);
		mMiddleRightTV = (TextView) findViewById(R.id.portfolio_item_right_middle_text_view);
		mBottomLeftTV = (TextView) findViewById(R.id.portfolio_item_left_bottom_text_view);
		mBottomRightTV = (TextView) findViewById(R.id.portfolio_item_right_bottom_text_view);

	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Height is captured before updateLayout so the margin and alpha match the size of this
		// layout pass.
		mHeight = getHeight();

		if (mNedsLayout) {
			updateLayout();
		}

		super.onLayout(changed, l, t, r, b);

		// These use exact pixel equality, so the flags are true only when the height sits at one
		// end of the range.
		mIsFullExpanded = (mHeight == expandedHeight);
		mIsFullyCollapsed = (mHeight == collapsedHeight);
	}
}
