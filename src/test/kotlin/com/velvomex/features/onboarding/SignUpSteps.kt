/*
 * Drives a new user through sign-up under Robolectric, from the launcher up to any named step, and
 * reads what the backend stored through [account]. A test first calls one of the start overloads.
 * Each one launches the activity the launcher resolves and sets userId. Then [until] or [finish]
 * loops: it waits for a new fragment in the container, lets the main looper run, and hands the
 * fragment to fill, which types, taps and picks according to the fragment's simple class name.
 * planPage and yearly must be set before the plan and billing steps show, because fill reads them
 * only at that moment. settle, dialog, click and all are helpers that every step shares.
 */
package com.velvomex.features.onboarding

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.velvomex.android.components.views.TextFieldLayout
import com.velvomex.app.ComposeScreen
import com.velvomex.app.LauncherStart
import com.velvomex.app.NewUserSignIn
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.base.resources.IdResources
import com.velvomex.features.onboarding.signup.citizenship.CitizenshipViewIds
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierViewIds
import com.velvomex.stub.backend.StandInBackend
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A new user's way through the sign-up steps, from the program's start: the launcher sends them to onboarding's
 * welcome screen, Next signs them up, and each step shows in the sign-up activity's fragment container. [until]
 * fills each step in as a user would (the details below) until the step asked for shows.
 */
class SignUpSteps(private val backend: StandInBackend) {
    /**
     * Set by launch. Reading it before a start overload has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: FragmentActivity
    /**
     * Key into the backend's onboarding accounts. Both start overloads set it after launch, so
     * [account] fails until one of them has run.
     */
    lateinit var userId: String

    /** The plan page the user swipes to on the plan picker (0: the first plan shown). */
    var planPage = 0

    /** Whether the user chooses to be billed yearly on the billing frequency step (else monthly). */
    var yearly = false

    /**
     * Launches, then lets NewUserSignIn.signUp sign up against the backend from the launched
     * activity; the id it returns becomes userId.
     */
    fun start(): SignUpSteps {
        launch()
        userId = NewUserSignIn.signUp(backend, activity)
        return this
    }

    /** As [start], but Next opens the identity provider's sign-up page, where the new user signs up with [email] and [password]. */
    fun start(email: String, password: String): SignUpSteps {
        launch()
        // Clearing the recorded started activities first makes the next started-for-result
        // activity read below the one Next opens, not one left over from launch.
        shadowOf(activity.application).clearNextStartedActivities()
        activity.findViewById<View>(R.id.next_button).performClick()
        val toOauth = NewUserSignIn.waitFor { shadowOf(activity).nextStartedActivityForResult }.intent
        SignedInStart.authorize(activity, toOauth, email, password)
        // The backend keys sign-in customers by email; that customer's id, as a string, is the
        // onboarding account key.
        userId = backend.signIn.customers.getValue(email).id.toString()
        return this
    }

    /**
     * The launcher's sent intent both names the activity class (through resolve) and starts it.
     * setup() runs create, start and resume before settle lets posted work run. If the launcher
     * sends nothing or resolve gives null, the !! throws.
     */
    private fun launch() {
        val sent = LauncherStart.launch(backend).sent!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(LauncherStart.resolve(sent)!!) as Class<FragmentActivity>
        activity = Robolectric.buildActivity(type, sent).setup().get()
        settle()
    }

    /**
     * Throws NullPointerException if the backend holds no account for userId.
     */
    val account get() = backend.onboarding.accounts[userId]!!

    /**
     * Null while the container holds no fragment.
     */
    fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(IdResources.fragmentContainer)

    /** Fills in each step as it shows until a fragment named [step] shows; returns it. */
    fun until(step: String): Fragment {
        // previous keeps the loop from filling the same fragment twice. An iteration whose
        // fragment is replaced or loses its view during settle is dropped, but it still counts
        // toward the 30, and running out of iterations ends in error.
        var previous: Fragment? = null
        repeat(30) {
            val f = NewUserSignIn.waitFor { shown()?.takeIf { it !== previous && it.view != null } }
            settle()
            if (shown() !== f || f.view == null) return@repeat
            val name = f.javaClass.simpleName
            // Matches the simple class name exactly, so step must be given as e.g.
            // "BillingSummaryFragment"; the matching fragment is returned unfilled.
            if (name == step) return f
            fill(f, name)
            previous = f
        }
        error("no $step")
    }

    private fun fill(f: Fragment, name: String) {
        val root = f.requireView()
        when (name) {
            "OauthFragment" -> Unit // the sign-in, which start() went through: the first step follows
            "OnboardingPushPermissionFragment" -> root.findViewById<View>(R.id.secondary_button).performClick()
            "PhoneNumberFragment" -> ComposeScreen(root).run {
                // Types PHONE into the first text input, turns on the first toggle and clicks
                // Continue, settling between actions so Compose can recompose.
                type(0, PHONE); settle(); toggle(0); settle(); click("Continue")
            }
            "PhoneVerificationConfirmCodeFragment" -> {
                // The code the backend recorded as sent goes one character per editor, so it needs
                // at least four characters or code[i] throws.
                val code = account.sentCode!!
                listOf(R.id.first_editor, R.id.second_editor, R.id.third_editor, R.id.fourth_editor).forEachIndexed { i, id ->
                    root.findViewById<EditText>(id).setText(code[i].toString())
                }
                settle()
                // Entering the fourth digit may already move on, so submit is clicked only if this
                // fragment is still shown.
                if (shown() === f) root.findViewById<View>(R.id.phone_verification_submit_button).performClick()
            }
            "OnboardingPersonalInfoFragment" -> {
                // Each id names a layout whose inner EditText has the id text_input_input_field.
                fun field(id: Int) = root.findViewById<View>(id).findViewById<EditText>(R.id.text_input_input_field)
                field(CitizenshipViewIds.countryLabel).setText(FIRST_NAME)
                field(CitizenshipViewIds.flagImage).setText(LAST_NAME)
                field(CitizenshipViewIds.countryInput).setText(BIRTH_DATE)
                settle()
                // Calling the field's focus listener with true opens the picker sheet; a field
                // without a listener throws here.
                field(CitizenshipViewIds.backButton).let { it.onFocusChangeListener.onFocusChange(it, true) }
                settle()
                val sheet = dialog().dialog!!.findViewById<RecyclerView>(R.id.bottom_sheet_list)
                // The sheet's list is measured at 1080 wide and at most 2000 high, then laid out,
                // so its rows exist as child views that click can find by text.
                sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
                sheet.layout(0, 0, 1080, sheet.measuredHeight)
                click(sheet, CITIZENSHIP)
                settle()
                root.findViewById<View>(CitizenshipViewIds.submitButton).performClick()
            }
            "OnboardingCombinedAddressFragment" -> {
                // Picks the TextFieldLayout whose title reads exactly label; first throws
                // NoSuchElementException when none does.
                fun field(label: String) = all(root, TextFieldLayout::class.java)
                    .first { it.findViewById<TextView>(R.id.text_input_title_text).text.toString() == label }.findViewById<EditText>(R.id.text_input_input_field)
                field("Address street label").setText(STREET)
                field("Address city label").setText(CITY)
                field("Address zip label").setText(ZIP)
                settle()
                field("Address state label").let { it.onFocusChangeListener.onFocusChange(it, true) }
                settle()
                val picker = dialog()
                // The state picker's entries come from its "stringArray" argument. The row clicked
                // is the first entry containing STATE; with no match the index is -1.
                val states = picker.requireArguments().getStringArray("stringArray")!!
                (picker.dialog as AlertDialog).listView.performItemClick(null, states.indexOfFirst { it.contains(STATE) }, 0)
                settle()
                root.findViewById<View>(R.id.address_continue_button_id).performClick()
            }
            "OnboardingSocialSecurityFragment" -> {
                // The first EditText found gets SSN, and the first MaterialButton that has a click
                // listener is treated as the submit button.
                all(root, EditText::class.java).first().setText(SSN)
                settle()
                all(root, MaterialButton::class.java).first { it.hasOnClickListeners() }.performClick()
            }
            "IdentityCelebrationFragment" -> ComposeScreen(root).click("Continue")
            "ContentTiersPickPlanFragment" -> {
                // Setting the pager's current item chooses the plan before the badge view is
                // clicked; planPage 1 selects the second page.
                root.findViewById<ViewPager>(PlatformTierViewIds.footerTextId).currentItem = planPage
                settle()
                root.findViewById<View>(PlatformTierViewIds.badgeTextId).performClick()
            }
            "BillingFrequencyFragment" -> ComposeScreen(root).run {
                click(if (yearly) "Yearly" else "Monthly")
                settle()
                // Continue: the button under the legal footer
                val nodes = nodes()
                // Continue is the first node with an OnClick action at or after the node reading
                // "Footer string id"; invoking that action is the click. If that text is absent,
                // indexOfFirst gives -1 and drop throws IllegalArgumentException.
                nodes.drop(nodes.indexOfFirst { text(it) == "Footer string id" }).first { it.config.contains(SemanticsActions.OnClick) }
                    .config[SemanticsActions.OnClick].action!!.invoke()
            }
            "BillingSummaryFragment" -> root.findViewById<View>(IdResources.cta_button).performClick()
            "OnboardingAdvisoryAgreementFragment" -> root.findViewById<View>(PlatformTierViewIds.nextButtonId).performClick()
            "OnboardingConfettiOutroFragment" -> Unit // the outro ends sign-up on its own timer
            else -> error("no way through $name")
        }
    }

    /** Goes through the steps to the end of sign-up; returns where the program sends the new user then. */
    fun finish(): Intent {
        until("OnboardingConfettiOutroFragment")
        // Pulls started activities one at a time until nextStartedActivity gives null and keeps
        // the first intent with data. Intents without data are consumed along the way.
        return NewUserSignIn.waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.data != null } }
    }

    /**
     * Looks first in the activity's fragment manager for a dialog fragment whose dialog exists,
     * then among the shown fragment's children.
     */
    private fun dialog(): DialogFragment = NewUserSignIn.waitFor {
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.dialog != null }
            ?: shown()?.childFragmentManager?.fragments?.filterIsInstance<DialogFragment>()?.firstOrNull { it.dialog != null }
    }

    /**
     * Starts from the first TextView reading exactly text and climbs parents to the first view
     * with a click listener. If none has one, v ends null and !! throws.
     */
    private fun click(root: View, text: String) {
        var v: View? = all(root, TextView::class.java).first { it.text.toString() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /**
     * Depth-first and pre-order, children in index order, so first() on the result gives the
     * earliest match in layout order.
     */
    fun <T : View> all(root: View, type: Class<T>): List<T> {
        val out = mutableListOf<T>()
        fun walk(v: View) {
            if (type.isInstance(v)) out += type.cast(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * Ten rounds, each advancing the main looper by 100 ms and sleeping 50 ms, so the looper moves
     * 1 s in about 0.5 s of real time.
     */
    fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /**
     * SignUpTest expects these values back from the backend, with BIRTH_DATE stored as 1990-12-10
     * and SSN as 123-45-6789.
     */
    companion object {
        const val PHONE = "2125550123"
        const val FIRST_NAME = "Ada"
        const val LAST_NAME = "Lovelace"
        const val BIRTH_DATE = "12101990"
        const val CITIZENSHIP = "U.S. citizen"
        const val STREET = "12 Main St"
        const val CITY = "Springfield"
        const val ZIP = "10001"
        const val STATE = "NY"
        const val SSN = "123456789"
    }
}
