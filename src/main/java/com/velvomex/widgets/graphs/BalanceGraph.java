package com.velvomex.widgets.graphs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.velvomex.core.ADCore;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.util.ConversionUtils;
import com.velvomex.util.FontType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Column chart of up to twelve months. Each column shows the balance with that month's deposit and
 * withdrawal. Data comes from generateData, or is twelve zero months until that is called.
 */
public class BalanceGraph extends GraphView {
    private static final String TAG = BalanceGraph.class.getSimpleName();

    /**
     * Month (0-11) shown for the first column of the graph.
     */
    private int startMonth;
    private Rect dimensionsRect = null;
    private ArrayList<Float> balanceValues = new ArrayList<Float>();
    private ArrayList<Float> depositValues = new ArrayList<Float>();
    private ArrayList<Float> withdrawValues = new ArrayList<Float>();

    @Inject
    ConversionUtils conversionUtils;



    /**
     * Injection must run before drawing, because drawCanvas uses conversionUtils. Default data
     * means a draw before generateData still has twelve months to lay out.
     */
    public BalanceGraph(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        App.getInstance().getAppComponent().inject(this);
        resetFrame();
        startRefreshTick();
        generateDefaultData();
    }

    /**
     * Draw a column graph of user's balance, divided into deposits and withdrawals from this period.
     *
     * @param canvas Object we should draw graph into.
     */
    @Override
    public void drawCanvas(Canvas canvas) {
        // Use 90% of total height for graph
        dimensionsRect = new Rect(0, 0, getWidth(), (int) (getHeight() * 0.9f));
        int outColor = -855638017;

        // Find number of months we're graphing
        float actualNumberOfMonths = balanceValues.size();
        // Months drawn are capped at the shortest of the three lists, so the get(month) calls
        // below stay in range.
        if (depositValues.size() < actualNumberOfMonths) {
            actualNumberOfMonths = depositValues.size();
        }
        if (withdrawValues.size() < actualNumberOfMonths) {
            actualNumberOfMonths = withdrawValues.size();
        }

        // An empty list leaves nothing drawn, not even the axis labels.
        if (actualNumberOfMonths < 1) {
            return;
        }

        // Spacing is always computed for twelve columns, and a shorter series is centred inside
        // that width.
        float scaleNumberOfMonths = 12.0f;

        // Sizes scale against a 360 px wide layout. For example, width 720 gives 2.0 and a barSize
        // of 30.
        float screenScaleUp = dimensionsRect.width() / 360f;

        float margin = conversionUtils.pxFromDp(10);
        float barSize = 15 * screenScaleUp;
        // For example, width 375 gives 24/12 + 8*375/375 = 10.
        float pointSize = (float) (24 / scaleNumberOfMonths + 8 * dimensionsRect.width() / 375.);
        // where we can start writing / drawing
        float start = margin + margin * 4 + barSize / 2;
        float end = (float) (dimensionsRect.width() - barSize / 1.25);
        float step = (end - start) / scaleNumberOfMonths;

        // Integer division before the float conversion. For example, height 905 gives 90.
        float graphOffset = dimensionsRect.height() / 10;
        float bottomMargin = graphOffset +  conversionUtils.pxFromDp(15);

        // center graph if we're graphing fewer than 12 months
        float centerGraphOffset = (float) ((scaleNumberOfMonths - actualNumberOfMonths) * step / 2.);

        int numberOfPricePoints = 4;
        int backColor = -1;

        float backOffset = dimensionsRect.height() / 7 + barSize - conversionUtils.pxFromDp(5) - graphOffset;

        // figure out best range for the balance listed
        float maxBalance = 0;
        int month;

        for (month = 0; month < actualNumberOfMonths; month++) {
            if (balanceValues.get(month) > maxBalance) {
                maxBalance = balanceValues.get(month);
            }
        }

        // When every balance is under $1, every axis label reads "$0".
        boolean gotNoMoney = maxBalance < 1.;
        float minBalance = maxBalance;

        for (month = 0; month < actualNumberOfMonths; month++) {
            if (balanceValues.get(month) < minBalance) {
                minBalance = balanceValues.get(month);
            }
        }
        // A spread of $15 or less starts the axis at 0, so a nearly flat series is not stretched
        // across the whole height. For example, balances 100 to 110 give a minimum of 0.
        if (minBalance + 15 >= maxBalance) {
            minBalance = 0;
        }

        // make sure we have some sort of range to work with
        maxBalance = (float) Math.max(10, maxBalance);

        // if our graph is larger than 4 figures, change it to K format
        boolean showPriceInK = maxBalance > 9999;

        // In K mode the values are rounded in thousands and scaled back. For example, max 23,456
        // gives getPrettyNumber(23) = 30, so the max is 30000 and labels read "$30K".
        if (showPriceInK) {
            // set the low number perhaps a hair below the smallest value to leave room for text
            if (minBalance > 0.001) {
                // values are still in dollars, not K yet
                minBalance = 1000 * getPrettyNumber((int) ((0.75f * minBalance / 1000.0)), numberOfPricePoints);
            }

            maxBalance = 1000 * getPrettyNumber((int) ((maxBalance - 0) / 1000.0), numberOfPricePoints);
        } else {
            // set the low number perhaps a hair below the smallest value to leave room for text
            if (minBalance > 0.001) {
                // values are still in dollars
                minBalance = getPrettyNumber(0.75f * minBalance, numberOfPricePoints);
            }

            // For example, max 1234 gives a step of 150, so the max is 1350.
            maxBalance = getPrettyNumber(maxBalance - 0, numberOfPricePoints);
        }

        // draw the balance labels; balanceDec is the step between consecutive labels
        float printBalance = maxBalance;
        // Four labels have three gaps, so the labels run from maxBalance down to minBalance.
        float balanceDec = (maxBalance - minBalance) / 3;
        // Both operands are int, so this is integer division. For example, height 100 gives 25.
        float barMovement = dimensionsRect.height() / numberOfPricePoints;
        float priceOffset = conversionUtils.pxFromDp(20);

        if (!showPriceInK && maxBalance > 999) {
            // four-digit labels are wider, so move them left
            priceOffset -= conversionUtils.pxFromDp(6);
        }

        TextFont = FontType.latoRegular();
        TextFontSize = pointSize * 1.2f;
        TextAlignmentH = -1;
        TextAlignmentV = -1;
        TextForgroundColor = -1;

        // Stopping half a row before the bottom yields exactly numberOfPricePoints rows. For
        // example, height 100 gives rows at 0, 25, 50 and 75.
        for (float i = 0; i < dimensionsRect.height() - barMovement / 2; i += barMovement) {
            String drawStr;

            // case: there has been $0 over the whole period
            if (gotNoMoney) {
                drawStr = "$0";
            }

            // case: values stored in K increments
            else if (showPriceInK) {
                // The int cast truncates. For example, 30000 becomes "$30K".
                drawStr = "$" + (int) (printBalance / 1000) + "K";
            }

            // case: low enough values that we can show whole dollars
            else {
                drawStr = "$" + (int) printBalance;
            }

            drawString(drawStr,
                    new Rect((int) priceOffset,
                            (int) (i + backOffset - conversionUtils.pxFromDp(14)),
                            (int) priceOffset + 50,
                            (int) (i + backOffset - conversionUtils.pxFromDp(14)) + 50));

            // draw horizontal background notches
            drawBar(new Point(0, (int) (i + backOffset)),
                    new Point(dimensionsRect.width(), (int) (1 + i + backOffset)),
                    1, backColor);

            printBalance -= balanceDec;
        }

        // names of months we're going to graph
        String[] monthNames = new String[12];
        // Indexed by the Calendar.MONTH value, 0 to 11.
        monthNames[0] = "Jan";
        monthNames[1] = "Feb";
        monthNames[2] = "Mar";
        monthNames[3] = "Apr";
        monthNames[4] = "May";
        monthNames[5] = "Jun";
        monthNames[6] = "Jul";
        monthNames[7] = "Aug";
        monthNames[8] = "Sep";
        monthNames[9] = "Oct";
        monthNames[10] = "Nov";
        monthNames[11] = "Dec";

        // Loop through each month and draw a column with deposits and withdrawals
        TextFontSize = (float) (pointSize * 1.3);
        TextAlignmentH = 0;
        float curx = start;

        for (month = 0; month < actualNumberOfMonths; month++) {
            // used label is start month + number of months after it
            int drawMonth = month + startMonth;
            // A single subtraction suffices while startMonth is 0 to 11 and at most twelve months
            // are drawn. For example, start 9 plus month 4 gives 13, which becomes 1, "Feb".
            if (drawMonth > 11) {
                drawMonth -=  12;
            }

            drawString(monthNames[drawMonth],
                    new Rect((int) (curx - 25 + barSize / 2 + centerGraphOffset),
                            dimensionsRect.height() - 4 - (int) graphOffset,
                            (int) (curx - 25 + barSize / 2 + centerGraphOffset) + 50,
                            dimensionsRect.height() - 4 - (int) graphOffset + 50));

            // animationPercent == 0 is beginning of the animation (nothing drawn, just axis),
            // animationPercent == 1 is end state
            // multiply everything by 0.7 here so we don't go off the top of the screen
            float multiplier = (float) (dimensionsRect.height() / maxBalance * 0.7);
            float balanceHeight = balanceValues.get(month) * multiplier;
            float withdrawHeight = withdrawValues.get(month) * multiplier;
            float depositHeight = depositValues.get(month) * multiplier;

            // ensure that a round end will at least touch the top of the column, if the value of
            // this column is 0 balance
            if (balanceHeight < barSize / 2 + 1) {
                balanceHeight = barSize / 2 + 1;
            }

            // curx is x-pos for left edge of column, y-pos (top) is a full bar's distance (barSize)
            // away from the bottom of the graph
            Point colPos = new Point((int) (curx + centerGraphOffset), (int) (dimensionsRect.height() - barSize - bottomMargin));

            animateColumnFrom(colPos, barSize, balanceHeight, depositHeight, withdrawHeight, animationPercent);

            // Columns sit step apart, and centerGraphOffset is added only when drawing.
            curx += step;
        }

        //*********************  draw the legend for balance, deposit and withdrawal
        TextFontSize = (float) (pointSize * 1.3);
        TextAlignmentH = -1;

        float middleOff = 0.44f * dimensionsRect.width();
        float endOff = dimensionsRect.width() - 100 * screenScaleUp;
        // The legend sits in the bottom tenth of the view that was left outside dimensionsRect.
        float bottomOff = dimensionsRect.height() + 12;

        // labels offset
        float butTextOffX = 20;
        float butTextOffY = -5f;

        int dotSize = (int) conversionUtils.pxFromDp(10);

        // dot for balance
        drawBar(new Point((int) conversionUtils.pxFromDp(20), (int) bottomOff), new Point((int) conversionUtils.pxFromDp(20) + dotSize, dotSize + (int) bottomOff), dotSize, outColor);
        drawString("Stash balance", new Rect((int) (conversionUtils.pxFromDp(20) + butTextOffX + dotSize),
                (int) (bottomOff + butTextOffY),
                (int) (conversionUtils.pxFromDp(20) + butTextOffX + dotSize) + (int) conversionUtils.pxFromDp(100),
                (int) (bottomOff + butTextOffY) + (int) conversionUtils.pxFromDp(25)));

        // dot for deposit
        drawBar(new Point((int) middleOff, (int) bottomOff), new Point((int) middleOff + dotSize, (int) bottomOff + dotSize), dotSize, ADCore.getColor(R.color.green));
        drawString("deposit", new Rect((int) (middleOff + butTextOffX + dotSize),
                (int) (butTextOffY / 2 + bottomOff),
                (int) (middleOff + butTextOffX + dotSize) + (int) conversionUtils.pxFromDp(100),
                (int) (bottomOff + butTextOffY) + (int) conversionUtils.pxFromDp(25)));

        // dot for withdrawal
        drawBar(new Point((int) endOff, (int) bottomOff), new Point((int) endOff + dotSize, (int) bottomOff + dotSize), dotSize, ADCore.getColor(R.color.red));
        drawString("withdrawal", new Rect((int) (endOff + butTextOffX + dotSize),
                (int) (butTextOffY / 2 + bottomOff),
                (int) (endOff + butTextOffX + dotSize) + (int) conversionUtils.pxFromDp(100),
                (int) (bottomOff + butTextOffY) + (int) conversionUtils.pxFromDp(25)));
    }

    /**
     * Rounds a balance up to a round value used as a limit of the graph scale.
     *
     * @param balance            A balance in dollars
     * @param numberOfPricePoints Number of scale points (dollar amount notches) down Y-axis of graph; unused
     * @return Pretty number
     */
    float getPrettyNumber(float balance, float numberOfPricePoints) {
        // Below 10 the step is 1, so 7.5 gives 8.
        int maxBalanceInt = (int) balance;
        int prettyNum = 1;

        // find most appropriate rounding step
        if (maxBalanceInt >= 10) {
            // loop1 bounds the search. Each pass that finds nothing multiplies prettyNum by 10.
            int loop1 = 50;
            prettyNum = 15;

            // find the right set for the given bal
            while (loop1-- > 0) {
                boolean largestFound = false;

                // Tries steps of prettyNum times 1, 2, 4 and 8, and keeps the first one where the
                // balance is under ten steps.
                for (int i = 1; i < 10; i *= 2) {
                    if (maxBalanceInt < prettyNum * 10 * i) {
                        largestFound = true;
                        prettyNum *= i;
                        loop1 = 0;
                        break;
                    }
                }

                if (largestFound) {
                    break;
                }

                // keep making prettyNum larger until we have something bigger than the balance
                if (loop1 > 0) {
                    prettyNum *= 10;
                }
            }
        }

        // The result is always a full step above the truncated balance. For example, 30 with step
        // 15 gives 45, and 23 gives 30.
        return ((maxBalanceInt + prettyNum) / prettyNum) * prettyNum;
    }

    /**
     * Fills the graph with twelve months of zero values ending with the current month.
     * balanceValues, depositValues, withdrawValues and startMonth will be set
     */
    public void generateDefaultData (){
        // The window starts eleven months before now and wraps the year. For example, March (2)
        // gives -9, which becomes 3, so the columns run April to March.
        int curMonth = Calendar.getInstance().get(Calendar.MONTH);
        int startingMonth = curMonth - 11;
        if (startingMonth < 0)
            startingMonth += 12;

        ArrayList<Float> dummyFloats = new ArrayList<Float>(12);
        for (int i = 0; i < 12; i++) {
            dummyFloats.add(0f);
        }
        // All three fields share one list. The shown code only reads these lists or replaces them,
        // never mutates them.
        balanceValues = dummyFloats;
        depositValues = dummyFloats;
        withdrawValues = dummyFloats;
        startMonth = startingMonth;
    }

    /**
     * This method sets graph balance, deposit and withdraw values.
     *
     * @param startingMonth The starting month user has had balances/deposits/withdrawals
     * @param balanceValuesIn      The balances in startingMonth, startingMonth+1, ... current month
     * @param totalTransactions Positive values for deposits, negative values for withdrawals in
     *                      startingMonth, startingMonth+1, ... current month
     */
    public void generateData(int startingMonth, List<Integer> balanceValuesIn, List<Integer> totalTransactions) {
        int curMonth = Calendar.getInstance().get(Calendar.MONTH);

        if (balanceValuesIn != null && totalTransactions != null) {
            int length = balanceValuesIn.size();
            int shouldDisplayMonths;

            // Counts months from start through now, inclusive, across the year end. For example,
            // start 10 and now 1 gives 4.
            if (startingMonth <= curMonth)
                shouldDisplayMonths = curMonth - startingMonth + 1;
            else
                shouldDisplayMonths = curMonth + 12 - startingMonth + 1;

            // Surplus months are taken first from leading zero balances. Any surplus beyond those
            // is kept by moving the start month earlier.
            if (shouldDisplayMonths != length) {
                int zeroDataMonths = 0;
                // Counts only the zero balances at the front and stops at the first nonzero value.
                for (int inx = 0; inx < balanceValuesIn.size(); inx++) {
                    if (balanceValuesIn.get(inx) == 0)
                        zeroDataMonths++;
                    else
                        break;
                }

                int monthsToStrip = length - shouldDisplayMonths;

                // For example, length 6, expected 4 and one leading zero: the start moves back one
                // month, expected becomes 5, and one month is stripped.
                if (zeroDataMonths < monthsToStrip) {
                    startingMonth -= (monthsToStrip - zeroDataMonths);
                    shouldDisplayMonths += (monthsToStrip - zeroDataMonths);
                    if (startingMonth < 0)
                        startingMonth += 12;
                    monthsToStrip = zeroDataMonths;
                }

                // Input shorter than expected leaves monthsToStrip negative, so the list is used
                // as given with the given start month.
                if (monthsToStrip > 0 && totalTransactions.size() >= length) {
                    balanceValuesIn = balanceValuesIn.subList(monthsToStrip, monthsToStrip + shouldDisplayMonths);
                    totalTransactions = totalTransactions.subList(monthsToStrip, monthsToStrip + shouldDisplayMonths);
                    length = shouldDisplayMonths;
                }
            }

            // If transaction and balance lengths differ, the input is ignored and the previous
            // data stays.
            if (totalTransactions.size() == length) {
                ArrayList<Float> balanceValuesTmp = new ArrayList<Float>(length);
                ArrayList<Float> depositValuesTmp = new ArrayList<Float>(length);
                ArrayList<Float> withdrawValuesTmp = new ArrayList<Float>(length);

                for (int i=0; i<length; i++) {
                    // Comparing an Integer with 0 unboxes it, so a null element throws
                    // NullPointerException.
                    if (balanceValuesIn.get(i) == 0)
                        balanceValuesTmp.add(0f);
                    else
                        balanceValuesTmp.add((float) balanceValuesIn.get(i));

                    depositValuesTmp.add(0f);
                    withdrawValuesTmp.add(0f);
                    if (totalTransactions.get(i) > 0) {
                        if (totalTransactions.get(i) > balanceValuesIn.get(i)) // deposit larger than balance: cap the deposit at the balance
                            depositValuesTmp.set(i, (float) balanceValuesIn.get(i));
                        else
                            depositValuesTmp.set(i, (float) totalTransactions.get(i));
                    }
                    else if (totalTransactions.get(i) < 0){
                        // For example, a previous balance of 200, a balance of 50 and a total of
                        // -300 give a withdrawal of 200.
                        if (-totalTransactions.get(i) > balanceValuesIn.get(i)) {
                            if (i > 0 && (double)balanceValuesTmp.get(i-1) <= 0)
                                withdrawValuesTmp.set(i, 0f); // previous balance was 0, show no withdrawal
                            else if (i > 0)
                                withdrawValuesTmp.set(i, (float) balanceValuesIn.get(i-1)); // use the previous balance as the withdrawal
                            else
                                withdrawValuesTmp.set(i, (float) balanceValuesIn.get(i)); // first month: use the balance as the withdrawal
                        }
                        else
                            withdrawValuesTmp.set(i, (float)-totalTransactions.get(i)); // turn the negative transaction total into a positive withdrawal
                    }
                }
                balanceValues = balanceValuesTmp;
                depositValues = depositValuesTmp;
                withdrawValues = withdrawValuesTmp;
                // startMonth changes only together with the three lists, so labels stay aligned
                // with the columns.
                BalanceGraph.this.startMonth = startingMonth;
            }
        }
        // Redraws even when the input was null or rejected.
        invalidate();
    }
}
