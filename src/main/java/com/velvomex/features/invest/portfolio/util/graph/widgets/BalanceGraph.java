/*
 * Draws a monthly bar chart of account totals with the transfers in and out for each month, plus
 * dollar labels on guide lines, month names and a three-entry legend. setData takes a start month
 * and parallel lists of amounts and signed changes. It reconciles their length with the months
 * elapsed up to today, splits each change into a deposit or a withdrawal, stores the three series
 * and invalidates. drawContent lays out the chart from those fields. Month indexes are zero-based,
 * as Calendar.MONTH counts them.
 */
package com.velvomex.features.invest.portfolio.util.graph.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.velvomex.theme.ThemeAttributes;
import com.velvomex.ui.core.extensions.ContextExtensionsKt;
import com.velvomex.utils.DimensionScaler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BalanceGraph extends GraphView {
    private final DimensionScaler dp;
    int barColor;
    /**
     * Per-month Float series in which index 0 is startMonth; drawContent reads only as many
     * entries as the shortest of the three lists holds.
     */
    private ArrayList totals;
    private ArrayList deposits;
    private ArrayList withdrawals;
    private int startMonth;

    // bounds of the chart area, set on each draw
    private Rect chartBounds = null;

    public BalanceGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        totals = new ArrayList();
        deposits = new ArrayList();
        withdrawals = new ArrayList();
        dp = new DimensionScaler(context);
        reset();
        startAnimation();
        resetMonths();
        barColor = ContextExtensionsKt.resolveColorAttr(context, ThemeAttributes.gridLineColor);
    }

    /**
     * Elements of amounts and changes are cast to Integer, so any other element type throws
     * ClassCastException. A null list keeps the current series and only redraws.
     */
    public void setData(int startMonth, List amounts, List changes) {
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        if (amounts == null || changes == null) {
            invalidate();
            return;
        }
        int size = amounts.size();

        int rightNow = currentMonth; // this is the 'now'
        int expectedMonths = 0;
        // Lets the span cross a year end: start 10 (Nov) with current month 2 (Mar) gives rightNow
        // 14 and expectedMonths 5.
        if (startMonth > rightNow) {
            rightNow += 12;
        }
        expectedMonths = rightNow - startMonth + 1;
        //reconcile the list when it doesn't hold the number of months we expected
        if (expectedMonths != size) {
            //scan through amounts counting the zero values in the front
            int cntNullsAtFront = 0;
            for (int i = 0; i < amounts.size(); i++) {
                int intValue = ((Integer) amounts.get(i)).intValue();
                if (intValue == 0) {
                    cntNullsAtFront++;
                } else {
                    break;//stop at the first non zero
                }
            }

            //The number of months beyond the expected count
            int neededMonthsForUnTruncate = size - expectedMonths;

            //fewer leading zeros than extra months: move the start month back
            if (cntNullsAtFront < neededMonthsForUnTruncate) {
                // Only the leading zeros are dropped, and the rest of the surplus becomes earlier
                // months. For example, start 2, current 5 and amounts [0,0,5,6,7,8,9] give surplus
                // 3, so start becomes 1 and the cut keeps [5,6,7,8,9].
                neededMonthsForUnTruncate -= cntNullsAtFront;

                //fix the start month if we had to change it
                startMonth = startMonth - neededMonthsForUnTruncate;
                expectedMonths = expectedMonths + neededMonthsForUnTruncate;
                // A start moved back past January wraps into the previous year, so -1 becomes 11.
                if (startMonth < 0) {
                    startMonth = startMonth + 12;
                }
            } else {
                // With enough leading zeros, exactly the surplus is trimmed. When the list is
                // shorter than expected, the surplus is negative, the count goes negative and
                // nothing is trimmed.
                cntNullsAtFront = neededMonthsForUnTruncate;
            }

            // Both lists are cut together so that their entries stay paired by month.
            if (cntNullsAtFront > 0 && changes.size() == size) {
                //the next is sublist of (inclusive,exclusive) indexes to keep
                amounts = amounts.subList(
                        cntNullsAtFront,
                        cntNullsAtFront + expectedMonths);

                //the next is sublist of (inclusive,exclusive) indexes to keep
                changes = changes.subList(
                        cntNullsAtFront,
                        cntNullsAtFront + expectedMonths);

                size = expectedMonths;

            }
        }

        // The series change only when both lists have the same length; otherwise the old data
        // stays and the view is only invalidated.
        if (changes.size() == size) {
            ArrayList newTotals = new ArrayList(size);
            ArrayList newDeposits = new ArrayList(size);
            ArrayList newWithdrawals = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                if (((Integer) amounts.get(i)).intValue() == 0) {
                    newTotals.add(Float.valueOf(0));
                } else {
                    newTotals.add(Float.valueOf(((Integer) amounts.get(i)).floatValue()));
                }

                newDeposits.add(Float.valueOf(0));
                newWithdrawals.add(Float.valueOf(0));

                // A positive change is a deposit capped at that month's amount: amount 50 with
                // change 70 records 50.
                if (((Integer) changes.get(i)).intValue() > 0) {
                    if (((Integer) changes.get(i)).intValue() > ((Integer) amounts.get(i))
                            .intValue()) {
                        newDeposits.set(i, Float.valueOf(((Integer) amounts.get(i)).floatValue()));
                    } else {
                        newDeposits.set(i, Float.valueOf(((Integer) changes.get(i)).floatValue()));
                    }
                } else if (((Integer) changes.get(i)).intValue() < 0) //that equals withdraw
                {
                    // A negative change is a withdrawal of its magnitude, so amount 100 with
                    // change -30 records 30.
                    if (-((Integer) changes.get(i)).intValue() > ((Integer) amounts.get(i))
                            .intValue()) {
                        //the withdrawal is larger than the month's total, so it is drawn
                        //from the previous month's total instead
                        if (i > 0 && ((Float) newTotals.get(i - 1)).floatValue() <= 0) {
                            // A previous total of zero or less records no withdrawal.
                            newWithdrawals.set(i, Float.valueOf(0));
                        } else if (i > 0) {
                            // Otherwise the previous month's amount is used: amounts [100, 30]
                            // with changes [0, -80] record 100 in the second month.
                            newWithdrawals.set(i,
                                    Float.valueOf(
                                            ((Integer) amounts.get(i - 1))
                                                    .floatValue()));
                        } else {
                            // The first month has no predecessor, so its own amount is used.
                            newWithdrawals.set(i, Float.valueOf(((Integer) amounts.get(i)).floatValue()));
                        }

                    } else {
                        newWithdrawals.set(i, Float.valueOf(-((Integer) changes.get(i)).floatValue()));
                    }

                }
            }

            // The three lists and the possibly shifted startMonth are replaced together, so
            // drawContent sees one matching set.
            this.totals = newTotals;
            this.deposits = newDeposits;
            this.withdrawals = newWithdrawals;
            this.startMonth = startMonth;
        }
        invalidate();
    }

    /**
     * Builds twelve zero months that end at the current month. For months 0 to 10 the start is
     * currentMonth + 1, and for month 11 it is 0. All three fields point to one shared zero list.
     */
    public void resetMonths() {
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        int startMonth = currentMonth - 11;
        if (startMonth < 0)
            startMonth = currentMonth + 1;

        int size = 12;
        ArrayList zeros = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            zeros.add(Float.valueOf(0));
        }
        this.totals = zeros;
        this.deposits = zeros;
        this.withdrawals = zeros;
        this.startMonth = startMonth;
    }

    @Override
    public void drawContent(Canvas candidateCanvas) {
        chartBounds = new Rect(0, 0, getWidth(), (int) (getHeight() * .90f)); //the legend is drawn below the chart bounds

        // Limits drawing to the shortest series so that every index used below exists in all
        // three; with no entries nothing is drawn, not even the legend.
        int size = this.totals.size();
        if (this.deposits.size() < size)
            size = this.deposits.size();
        if (this.withdrawals.size() < size)
            size = this.withdrawals.size();
        if (size < 1) {
            return;
        }
        int totalGuideStrokeWidth = 1; //just a single thin line.

        // Sizes scale against a 360-unit reference width: a 720 px chart gets barWidth 30, and a
        // 750 px chart gets textSize 18.
        float chartScaleFactor = chartBounds.width() / 360f;
        float borderWidth = dp.dpToPx(10);
        float barWidth = chartScaleFactor * 15;
        float textSize = (float) (24.0 / 12.0f + chartBounds.width() * 8.0 / 375.0);

        float nextBarXPos = borderWidth * 5.0f + barWidth / 2;

        // Distance between bar positions. The usable width is always split into twelve slots,
        // whatever the number of months.
        float barWidthWithPadding = ((float) (chartBounds.width() - barWidth / 1.25) - nextBarXPos) / 12.0f;
        float topMargin = chartBounds.height() / 10;
        float barBottomRegion = dp.dpToPx(15) + topMargin;
        float textBelowBarWidth = (float) ((12.0f - size) * barWidthWithPadding / 2.0); //center a data set shorter than twelve months

        float barTopRegion = chartBounds.height() / 7 + barWidth - dp.dpToPx(5) - topMargin;

        float maxFloat = 0;

        //calculate the max
        for (int i = 0; i < size; i++) {
            if (((Float) this.totals.get(i)).floatValue() > maxFloat) {
                maxFloat = ((Float) this.totals.get(i)).floatValue();
            }
        }
        boolean canVerticalScrollCeil = false; //every value is below one, so the labels show $0
        if (maxFloat < 1.0) {
            canVerticalScrollCeil = true;
        }
        float minFloat = maxFloat;
        //calculate the min
        for (int i = 0; i < size; i++) {
            if (((Float) this.totals.get(i)).floatValue() < minFloat) {
                minFloat = ((Float) this.totals.get(i)).floatValue();
            }
        }
        // For example, totals from 990 to 1000 start the axis at 0 rather than near 990.
        if ((minFloat + 15) >= maxFloat) {
            minFloat = 0; // if they are really close to each other, we treat it as a zero start
        }
        // A floor of 10 keeps max, and with it the bar scale divisor, above zero when all totals
        // are tiny.
        if (maxFloat < 10.0f) {
            maxFloat = 10.0f;
        }

        int useThousands = 0;
        // Above 9999 the labels switch to thousands and the rounding works in whole thousands:
        // maxFloat 25000 rounds 25 up to 30, so max is 30000.
        if (maxFloat > 9999) {
            useThousands = 1;
        }
        float step_min, max;
        if (useThousands > 0) {
            if (minFloat > .001)//only shift the curve if the min is greater than zero in practice
            {
                step_min = roundToNiceValue((int) (minFloat * .75f / 1000.0), 4) * 1000;
            } else {
                step_min = minFloat;
            }
            max = roundToNiceValue((int) ((maxFloat - 0) / 1000.0), 4) * 1000;
        } else {
            if (minFloat > .001)//only shift the curve if the min is greater than zero in practice
            {
                // In plain dollars the lowest label is three quarters of the smallest total,
                // rounded up, so a minimum of 800 gives 600, which rounds to 720.
                step_min = roundToNiceValue(minFloat * .75f, 4);
            } else {
                step_min = minFloat;
            }
            max = roundToNiceValue((maxFloat - 0), 4);
        }

        // Each label row below drops by a third of the span, so four rows run from max down to
        // step_min.
        float max_min_step = (max - step_min) / 3;

        float depositsAreaHeight = chartBounds.height() / 4;
        float label_x_offset = dp.dpToPx(20);
        if (useThousands <= 0) {
            if (max > 999.0f) {
                label_x_offset -= dp.dpToPx(6);
            }
        }
        this.fontSize = (float) (1.2f * textSize);
        this.horzAlign = 0xFFFFFFFF;
        this.vertAlign = 0xFFFFFFFF;
        int adjusted_label_y_offset = 50;
        float labelAmount = max;
        // Rows are a quarter of the chart height apart and stop half a row before the bottom, so a
        // 400 px chart gets rows at 0, 100, 200 and 300.
        for (float labelY = 0; labelY < chartBounds.height() - depositsAreaHeight / 2; labelY += depositsAreaHeight) {
            String cashAmount = "";
            if (canVerticalScrollCeil) {
                cashAmount = "$0";
            } else {
                if (useThousands > 0) {
                    int thousands = (int) (labelAmount / 1000);
                    cashAmount = "$" + thousands + "K";
                } else {
                    cashAmount = "$" + (int) labelAmount;
                }
            }
            Rect labelYBoundsDeposits = new Rect((int) (label_x_offset), (int) (labelY + barTopRegion - dp.dpToPx(14)), (int) (label_x_offset) + adjusted_label_y_offset, (int) (labelY + barTopRegion - dp.dpToPx(14)) + adjusted_label_y_offset);
            drawAlignedText(cashAmount, labelYBoundsDeposits);
            Point toDeposits = new Point(0, (int) (labelY + barTopRegion));
            Point fromDeposits = new Point(chartBounds.width(), (int) (labelY + totalGuideStrokeWidth + barTopRegion));

            drawLine(toDeposits, fromDeposits, totalGuideStrokeWidth, barColor);
            labelAmount -= max_min_step;
        }

        String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        float monthTextSize = (float) ((double) textSize * 1.3);
        this.fontSize = monthTextSize;
        this.horzAlign = 0;
        for (int i = 0; i < size; i++) {
            // Wraps once past December: start 10 with i = 3 gives 13, which is shown as Feb.
            int monthIndex = startMonth + i;
            if (monthIndex > 11) {
                monthIndex -= 12;
            }
            Rect textBoundsBottom = new Rect((int) (nextBarXPos - 25 + (barWidth / 2) + textBelowBarWidth), (int) (chartBounds.height() - 4 - topMargin), (int) (nextBarXPos - 25 + (barWidth / 2) + textBelowBarWidth) + 50, (int) (chartBounds.height() - 4 - topMargin) + 50);
            drawAlignedText(months[monthIndex], textBoundsBottom);

            // A total equal to max reaches 70% of the chart height: height 400 and max 2000 give
            // scale 0.14, so a total of 1000 is 140 px tall.
            float scale = (float) (chartBounds.height() / max * .7);

            float val = ((Float) this.totals.get(i)).floatValue() * scale;
            float withdrawalVal = ((Float) this.withdrawals.get(i)).floatValue() * scale;
            float depositVal = ((Float) this.deposits.get(i)).floatValue() * scale;

            //keep a minimal bar height for small values
            if (val < barWidth / 2 + totalGuideStrokeWidth) {
                val = barWidth / 2 + totalGuideStrokeWidth;
            }

            // All bars share one base line, barWidth plus barBottomRegion above the chart bottom,
            // and animating is passed through unchanged.
            drawDeltaBar(new Point((int) (nextBarXPos + textBelowBarWidth), (int) (chartBounds.height() - barWidth - barBottomRegion)), barWidth, val, depositVal, withdrawalVal, this.animating);

            nextBarXPos += barWidthWithPadding;

        }
        this.fontSize = monthTextSize;
        this.horzAlign = 0xFFFFFFFF;
        // Legend entries sit at the left edge, at 44% of the width, and 100 scaled units from the
        // right edge, all below chartBounds.
        float keyXPos = chartBounds.width() * .44f;
        float zeroKeyWidth = chartBounds.width() - chartScaleFactor * 100;

        float keyYPos = chartBounds.height() + 12;
        float keyHeight = (int) dp.dpToPx(10);
        float keyWidth = keyHeight;
        int keyLabelTop = (int) (keyYPos + -5);

        // Each swatch is a line as thick as it is long, drawn in the neutral, positive and
        // negative colors.
        drawLine(new Point((int) (dp.dpToPx(20)), (int) keyYPos), new Point((int) (dp.dpToPx(20)) + (int) (keyWidth), (int) (keyYPos + keyHeight)), keyHeight, neutralColor);
        Rect textBoundsKey1 = new Rect((int) (dp.dpToPx(20) + 20 + keyWidth), keyLabelTop, (int) (dp.dpToPx(20) + 20 + keyWidth) + (int) (dp.dpToPx(100)), (int) (dp.dpToPx(25)) + keyLabelTop);
        drawAlignedText("Value", textBoundsKey1);

        drawLine(new Point((int) (keyXPos), (int) keyYPos), new Point((int) (keyXPos) + (int) (keyWidth), (int) (keyYPos + keyHeight)), keyHeight, positiveColor);
        Rect textBoundsKey2 = new Rect((int) (keyXPos + 20 + keyWidth), (int) (keyYPos + -2.5f), (int) (dp.dpToPx(100)) + (int) (keyXPos + 20 + keyWidth), (int) (dp.dpToPx(25)) + keyLabelTop);
        drawAlignedText("Transfer in", textBoundsKey2);

        drawLine(new Point((int) (zeroKeyWidth), (int) keyYPos), new Point((int) (zeroKeyWidth) + (int) (keyWidth), (int) (keyYPos + keyHeight)), keyHeight, negativeColor);
        Rect textBoundsKey3 = new Rect((int) (zeroKeyWidth + 20 + keyWidth), (int) (keyYPos + -2.5f), (int) (dp.dpToPx(100)) + (int) (zeroKeyWidth + 20 + keyWidth), keyLabelTop + (int) (dp.dpToPx(25)));
        drawAlignedText("Transfer out", textBoundsKey3);

    }

    /**
     * Rounds up to the next multiple of a step that grows with the value, so the result is always
     * above the value's integer part. Below 10 the step is 1, so 7 gives 8; from 10 upward the
     * step starts at 15, and each decade tries the multipliers 1, 2, 4 and 8.
     */
    float roundToNiceValue(float value, float max) {
        int intvalue = (int) value;
        int currentFactor = 1;

        if (intvalue >= 10) {
            int steps = 50;
            currentFactor = 15;
            while (steps > 0) {
                boolean isMatch = false;
                for (int ii = 1; ii < 10; ii = ii * 2) {

                    // For example, 1000 falls under 1200 but not under 600, so the step is 120 and
                    // the result is 1080; 100 keeps step 15 and gives 105.
                    if (intvalue < currentFactor * 10 * ii) {
                        currentFactor = currentFactor * ii;
                        isMatch = true; //found it, stop testing
                        break;
                    }
                }
                if (isMatch) {
                    break;
                }
                steps--;
                if (steps > 0) {
                    // When no multiplier fits, the base moves up a decade: for 2000 the base
                    // becomes 150, and 2000 < 3000 gives step 300 and a result of 2100.
                    currentFactor = currentFactor * 10;
                }
            }
        }
        return (intvalue + currentFactor) / currentFactor * currentFactor; //round up to the next multiple of the factor

    }
}
