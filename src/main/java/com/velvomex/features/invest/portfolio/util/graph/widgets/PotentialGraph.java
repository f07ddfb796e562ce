/*
 * Draws three horizontal projection bars for 1, 5 and 10 years, each with a text label on the left
 * and a currency amount on the right above the bar. updateProjections computes monthly-compounded
 * future values into projections and sets maxValue to a fixed-rate 10-year ceiling that sizes
 * every bar. drawContent scales the values to the view width and hands them to drawRangeBar, which
 * grows each bar by the animating value from the base class. setBalance stores the starting
 * balance and starts the animation.
 */
package com.velvomex.features.invest.portfolio.util.graph.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.velvomex.features.invest.portfolio.util.graph.util.CurrencyFormatter;

@Deprecated
public class PotentialGraph extends GraphView
{

	private double maxValue = 1;
	private double balanceOffset = 0;

	private float maxMonthlyDeposit;

	private float matchPercent = 50;
	private float rate = 0.06f;
	private float startingBalance = 0;
	/**
	 * Per horizon index: 0 is the future value (floored at 1), 1 is the growth beyond deposits and
	 * balanceOffset, and 2 is the final value shown as text.
	 */
	private double projections[][] = new double[3][3]; // Contains ratedA, deltaB, finalB

	public PotentialGraph( Context context, AttributeSet attr )
	{
		super( context, attr );

		maxMonthlyDeposit = 200f;
	}

	@Override
	public void drawContent( Canvas canvas )
	{
		Rect rect = new Rect( 0, 0, getWidth(), getHeight() );

		float vertSpan = dimens.dpToPx( 15 )*1.1f;
		float vertOffs = dimens.dpToPx( 15 )*2f;
		float horzOffs = dimens.dpToPx( 24 );
		float incrY = rect.height() / 3.15f;
		float span = rect.width() - (horzOffs*2);
		// Maps a value of maxValue onto the full span, so scale*maxValue passed below equals span.
		float scale = (float)(span/maxValue);

		// The negative offset puts each label rect about 22 dp above its bar. The label and the
		// amount share one rect and differ only in horzAlign.
		float xOverlapLabel = dimens.dpToPx( -22 );
		float xOverlapAfterLabel = dimens.dpToPx( 4 );

		String labels[] = { "After 1 year", "After 5 years", "After 10 years" };

		fontSize = dimens.dpToPx( 15.400001f );
		vertAlign = -1; // top

		for ( int index = 0; index < 3; ++index )
		{
			drawRangeBar( horzOffs, vertOffs, span, vertSpan, (float) (scale*maxValue), (float) (scale*projections[index][0]), (float) (scale*projections[index][1]) );

			horzAlign = -1; // left
			drawAlignedText( labels[index], new Rect( (int)(horzOffs + xOverlapAfterLabel), (int)(vertOffs + xOverlapLabel), (int)(horzOffs + xOverlapAfterLabel + span), (int)(vertOffs + xOverlapLabel + vertSpan) ) );

			horzAlign = 1; // right
			drawAlignedText( CurrencyFormatter.format( projections[index][2] ), new Rect( (int)(horzOffs + xOverlapAfterLabel), (int)(vertOffs + xOverlapLabel), (int)(horzOffs + xOverlapAfterLabel + span), (int)(vertOffs + xOverlapLabel + vertSpan) ) );

			vertOffs += incrY;
		}
	}




	double getMaxDepositValue()
	{
		// With the defaults (50 percent and 200), this gives 1.5 * 200 = 300.
		return (1f + matchPercent / 100f)*maxMonthlyDeposit;
	}

	double getMaxPossibleValue()
	{
		// The bar scale comes from the largest deposit at a fixed 8.05 percent rate, not from the
		// user's rate.
		return futureValue( 10, getMaxDepositValue(), 0.0805f );
	}

	double futureValue( double years, double monthlyDeposit, double rate )
	{
		// A near-zero rate is replaced by a tiny value so that the annuity term below never
		// divides by zero.
		if ( rate < 0.00000000001 && rate > -0.00000000001 ) rate = 0.00000000001;
		rate /= 12;
		// Balance growth plus an annuity with monthly compounding. For example, starting balance
		// 0, deposit 100 and rate 0.12 give r = 0.01 over 12 periods: 100 * (1.01^12 - 1) / 0.01 ≈
		// 1268.25.
		return startingBalance*Math.pow( (1 + rate), years*12 ) + monthlyDeposit*((Math.pow( (1 + rate), years*12 ) - 1)/rate);
	}

	protected void drawRangeBar( float horzOffs, float vertOffs,
			float span, float vertSpan, float maxVal, float ratedA, float deltaB )
	{
		// A -> Baseline (max available deposit, not target specific) Area
		if ( maxVal > 0 )
		{
			drawHorizontalSegment( horzOffs, vertOffs, span, vertSpan, maxVal*animating, accentColor, false, false );
		}

		// B -> Delta (increase) Area
		float deltaBOffs = 0;
		// The neutral part covers ratedA minus deltaB, and the positive part starts where it ends,
		// so the two together span ratedA.
		if ( ratedA > 0 ) deltaBOffs = ratedA - deltaB;
		if ( deltaB > 0 )
		{
			drawHorizontalSegment( horzOffs + animating*deltaBOffs, vertOffs, span, vertSpan, animating*deltaB, positiveColor, true, false );
		}

		// Delta (Cost) Area
		if ( ratedA > 0 )
		{
			// animate=true flattens the right end, which meets the flattened left end of the
			// positive segment.
			drawHorizontalSegment( horzOffs, vertOffs, span, vertSpan, (ratedA - deltaB)*animating, neutralColor, false, true );
		}
	}

	public void setBalance( float startingbalance )
	{
		startingBalance = startingbalance;
		balanceOffset = startingbalance;

		// This only stores the balance; the projections reflect it after the next
		// updateProjections call.
		startAnimation();
	}

	public void updateProjections( float monthlyDeposit, float ratePercent )
	{
		rate = 0.01f*ratePercent;

		double tempA;

		// This call recomputes maxValue and is where setMaxMonthlyDeposit and setBalance changes
		// take effect.
		maxValue = getMaxPossibleValue();

		tempA = futureValue( 1, monthlyDeposit, rate );
		// Continuing the example above: 1268.25 - 1200 - 0 = 68.25. When the result is negative,
		// ratedA is reduced by the shortfall.
		double deltaBFromA = tempA - (monthlyDeposit*12) - (balanceOffset);
		projections[0][0] = deltaBFromA < 0 ? tempA + deltaBFromA : tempA;
		projections[0][1] = deltaBFromA;
		projections[0][2] = futureValue( 1, monthlyDeposit, rate );

		tempA = futureValue( 5, monthlyDeposit, rate );
		deltaBFromA = tempA - (monthlyDeposit*12*5) - (balanceOffset);
		projections[1][0] = deltaBFromA < 0 ? tempA + deltaBFromA : tempA;
		projections[1][1] = deltaBFromA;
		projections[1][2] = futureValue( 5, monthlyDeposit, rate );

		tempA = futureValue( 10, monthlyDeposit, rate );
		deltaBFromA = tempA - (monthlyDeposit*12*10) - (balanceOffset);
		projections[2][0] = deltaBFromA < 0 ? tempA + deltaBFromA : tempA;
		projections[2][1] = deltaBFromA;
		projections[2][2] = futureValue( 10, monthlyDeposit, rate );

		for ( int indexA = 0; indexA < 3; ++indexA )
		{
			// The floor of 1 keeps each bar's future value positive even after a shortfall.
			if ( projections[indexA][0] < 1 ) projections[indexA][0] = 1;
		}

		invalidate();

	}

	public void setMaxMonthlyDeposit( int value )
	{
		maxMonthlyDeposit = value;
	}
}
