package com.velvomex.features.invest

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import com.velvomex.app.App
import com.velvomex.app.ComposeScreen
import com.velvomex.app.DaggerAppComponent
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.portfolio.ui.activity.PortfolioActivity
import com.velvomex.features.mystash.ui.fragment.MyStashFragment
import com.velvomex.router.domain.model.StashAccountId2
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.stub.backend.StandInBackend
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The invest tests' start: the stand-in's customer signs in from the launcher (SignedInStart); the app then holds the
 * customer's accounts and sends the routes these tests follow (HomeActivity, which would send them from its tabs, is
 * not in the build yet).
 */
object InvestStart {
    val app get() = RuntimeEnvironment.getApplication() as App
    val singleton get() = app.generatedComponent() as DaggerAppComponent.SingletonCImpl

    /** Signs in; returns the customer's brokerage account id as the app's routes carry it. */
    fun signIn(backend: StandInBackend): StashAccountId2 {
        SignedInStart.signIn(backend)
        return InternalModelMapper().toDomainModel(singleton.investAccountsStore.accounts.first().id)
    }

    /**
     * From home (SignedInStart.atHome), the rail's invest tab (the my-stash tab): taps the brokerage account, checks
     * that it sends the portfolio route, and opens that route.
     */
    fun portfolioFromInvestTab(): PortfolioActivity {
        val home = SignedInStart.home as androidx.fragment.app.FragmentActivity
        val tabs = ComposeScreen(home.window.decorView).nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        tabs[1].config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        SignedInStart.waitFor { home.supportFragmentManager.findFragmentById(R.id.fragment_container) as? MyStashFragment }
        val tab = ComposeScreen(home.window.decorView)
        SignedInStart.waitFor { tab.texts().takeIf { texts -> texts.any { "Personal Portfolio" in it } } }
        shadowOf(app).clearNextStartedActivities()
        tab.click("Personal Portfolio")
        shadowOf(Looper.getMainLooper()).idle()
        val route = SignedInStart.waitFor { shadowOf(app).nextStartedActivity }
        assertEquals("/Portfolio", route.data?.path)
        return SignedInStart.start(route) as PortfolioActivity
    }

    /** The texts the activity's window shows, after a layout pass. */
    fun shownTexts(activity: Activity): List<String> {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        return texts(root)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the alert dialog the activity shows (its own or a fragment's), once one shows. */
    fun alertTexts(activity: androidx.fragment.app.FragmentActivity): List<String> = com.velvomex.app.SignedInStart.waitFor {
        val fragments = activity.supportFragmentManager.fragments
        (fragments + fragments.flatMap { it.childFragmentManager.fragments })
            .filterIsInstance<androidx.fragment.app.DialogFragment>().firstNotNullOfOrNull { it.dialog?.window?.decorView }
    }.let(::texts)

    /** The visible view showing [text]. */
    fun viewWithText(activity: Activity, text: String): View {
        shownTexts(activity)
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView) ?: error("no view shows \"$text\" in ${shownTexts(activity)}")
    }

    /** Taps the view showing [text], or the nearest clickable parent of it. */
    fun tap(activity: Activity, text: String) {
        var view: View? = viewWithText(activity, text)
        while (view != null && !view.isClickable) view = view.parent as? View
        checkNotNull(view) { "nothing clickable shows \"$text\"" }.performClick()
    }

    fun intent(build: DaggerAppComponent.SingletonCImpl.() -> Intent): Intent = singleton.build()

    /** Taps the view showing [text] in a dialog (a fragment's bottom sheet) the activity shows. */
    fun tapInDialog(activity: androidx.fragment.app.FragmentActivity, text: String) {
        fun all(fragments: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = SignedInStart.waitFor {
            all(activity.supportFragmentManager.fragments).filterIsInstance<androidx.fragment.app.DialogFragment>()
                .mapNotNull { it.dialog?.window?.decorView }
                .firstNotNullOfOrNull { root ->
                    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
                    root.layout(0, 0, 1080, root.measuredHeight)
                    find(root)
                }
        }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }
}
