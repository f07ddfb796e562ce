/*
 * Draws a stock's price history as a filled area chart over a horizontal grid, with price labels
 * on the left, month or date labels along the bottom, and a four-button legend for 1, 5 and 10
 * years or since inception. setTickerSymbol and legend taps both go through pullNewDataForGraph.
 * It requests quotes from now minus yearsSelectedInGraph years up to now and passes the
 * main-thread result to updateDataWithArray, which fills historicalPrices and the date range and
 * calls invalidate so drawCanvas runs again. drawCanvas also stores the legend positions that
 * onTouchEvent hit-tests. One quote subscription is kept at a time, and it is cancelled on detach.
 */
package com.velvomex.widgets.graphs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.HistoricalQuote;
import com.velvomex.alnozo.api.service.HistoricalQuotesService;
import com.velvomex.util.ConversionUtils;
import com.velvomex.util.DateHelper;
import com.velvomex.util.FontType;
import com.velvomex.util.StringToDateCachedParser;
import com.velvomex.widgets.misc.ADLoader;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

/**
 * The inherited text fields (TextFont, TextFontSize, TextAlignmentH/V, TextForgroundColor) are
 * assigned just before the drawString calls they are meant for, and each keeps its value until it
 * is assigned again.
 */
public class PerformanceGraph extends GraphView
{
	private static final String TAG = "PerformanceGraph";

	/**
	 * Filled by PerformanceGraph_MembersInjector, which sits in the same package, so these fields
	 * must stay non-private.
	 */
	@Inject
	HistoricalQuotesService quotesService;
	@Inject
	Handler refreshHandler;
	@Inject
	ConversionUtils conversionUtils;

	private float[] historicalPrices = null;
	private Calendar startDate = null;
	private Calendar endDate = null;

	private Calendar displayStartDate = null;
	private Calendar displayEndDate = null;

    /**
     * 1, 5 and 10 match the first three legend buttons; 100, the default, is "Since Inception",
     * which any value above 10 highlights.
     */
    private int yearsSelectedInGraph = 100;
    /**
     * Written in pixels by drawCanvas and read by onTouchEvent; they stay 0 until the first draw.
     */
    private float legendBut1X;
    private float legendBut2X;
    private float legendBut3X;
    private float legendBut4X;
    private float legendButWidth;
    private float legendButY;
    private String mTickerSymbol;

	/**
	 * Starts as an already-unsubscribed Subscription so unsubscribe can be called before any
	 * request exists.
	 */
	private Subscription quotesSubscription;

	public PerformanceGraph(Context context, AttributeSet attrs)
	{
		super(context, attrs);
        // Must run before drawCanvas or pullNewDataForGraph, which use conversionUtils and
        // quotesService.
        App.getInstance().getAppComponent().inject(this);

		quotesSubscription = Subscriptions.unsubscribed();
	}

	public void setTickerSymbol(String tickerSymbol)
	{
		this.mTickerSymbol = tickerSymbol;
		// Each call starts a new request for the current span and cancels any pending one.
		pullNewDataForGraph(mTickerSymbol);
	}


	@Override
	public void drawCanvas(Canvas canvas)
	{
		// All four dates stay null until data arrives; the date labels that read them are drawn
		// only when prices exist, and those are set together with the dates.
		if(displayStartDate == null)
		{
			displayStartDate = startDate;
		}

		if(displayEndDate == null)
		{
			displayEndDate = endDate;
		}

		boolean blankScreen = false;
		// With no prices, only the grid lines and the legend are drawn; price labels, date labels
		// and the area are skipped.
		if (historicalPrices == null || historicalPrices.length < 1)
		{
			blankScreen = true;
		}

		float legendHeight = conversionUtils.pxFromDp(30); // 30dp in pixels
		float graphFrameHeight = getHeight() - legendHeight;
		float graphFrameWidth = getWidth();
		float margin = conversionUtils.pxFromDp(10);
		float maxValue = 0;
		float minValue = Float.MAX_VALUE;
		if(!blankScreen)
		{
			for (float price : historicalPrices)
			{
				if (price > maxValue)
				{
					maxValue = price;
				}
				if (price < minValue)
				{
					minValue = price;
				}
			}
		}

        if(animationPercent == 1)
        {
            Log.d(TAG, "graph actual data: min:" + minValue + " max:" + maxValue);
        }

        // Round the top of the axis and its range to readable values, the range to a multiple of 5
        maxValue = getPrettyNumber(maxValue, 5, maxValue - minValue);
        // Example: prices 102.3 to 137.4 give a range of 35.1 and a step of 5, so the max becomes
        // 140; 140 - 102.3 = 37.7 rounds to 40 here.
        float diff = getPrettyNumber(maxValue - minValue, 5, maxValue - minValue);
        // Always moves up to the next multiple of 5: 40 becomes 45, 37 becomes 40. In the example
        // minValue becomes 95 and graphRange 45.
        diff = ((int)diff/5 + 1) * 5;
        minValue = maxValue - diff;
        boolean showPriceInK = false;
        // Above 9999 the labels use integer thousands, so 12500 prints as "12K".
        if (maxValue > 9999)
        {
            showPriceInK = true;
        }
        float graphRange = maxValue - minValue;

		float numberOfEntires = 12;

		double size = (graphFrameWidth - (margin * 5)) * .57 / numberOfEntires;
		double pointSize = (24. / numberOfEntires) + (graphFrameWidth * 8.0 / 375);
		double start = (margin * 5) + (size / 2);
		double end = graphFrameWidth - (size / 1.25d);
		double step = (end - start) / numberOfEntires;
		float graphOffset = graphFrameHeight / 10;
		int numVertGrid = 5;
		int backColor = ContextCompat.getColor(getContext(), R.color.ugly_blue_opacity_10);
		// y of the top grid line; each following line sits barMovement lower.
		double backOffset = (graphFrameHeight * 1/7f) + size - 5 - graphOffset;
		// Labels count down from the top: with range 45 and min 95, the five lines read 140, 131,
		// 122, 113 and 104.
		float printBalance = graphRange;
		float balanceDec = graphRange / numVertGrid;
		double barMovement = (double)(graphFrameHeight / 6 * 1.06);
        float barPos = 0;
		double graphStart = -1;
		double graphEnd = -1;
		int textMargin = (int)conversionUtils.pxFromDp(10);
		int textBoxSize = (int)conversionUtils.pxFromDp(50);

		TextFont = FontType.latoRegular();
		TextFontSize = conversionUtils.pxFromDp(12);
		TextAlignmentH = -1;
		TextAlignmentV = 1;
		TextForgroundColor = ContextCompat.getColor(getContext(), R.color.ugly_blue);
		//Draw back grid lines
		for (float gridIndex = 0; gridIndex < numVertGrid; gridIndex++)
		{
			if(!blankScreen)
			{
				//do axis lines with prices...

				String drawStr;
				if(showPriceInK)
				{
					drawStr = ((int)(printBalance + minValue))/1000 + "K";
				}
				else {
					drawStr = "" + ((int) (printBalance + minValue));
				}
				double x = barPos + backOffset - textBoxSize;
				double y = barPos + backOffset - 7;
				drawString(drawStr, new Rect(textMargin, (int)x, (int)textBoxSize, (int)y));
			}
			double drawYPos = barPos + backOffset;
			// graphStart keeps the y of the first, topmost line.
			if(graphStart < 0)
			{
				graphStart = drawYPos;
			}
			drawBar(new Point(-20, (int) drawYPos), new Point((int) (graphFrameWidth + 20), (int) (drawYPos + 1)), 1, backColor);
			printBalance -= balanceDec;
			barPos += barMovement;
			// After the loop graphEnd lies one barMovement below the last drawn line, where a
			// sixth line would be; a price equal to minValue maps there.
			graphEnd = barPos + backOffset;
		}

        if(!blankScreen)
        {
            double months = DateHelper.numberOfMonthsBetweenDates(displayStartDate, displayEndDate);
            // A span of about one year gets twelve month labels; any other span gets start, middle
            // and end dates.
            if (months > 11.5 && months < 12.5)
            {
                String months2String[] = new String[12];
                months2String[0] = "Jan";
                months2String[1] = "Feb";
                months2String[2] = "Mar";
                months2String[3] = "Apr";
                months2String[4] = "May";
                months2String[5] = "Jun";
                months2String[6] = "Jul";
                months2String[7] = "Aug";
                months2String[8] = "Sep";
                months2String[9] = "Oct";
                months2String[10] = "Nov";
                months2String[11] = "Dec";

                Calendar rightNow = Calendar.getInstance();
                // Labels begin with the month after the current one: if the current month index is
                // 2 (Mar), they run from Apr to Mar.
                int startMonth = rightNow.get(Calendar.MONTH);
                startMonth++;
                if (startMonth > 11) startMonth -= 12;

                double curx = start - margin;
                TextFontSize = (float) ((conversionUtils.pxFromDp(12) + pointSize) / 2);
                TextAlignmentH = 0;
                TextAlignmentV = -1;
                for (int month = 0; month < numberOfEntires; month++)
                {
                    // Wraps indices past 11 back to the start of the year.
                    int drawMonth = month + startMonth;
                    if (drawMonth > 11)
                    {
                        drawMonth -= 12;
                    }

                    double x1 = curx - 24 + (size / 2);
                    double x = (graphFrameHeight - 4 - graphOffset);
                    double x2 = curx - 24 + (size / 2) + 50;
                    double x3 = (graphFrameHeight - 4 - graphOffset + 50);
                    drawString(months2String[drawMonth], new Rect((int) x1, (int) x, (int) x2, (int) x3));
                    curx += step + 2.7;
                }
            }
            else
            {
                //write some dates!
                double startDateX = start - margin;

                // The three date labels share one rectangle and differ only in horizontal
                // alignment: left, right and center.
                Date midDate = DateHelper.midDate(displayStartDate, displayEndDate);

                TextAlignmentV = -1;
                float textGraphWidth = (float) (end - start);
                TextAlignmentH = -1;
                drawString(getMyFormatStringForDate(displayStartDate), new Rect((int) startDateX, (int) (graphFrameHeight - graphOffset), (int) (textGraphWidth + startDateX), (int) (graphFrameHeight - graphOffset + 50)));

                TextAlignmentH = 1;
                drawString(getMyFormatStringForDate(displayEndDate), new Rect((int) startDateX, (int) (graphFrameHeight - graphOffset), (int) (textGraphWidth + startDateX), (int) (graphFrameHeight - graphOffset + 50)));

                TextAlignmentH = 0;
                drawString(getMyFormatStringForDate(midDate), new Rect((int) startDateX, (int) (graphFrameHeight - graphOffset), (int) (textGraphWidth + startDateX), (int) (graphFrameHeight - graphOffset + 50)));
            }
        }
		TextFontSize = (float)(1.4 * pointSize);
		TextAlignmentH = -1;
		TextAlignmentV = 1;
		// Legend positions scale from a 335-pixel reference width; the last button is placed from
		// the right edge instead.
		float textScale = (graphFrameWidth / 335f);
		legendButWidth = 70 * textScale;


        float legendTop = graphFrameHeight + 12f;

        float butTextOffX = -15;

		TextForgroundColor = ContextCompat.getColor(getContext(), R.color.ugly_blue);
		legendBut1X = (34 + butTextOffX) * textScale;
		legendBut2X = (102 + butTextOffX) * textScale;
		legendBut3X = (178 + butTextOffX) * textScale;
		legendBut4X = graphFrameWidth - legendButWidth - (int)(margin * 1.7);

        legendButY = graphFrameHeight + conversionUtils.pxFromDp(5);
        float legendButHeight = getHeight() - legendButY - conversionUtils.pxFromDp(5);
        // The selected button uses the full color and the others the 50%-opacity color.
        if (yearsSelectedInGraph == 1)
        {
            TextForgroundColor = ContextCompat.getColor(getContext(), R.color.ugly_blue);
        }
		else
        {
            TextForgroundColor = ContextCompat.getColor(getContext(), R.color.ugly_blue_opacity_50);
        }
		drawString("1 year", new Rect((int)legendBut1X, (int)legendButY, (int)(legendBut1X + legendButWidth), (int)(legendButY + legendButHeight)));

        if(yearsSelectedInGraph == 5)
        {
            TextForgroundColor = ContextCompat.getColor(getContext(), R.color.ugly_blue);
        }
        else
        {
            TextForgroundColor = ContextCompat.getColor(getContext(), R.color.ugly_blue_opacity_50);
        }
		drawString("5 year", new Rect((int)legendBut2X, (int)legendButY, (int)(legendBut2X + legendButWidth), (int)(legendButY + legendButHeight)));

        if(yearsSelectedInGraph == 10)
        {
            TextForgroundColor = ContextCompat.getColor(getContext(), R.color.ugly_blue);
        }
        else
        {
            TextForgroundColor = ContextCompat.getColor(getContext(), R.color.ugly_blue_opacity_50);
        }
		drawString("10 year", new Rect((int)legendBut3X, (int)legendButY, (int)(legendBut3X + legendButWidth), (int)(legendButY + legendButHeight)));

        // Any span over 10 years, including the default 100, highlights "Since Inception".
        if(yearsSelectedInGraph>10)
        {
            TextForgroundColor = ContextCompat.getColor(getContext(), R.color.ugly_blue);
        }
        else
        {
            TextForgroundColor = ContextCompat.getColor(getContext(), R.color.ugly_blue_opacity_50);
        }
        TextAlignmentH = 1;
		drawString("Since Inception", new Rect((int)legendBut4X, (int)legendButY, (int)(legendBut4X + legendButWidth), (int)(legendButY + legendButHeight)));

		//Draw the filled price area for the timespan
        if(!blankScreen)
        {
            long count = historicalPrices.length;
            if (count >= 1)
            {
                float startX = (int) start - 2 * margin;
                float x = (float) (end - startX);
                float xInc;
                if (count > 1)
                {
                    // Puts the first point at startX and the last at end; with 300 prices the
                    // width is split into 299 steps.
                    xInc = x / (count - 1);
                }
                else
                {
                    // A single price is drawn at startX only.
                    xInc = x;
                }
                float XPos = startX;
                float y = (float) (graphFrameHeight);

                int colorTop = 1500893668;
                int colorBot = 645255652;
                // The gradient covers the whole view height and clamps outside it.
                LinearGradient shader = new LinearGradient(0, 0, 0, getHeight(), colorTop, colorBot, Shader.TileMode.CLAMP);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setDither(true);
                paint.setShader(shader);

                float YPos = y;
                // Pixels per price unit. A price of maxValue lands on graphStart and minValue on
                // graphEnd; with range 45, a price of 131 falls one barMovement below the top,
                // matching its label.
                float diffX = (float) ((graphEnd - graphStart) / (graphRange));
                Path pathTo = new Path();
                // The path starts at the bottom-left, follows the prices, drops to the bottom at
                // the last x and returns, which closes a filled region.
                pathTo.moveTo(XPos, YPos);
                for (float price : historicalPrices)
                {
                    YPos = (float) ((maxValue - price) * diffX + graphStart);
                    pathTo.lineTo(XPos,YPos);
                    XPos += xInc;
                }
                // Takes back the extra increment so the drop happens at the last point's x.
                XPos -= xInc;

                pathTo.lineTo(XPos,y);
                pathTo.lineTo(startX,y);
                pathTo.close();

                canvas.drawPath(pathTo,paint);
            }
        }

	} //end drawCanvas


	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();

		// Cancels any pending request so no response reaches updateDataWithArray after the view
		// leaves its window.
		quotesSubscription.unsubscribe();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Returning true for every event, ACTION_DOWN included, keeps the gesture's later events
		// coming, so ACTION_UP reaches this method.
		boolean result = true;
		if (event.getAction() == MotionEvent.ACTION_UP)
		{
			//on tap check whether a legend button was hit and switch the selected timespan
			float xpos = event.getX();
			float ypos = event.getY();
			int oldyears = yearsSelectedInGraph;
			// Only taps at or below the legend top count; x then picks the button.
			if (ypos >= legendButY)
			{
				// Each threshold is a button's left edge minus the first button's. They are tested
				// from right to left, the first match wins, and anything left of the second
				// threshold selects 1 year.
				if (xpos >= legendBut4X - legendBut1X)
				{
					yearsSelectedInGraph = 100;
					Log.d(TAG, "button 4 pressed");
				}
				else if (xpos >= legendBut3X - legendBut1X)
				{
					yearsSelectedInGraph = 10;
					Log.d(TAG, "button 3 pressed");
				}
				else if (xpos >= legendBut2X - legendBut1X)
				{
					yearsSelectedInGraph = 5;
					Log.d(TAG, "button 2 pressed");
				}
				else
				{
					yearsSelectedInGraph = 1;
					Log.d(TAG, "button 1 pressed");
				}

				// Refetches only when the selection changed; tapping the selected button does
				// nothing.
				if (oldyears != yearsSelectedInGraph)
				{
					pullNewDataForGraph(mTickerSymbol);
				}
			}

			// performClick lets click listeners and accessibility see the tap; its result is
			// returned for ACTION_UP.
			result = performClick();
		}

		return result;
	}

	/**
	 * Abbreviated month name and four-digit year, used for the start, middle and end labels.
	 */
	String getMyFormatStringForDate(Date date)
	{
		CharSequence convertedDate = DateFormat.format("MMM yyyy", date);
		return convertedDate.toString();
	}

	String getMyFormatStringForDate(Calendar date)
	{
		CharSequence convertedDate = DateFormat.format("MMM yyyy", date);
		return convertedDate.toString();
	}

	void updateDataWithArray(List<HistoricalQuote> quotes)
	{
		// A null or empty list keeps the previous prices and dates.
		if (quotes != null && !quotes.isEmpty())
		{
			historicalPrices = new float[quotes.size()];

			startDate = null;
			endDate = null;

			int len = quotes.size();

            // sample at most about 300 quotes, filling the skipped slots with the sampled price
            int skip = len / 300;
            // For example, 1000 quotes give skip 3 and 334 sampled quotes; below 600 quotes skip
            // is 1.
            if (skip < 1) skip = 1;

            for (int index = 0; index < len; index += skip)
            {
                HistoricalQuote quote = quotes.get(index);

                String date = quote.getDate();
				float myPrice = quote.getLast();

				// A sampled quote without a date is skipped, so its slots keep 0.
				if(date != null)
				{
					Date myDate = StringToDateCachedParser.stringToDate(date);
					// Tracks the earliest and latest dates among the sampled quotes.
					if(startDate == null || myDate.compareTo(startDate.getTime()) < 0 )
					{
						if(startDate == null)
						{
							startDate = Calendar.getInstance();
						}
						startDate.setTime(myDate);
					}
					if(endDate == null || myDate.compareTo(endDate.getTime()) > 0 )
					{
						if(endDate == null)
						{
							endDate = Calendar.getInstance();
						}
						endDate.setTime(myDate);
					}

	                // Prices are stored in reverse of input order: with len 1000 and skip 3, index
	                // 0 fills slots 999, 998 and 997, and index 999 fills only slot 0 after the
	                // clamp.
	                int startIndex = len - 1 - index;

	                int endIndex = startIndex - skip + 1;
	                if (endIndex < 0)
	                {
	                    endIndex = 0;
	                }
	                for (int pos = startIndex; pos >= endIndex; pos--)
	                {
	                    historicalPrices[pos] = myPrice;
	                }
				}
            }
			// The end date is replaced by the current time, so the right-hand label shows now
			// rather than the latest quote's date.
			endDate = Calendar.getInstance();
			// The display dates share the same Calendar objects as startDate and endDate.
			displayStartDate = startDate;
			displayEndDate = endDate;
	        invalidate();
		}
	}

    /**
     * Returns the next multiple of a step strictly above (int)num. A range under 25 gives step 1;
     * otherwise, for scale m = 1, 10, 100 and so on, the first m where range < 100m gives 5m, <
     * 250m gives 10m, or < 500m gives 25m.
     */
    float getPrettyNumber(float num, float numberOfPricePoints, float range)
    {
        float result = 0;

        int numbersMask = 0;

        int maxNumInt = (int)range;
        // Example: range 1200 fails every test at m = 1 and passes the 250m test at m = 10, so the
        // step is 100.
        if (maxNumInt >= 25)
        {
            int loop = 50;
            int multiplyer = 1;
            while (loop-- > 0 && numbersMask == 0)
            {
                if (maxNumInt < 100 * multiplyer)
                {
                    //build numbersMask 5's
                    numbersMask = 5 * multiplyer;
                }
                else if (maxNumInt < 250 * multiplyer)
                {
                    //build numbersMask 10's
                    numbersMask = 10 * multiplyer;
                }
                else if (maxNumInt < 500 * multiplyer)
                {
                    //build numbersMask 25's
                    numbersMask = 25 * multiplyer;
                }
                else
                {
                    multiplyer *= 10;
                }
            }
        }
        else
        {
            numbersMask = 1;
        }

        if(numbersMask < 1) numbersMask = 1;

        // Truncates, then adds a full step before dividing, so exact multiples also move up: 137
        // with step 5 becomes 140, and 140 becomes 145.
        int numInt = (int)num;
        int numToDec = numInt + 0;
        numToDec += numbersMask;
        numToDec /= numbersMask;
        result = ((numToDec * numbersMask));

        return result;
    }

	void pullNewDataForGraph(String tickerSymbol)
	{
		if(tickerSymbol != null)
		{
            // The selection at request time; a response is dropped if the selection has changed
            // since the request.
            final int expectedNumYears = yearsSelectedInGraph;
			Calendar curDate = Calendar.getInstance();
			Calendar fromDate = Calendar.getInstance();
			fromDate.add(Calendar.YEAR, -yearsSelectedInGraph);
			if(getParent() != null)
			{
				ADLoader.targetLoaderView = (ViewGroup) getParent();
			}

			// Cancels the previous request first, so only the latest one can deliver data.
			quotesSubscription.unsubscribe();
			// The result is observed on the main thread because updateDataWithArray changes view
			// state and calls invalidate.
			quotesSubscription =
				quotesService.getQuote(fromDate, curDate, tickerSymbol)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (expectedNumYears == yearsSelectedInGraph && response != null) {
                            updateDataWithArray(response);
                        }
                    });
		}
	}

}
