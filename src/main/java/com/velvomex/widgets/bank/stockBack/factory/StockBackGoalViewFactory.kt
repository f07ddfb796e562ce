/*
 * Builds the RemoteViews for the Stock Back widget in three states: goal progress, signed out and
 * error. The goal state draws a CircularProgressView off screen into a bitmap, since RemoteViews
 * can only carry a fixed set of view types. It also fills in the earned amount, the goal amount
 * and a last-updated time. All three states open the same deep link when tapped, and that link is
 * parsed once from a string resource.
 */
package com.velvomex.widgets.bank.stockBack.factory

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.RemoteViews
import com.velvomex.designcomponents.views.CircularProgressView
import com.velvomex.designcomponents.views.model.ProgressElement
import com.velvomex.theme.rise.ThemeColorIds
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.MoneyFormatter
import com.velvomex.widgets.WidgetDimens
import com.velvomex.widgets.WidgetLayoutIds
import com.velvomex.widgets.WidgetStringIds
import com.velvomex.widgets.WidgetViewIds
import com.velvomex.widgets.bank.stockBack.model.StockBackGoal
import java.time.LocalDateTime
import javax.inject.Inject

class StockBackGoalViewFactory @Inject constructor(
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
    private val dateUtils: DateUtils2,
) {

    /**
     * The link is parsed on first use and reused by every builder for its click intent.
     */
    private val uri: Uri by lazy {
        Uri.parse(resources.getString(WidgetStringIds.deepLinkUri))
    }

    fun buildGoalViews(context: Context, stockBackGoal: StockBackGoal): RemoteViews {
        val total: Float = stockBackGoal.totalRewardsEarned.value
        val goal: Float = stockBackGoal.nextMilestone.value
        // This is the earned fraction of the next milestone, capped at 0.90 so the ring never
        // looks full. For example, 45 of 100 gives 0.45, while 120 of 100 gives 1.2 and is capped
        // to 0.90. A goal of zero with a positive total divides to infinity, which is also capped.
        val amountLeft: Float = (total / goal).coerceAtMost(0.90f)

        // This emulates the pie chart
        val chartSize: Int = context
            .resources
            .getDimensionPixelSize(WidgetDimens.progressChartSize)
        // The view is inflated with no parent because it is never attached to a window; it exists
        // only to be drawn into the bitmap.
        val stockBackPieChart = LayoutInflater.from(context)
            .inflate(WidgetLayoutIds.circularProgress, null) as CircularProgressView

        stockBackPieChart.setProgressElements(
            listOf(
                ProgressElement(
                    progress = amountLeft,
                    color = ThemeColorIds.colorPrimary
                )
            )
        )
        // Measure and layout must run before draw; without them the view has zero size and
        // createBitmap would reject it. EXACTLY pins both sides to chartSize.
        stockBackPieChart.measure(
            View.MeasureSpec.makeMeasureSpec(chartSize, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(chartSize, View.MeasureSpec.EXACTLY),
        )
        stockBackPieChart.layout(0, 0, chartSize, chartSize)
        stockBackPieChart.showComplete()

        // Render pie-chart as Bitmap
        val bitmap = Bitmap.createBitmap(
            stockBackPieChart.measuredWidth,
            stockBackPieChart.measuredHeight,
            Bitmap.Config.ARGB_8888
        ).also { chartBitmap ->
            Canvas(chartBitmap).also { canvas ->
                stockBackPieChart.draw(canvas)
            }
        }

        // The time is taken when the views are built, not when the data was fetched.
        val formattedDate = dateUtils.formatMonthDayTime(
            input = LocalDateTime.now()
        )

        val widgetString = resources.getString(WidgetStringIds.lastUpdatedFormat, formattedDate)
        val widgetLayout = RemoteViews(context.packageName, WidgetLayoutIds.goalWidget)
        widgetLayout.setTextViewText(WidgetViewIds.earnedAmountText, moneyUtils.formatDefaultCurrency(amount = total))
        widgetLayout.setTextViewText(WidgetViewIds.goalAmountText, moneyUtils.formatDefaultCurrency(amount = goal))
        widgetLayout.setImageViewBitmap(WidgetViewIds.progressChartImage, bitmap)
        widgetLayout.setTextViewText(WidgetViewIds.lastUpdatedText, widgetString)

        // Contains default click event
        Intent(Intent.ACTION_VIEW, uri)
            .let { intent ->
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            }.also { pendingIntent ->
                widgetLayout.setOnClickPendingIntent(WidgetViewIds.goalContainer, pendingIntent)
            }

        return widgetLayout
    }

    fun buildSignedOutViews(context: Context): RemoteViews {
        // Signed-out and error views share the message layout and differ only in the text. Request
        // code 0 with an identical intent makes every builder yield the same PendingIntent, and
        // FLAG_IMMUTABLE stops its holder from altering that intent.
        val widgetLayout = RemoteViews(context.packageName, WidgetLayoutIds.messageWidget)
        val errorText = resources.getString(WidgetStringIds.signedOutMessage)

        // Contains default click event
        Intent(Intent.ACTION_VIEW, uri)
            .let { intent ->
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            }.also { pendingIntent ->
                widgetLayout.setTextViewText(WidgetViewIds.messageText, errorText)
                widgetLayout.setOnClickPendingIntent(WidgetViewIds.messageContainer, pendingIntent)
            }

        return widgetLayout
    }

    fun buildErrorViews(context: Context): RemoteViews {
        // This matches buildSignedOutViews but uses the error string; the job service pairs it
        // with a reschedule request.
        val widgetLayout = RemoteViews(context.packageName, WidgetLayoutIds.messageWidget)
        val errorText = resources.getString(WidgetStringIds.errorMessage)

        Intent(Intent.ACTION_VIEW, uri)
            .let { intent ->
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            }.also { pendingIntent ->
                widgetLayout.setTextViewText(WidgetViewIds.messageText, errorText)
                widgetLayout.setOnClickPendingIntent(WidgetViewIds.messageContainer, pendingIntent)
            }

        return widgetLayout
    }
}
