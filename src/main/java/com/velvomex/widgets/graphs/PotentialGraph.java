/*
 * Draws three horizontal bars that project a balance after 1, 5 and 10 years of monthly
 * compounding with a fixed monthly deposit. init stores the starting balance and starts the
 * refresh tick. updateDataValues turns a deposit and a percentage return into per-row figures in
 * dataArray, resets the scale limit to a fixed high projection and invalidates. drawCanvas then
 * reads those rows to size each bar and print its title and projected total. Call init before
 * updateDataValues, because every projection and the scale limit start from currentBalance.
 */
package com.velvomex.widgets.graphs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.util.ADFormat;
import com.velvomex.util.ConversionUtils;
import com.velvomex.util.FontType;
import com.velvomex.util.OnTaskCompleted;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PotentialGraph extends GraphView
{
    /**
     * Value that maps to the full bar width. It starts at 1.0 so a draw before the first update
     * divides by a nonzero limit, and updateDataValues then replaces it with
     * getMaxPossibleValue().
     */
    private double dataValuesLimit = 1.0;
    /**
     * Starting balance that updateDataValues subtracts, along with total deposits, from each
     * projection; only init sets it.
     */
    private double last_Portfolio_fullValue_double = 0.0;

    private float currentBalance = 0.0f;
    private float originalMonthlyDeposit = 50.0f;
    private float annualReturnPercentage = 0.06f;

    /**
     * One row per horizon (1, 5, 10 years). Column [0] is the first bar length, [1] is the
     * projection minus deposits and starting balance, and [2] is the projected total shown as
     * text.
     */
    private double[][] dataArray;

    private static final int sBarMargin = 24;

    private static final float anUpScale = 1.10f;

    @Inject AnalyticLogger analyticLogger;
    @Inject ConversionUtils conversionUtils;

    private Date lastLogDate;

    private static final String TAG = "PotentialGraph";

    /*************************************************************************************************
     **************************************** Class constructor **************************************
     *************************************************************************************************/

    public PotentialGraph(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        dataArray = new double[3][3];
        didFirstLoad = false;

        App.getInstance().getAppComponent().inject(this);

        // Deposit cap that getMaxDepositValue reads; setMaxMonthlyDeposit can replace it.
        mMaxMonthlyDeposit = 200.0f;
    }

    /*************************************************************************************************
     ********************************** Set starting Stash balance ***********************************
     *************************************************************************************************/

    public void init(float portfolioBalance)
    {
        this.currentBalance = portfolioBalance;
        this.last_Portfolio_fullValue_double = portfolioBalance;

        startRefreshTick();
    }

    /*************************************************************************************************
     ******************************************** Render view ****************************************
     *************************************************************************************************/

    @Override
    public void drawCanvas(final Canvas canvas)
    {
        Rect dimensionsRect = new Rect(0, 0, this.getWidth(), this.getHeight());

        // Row thickness is 15dp enlarged by 10%, and is used both as the bar size and as the
        // height of both text rectangles.
        float size = conversionUtils.pxFromDp(15) * anUpScale;

        float topmargin = conversionUtils.pxFromDp(15) * 2;
        float sidemargin = conversionUtils.pxFromDp((float) sBarMargin);
        // Rows are spaced a little under a third of the view height apart, so all three fit below
        // the top margin.
        float gap = dimensionsRect.height() / 3.15f;

        // find left edge of bar area

        float x0 = sidemargin;
        float y = topmargin;
        float width = dimensionsRect.width() - 2 * x0;

        // Pixels per currency unit, chosen so dataValuesLimit fills the width: for example, a
        // width of 900px and a limit of 45,000 give 0.02 px per unit.
        final float scaleValue = (float) (width / this.dataValuesLimit);

        float textOffsetY = conversionUtils.pxFromDp(-22);
        float textOffsetX = conversionUtils.pxFromDp(4);

        final String[] barTitles = new String[]{
                "After 1 year",
                "After 5 years",
                "After 10 years"
        };

        this.TextFontSize = conversionUtils.pxFromDp(15.400001f);
        this.TextAlignmentV = -1;
        this.TextFont = FontType.latoRegular();

        for (int i = 0; i < 3; i++)
        {
            double[] curBarData = this.dataArray[i];

            // Passes the full scaled limit as the frame length, and scales columns 0 and 1 of the
            // row into pixel lengths for the same call.
            this.drawRowWithFrame(x0,
                    y,
                    width,
                    size,
                    (float) (this.dataValuesLimit * scaleValue),
                    (float) (curBarData[0] * scaleValue),
                    (float) (curBarData[1] * scaleValue));

            // YEAR TEXT
            TextAlignmentH = -1;

            String title = barTitles[i];

            this.drawString(title,
                    new Rect((int) (x0 + textOffsetX),
                            (int) (y + textOffsetY),
                            (int) (x0 + textOffsetX + width),
                            (int) (y + textOffsetY + size)));

            // AMOUNT TEXT

            TextAlignmentH = 1;

            // Column 2, the projected total, goes into the same rectangle as the title and differs
            // only in the horizontal alignment setting.
            String string_double = ADFormat.currency(curBarData[2]);

            drawString(string_double, new Rect((int) (x0 + textOffsetX),
                    (int) (y + textOffsetY),
                    (int) (x0 + textOffsetX + width),
                    (int) (y + textOffsetY + size)));

            y += gap;
        }
    }

    /**
     * Future value with monthly compounding: P(1+r/12)^(12t) plus the deposit annuity
     * PMT((1+r/12)^(12t)-1)/(r/12), where P is currentBalance. For P=1000, r=0.06, PMT=50 and t=1,
     * this gives 1000*1.06168 + 50*12.3356 ≈ 1678.46.
     */
    double calculateAmortizationForYears(double numYears, double withMonthlyDeposit, double withAnnualReturn)
    {
        double r, P, n, t, PMT;

        double result;

        P = this.currentBalance;

        r = withAnnualReturn;

        // A return of exactly zero would make r/n zero and divide by zero. Nudging r to 1e-11
        // keeps the annuity term at about PMT*12*t, the plain sum of deposits.
        if (r < 0.00000000001 && r > -0.00000000001)
        {
            r = 0.00000000001;
        }

        n = 12.0;

        t = numYears;

        PMT = withMonthlyDeposit;

        result = P * Math.pow((1.0 + r / n), (n * t)) + PMT * ((Math.pow((1.0 + r / n), (n * t)) - 1.0) / (r / n));

        return result;
    }

    /*************************************************************************************************
     ******************************************* Data delegate ***************************************
     *************************************************************************************************/

    public void updateDataValues(float monthlyDeposit, float growthPotential)
    {
        // growthPotential arrives as a percentage, so 6 becomes 0.06.
        this.annualReturnPercentage = growthPotential * 0.01F;

        // The first call is the initial load and is not logged. Only later calls report the
        // deposit and return, both truncated to ints.
        if(didFirstLoad)
        {
            fireAnalyticEventWithValues((int)monthlyDeposit, (int)growthPotential);
        }

        didFirstLoad = true;

        // Reset value limit
        this.dataValuesLimit = this.getMaxPossibleValue();

        double eachMonth_Value, aHalfYear_Value, aYear_Value;

        double eachMonth_Contributions, aHalfYear_Contributions, aYear_Contributions;

        double eachMonth_Gain, aHalfYear_Gain, aYear_Gain;

        eachMonth_Value = this.calculateAmortizationForYears(1.0, monthlyDeposit, this.annualReturnPercentage);
        aHalfYear_Value = this.calculateAmortizationForYears(5.0, monthlyDeposit, this.annualReturnPercentage);
        aYear_Value = this.calculateAmortizationForYears(10.0, monthlyDeposit, this.annualReturnPercentage);

        // Projection minus all deposits and the starting balance, which is the growth earned. In
        // the 1678.46 example with a 1000 start, it is 1678.46 - 600 - 1000 = 78.46.
        eachMonth_Contributions = eachMonth_Value - (12.0f * monthlyDeposit) - this.last_Portfolio_fullValue_double;
        aHalfYear_Contributions = aHalfYear_Value - (12.0f * monthlyDeposit * 5.0f) - this.last_Portfolio_fullValue_double;
        aYear_Contributions = aYear_Value - (12.0f * monthlyDeposit * 10.0f) - this.last_Portfolio_fullValue_double;

        // BEGIN GAIN ALGORITHM
        eachMonth_Gain = eachMonth_Value;

        // When growth is negative, the first bar length is the projection reduced by that loss;
        // otherwise it is the full projection. The 5- and 10-year rows follow the same two rules.
        if (eachMonth_Contributions < 0.0) eachMonth_Gain += eachMonth_Contributions;
        if (eachMonth_Gain < 1.0) eachMonth_Gain = 1.0; // just force a teeny sliver

        aHalfYear_Gain = aHalfYear_Value;

        if (aHalfYear_Contributions < 0.0) aHalfYear_Gain += aHalfYear_Contributions;
        if (aHalfYear_Gain < 1.0) aHalfYear_Gain = 1.0;

        aYear_Gain = aYear_Value;

        if (aYear_Contributions < 0.0) aYear_Gain += aYear_Contributions;
        if (aYear_Gain < 1.0) aYear_Gain = 1.0;
        // END GAIN ALGORITHM

        dataArray[0][0] = eachMonth_Gain;
        dataArray[0][1] = eachMonth_Contributions;
        dataArray[0][2] = eachMonth_Value;

        dataArray[1][0] = aHalfYear_Gain;
        dataArray[1][1] = aHalfYear_Contributions;
        dataArray[1][2] = aHalfYear_Value;

        dataArray[2][0] = aYear_Gain;
        dataArray[2][1] = aYear_Contributions;
        dataArray[2][2] = aYear_Value;

        this.invalidate(); // Force a repaint
    }

    /**
     * Logs only if nothing was logged yet or more than 10 whole seconds passed since the last log.
     * toSeconds truncates, so a 10.9 s gap counts as 10 and is skipped. lastLogDate changes only
     * when an event is actually sent, so skipped calls do not extend the wait.
     */
    private void fireAnalyticEventWithValues(int topValue, int bottomValue)
    {
        OnTaskCompleted logEventCompletion = new OnTaskCompleted()
        {
            @Override
            public void onTaskCompleted()
            {
                Map<String,String> eventInfo = new HashMap<>();
                eventInfo.put("Potential Monthly Deposit", String.valueOf(topValue));
                eventInfo.put("Growth Potential", String.valueOf(bottomValue));

                analyticLogger.logEvent("Engaged With Potential Screen", eventInfo);
                lastLogDate = new Date();
            }
        };

        //check if null first to avoid dereference null errors
        if(lastLogDate == null)
        {
            logEventCompletion.onTaskCompleted();
        }
        else
        {
            Date now = new Date();

            long logTimeInterval = 10;
            long dateDiffInMilliSec = now.getTime() - lastLogDate.getTime();
            long dateDiffInSec= TimeUnit.MILLISECONDS.toSeconds(dateDiffInMilliSec);

            if(dateDiffInSec > logTimeInterval)
            {
                logEventCompletion.onTaskCompleted();
            }
        }
    }

    /**
     * The scale limit is a 10-year projection at an 8.05% return with the deposit from
     * getMaxDepositValue, starting from currentBalance.
     */
    double getMaxPossibleValue()
    {
        double result = this.calculateAmortizationForYears(10.0, this.getMaxDepositValue(), 0.08050f);

        return result;
    }

    double getMaxDepositValue()
    {
        // With the defaults this is (50/100 + 1) * 200 = 300 per month.
        double result = ((this.originalMonthlyDeposit / 100.0f) + 1.0f) * mMaxMonthlyDeposit;

        return result;
    }
    /**
     * Boxed flag; the constructor sets it false and the first updateDataValues call sets it true.
     */
    private Boolean didFirstLoad;
    private float mMaxMonthlyDeposit;

    private static final float ANNUAL_RETURN_MAX = 0.0805f;

    /**
     * The new cap takes effect at the next updateDataValues, which recomputes dataValuesLimit.
     */
    public void setMaxMonthlyDeposit(int maxDepositAmount)
    {
        mMaxMonthlyDeposit = maxDepositAmount;
    }
}
