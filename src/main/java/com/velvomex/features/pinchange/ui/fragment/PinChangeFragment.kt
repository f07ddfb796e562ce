/*
 * Runs a PIN change on a single PinWidget in three steps: check the current PIN, enter a new one,
 * then confirm it. onCreate builds a PinVerifier from the stored app PIN and a PinManager, plus
 * one widget listener per step, and each listener hands input to one model call. The models report
 * back through onPinVerified and onPinVerificationFailed, which are passed as function references,
 * and through the PinListener methods, since the fragment passes itself. refreshPinWidget,
 * onPinVerified and onPinSet use the same three-way branch to pick the current step. onCreate must
 * run before onCreateView, because refreshPinWidget reads the models and listeners.
 */
package com.velvomex.features.pinchange.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.base.model.PinManager
import com.velvomex.base.model.PinVerifier
import com.velvomex.base.resources.StringResources2
import com.velvomex.base.resources.ThemeResources
import com.velvomex.configuration.AppConfig
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.views.LayoutResources
import com.velvomex.designcomponents.views.PinWidget
import com.velvomex.features.pinchange.PinChangeStringIds
import com.velvomex.ui.activity.util.SessionTimer
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PinChangeFragment : Hilt_PinChangeFragment(), PinManager.PinListener {

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var configuration: AppConfig

    /**
     * Started after a successful check of the current PIN and again once the new PIN is confirmed.
     */
    @Inject
    lateinit var pinCheckStatus: SessionTimer

    @Inject
    lateinit var alertModelFactory: AlertModelFactory

    @Inject
    lateinit var alertUtils: AlertDisplayer

    /**
     * Set in onCreateView by casting the inflated root, so the layout's root view must be a
     * PinWidget.
     */
    lateinit var pinWidget: PinWidget
    lateinit var verifyPinModel: PinVerifier
    lateinit var createPinModel: PinManager

    // The pin widget's listener is swapped depending on the current step; each listener
    // calls the matching model API.
    private var verifyPinListener: PinWidget.OnPinChangedListener? = null
    private var confirmPinListener: PinWidget.OnPinChangedListener? = null
    private var createPinListener: PinWidget.OnPinChangedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Gets the retry limit and the currently stored PIN, and reports success or failure to the
        // two private callbacks below.
        verifyPinModel = PinVerifier(
            configuration.maxRetryCount,
            userManager.appPin,
            ::onPinVerified,
            ::onPinVerificationFailed
        )
        // Passing this as the listener routes the results of setPin and confirmPin to onPinSet,
        // onPinMismatch and onPinConfirmed.
        createPinModel = PinManager(
            configuration.retryDelayMs,
            configuration.maxRetryCount,
            this
        )
        // The second listener argument is ignored, and pin!! is only reached after isPinWellFormed
        // has accepted the value.
        verifyPinListener = PinWidget.OnPinChangedListener { pin, _ ->
            if (verifyPinModel.isPinWellFormed(pin)) {
                verifyPinModel.submitPin(pin!!)
            }
        }
        confirmPinListener =
            PinWidget.OnPinChangedListener { pin, _ ->
                if (createPinModel.isValid(pin))
                    createPinModel.confirmPin(pin)
            }
        createPinListener =
            PinWidget.OnPinChangedListener { pin, _ ->
                if (createPinModel.isValid(pin)) {
                    createPinModel.setPin(pin)
                }
            }
    }


    /**
     * The given [pin] was correctly verified by the user.
     *
     * @param   pin The verified pin.
     */
    private fun onPinVerified(pin: String) {
        // Picks the next step from model state. For example, if isPinCorrect() is true and
        // isCurrentPinValid() is false, the subtitle is shown and the next entry goes to setPin.
        pinWidget.clear()
        if (!verifyPinModel.isPinCorrect()) {
            pinWidget.clear()
            pinWidget.setText(getString(PinChangeStringIds.pinChangeHintId))
            pinWidget.setOnPinWidgetListener(verifyPinListener)
        } else if (!createPinModel.isCurrentPinValid()) {
            pinWidget.setText(getString(PinChangeStringIds.pinChangeSubtitleId))
            pinWidget.setOnPinWidgetListener(createPinListener)
        } else {
            pinWidget.setOnPinWidgetListener(confirmPinListener)
            pinWidget.setText(getString(PinChangeStringIds.pinChangeTitleId))
        }

        pinCheckStatus.start()
    }

    /**
     * The entered pin did not match the current PIN.
     *
     * @param attempt    The number of failed attempts
     * @param attemptsLeft   The number of remaining attempts; at zero the activity is finished
     */
    private fun onPinVerificationFailed(
        attempt: Int,
        attemptsLeft: Int
    ) {
        // Forwards the failure so that a failed check and a failed new PIN give the same feedback.
        onPinMismatch(attempt, attemptsLeft)
    }

    override fun onPinMismatch(
        attempt: Int,
        attemptsLeft: Int
    ) {
        // When attemptsLeft is 0 or less, an alert is shown and its OK action finishes the
        // activity. Otherwise the widget is cleared and shows the remaining count.
        if (attemptsLeft <= 0) {
            alertUtils.showAlert(
                this, alertModelFactory.textOkAlert(
                    message = getString(StringResources2.pinAttemptsExhaustedMessage)
                ) {
                    // requireActivity throws if the fragment is detached when OK is pressed.
                    requireActivity().finish()
                }
            )
        } else {
            pinWidget.clear()
            // For attemptsLeft = 2, the plural form for 2 is chosen and 2 is filled into it.
            pinWidget.setText(
                resources.getQuantityString(
                    ThemeResources.pinAttemptsRemaining,
                    attemptsLeft,
                    attemptsLeft
                )
            )
        }
    }

    /**
     * The given [pin] was set. Typically it must now be confirmed by the user.
     *
     * @param   pin The set pin.
     */
    override fun onPinSet(pin: String) {
        // Re-evaluates the step after setPin. If isCurrentPinValid() now returns true, the title
        // is shown and the next entry goes to confirmPin.
        pinWidget.clear()
        if (!verifyPinModel.isPinCorrect()) {
            pinWidget.clear()
            pinWidget.setText(getString(PinChangeStringIds.pinChangeHintId))
            pinWidget.setOnPinWidgetListener(verifyPinListener)
        } else if (!createPinModel.isCurrentPinValid()) {
            pinWidget.setText(getString(PinChangeStringIds.pinChangeSubtitleId))
            pinWidget.setOnPinWidgetListener(createPinListener)
        } else {
            pinWidget.setOnPinWidgetListener(confirmPinListener)
            pinWidget.setText(getString(PinChangeStringIds.pinChangeTitleId))
        }
    }

    /**
     * The given [pin] was confirmed and is persisted.
     *
     * @param   pin The confirmed pin.
     */
    override fun onPinConfirmed(pin: String) {
        // Restarts the session timer, then stores the PIN, then closes the screen.
        pinCheckStatus.start()

        // The new PIN is stored through userManager before finish() is called.
        userManager.setAppPin(pin)
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the view and the system attaches it.
        val root = inflater.inflate(LayoutResources.pinWidgetLayout, container, false)

        pinWidget = root as PinWidget
        // Gives the widget the same retry delay the PinManager was built with.
        pinWidget.setup(configuration.retryDelayMs)

        // Sets the starting step when the view is created.
        refreshPinWidget()
        return root
    }

    /**
     * Shows the text and sets the listener for whichever step the two models' current state
     * selects.
     */
    private fun refreshPinWidget() {
        pinWidget.clear()
        if (!verifyPinModel.isPinCorrect()) {
            pinWidget.clear()
            pinWidget.setText(getString(PinChangeStringIds.pinChangeHintId))
            pinWidget.setOnPinWidgetListener(verifyPinListener)
        } else if (!createPinModel.isCurrentPinValid()) {
            pinWidget.setText(getString(PinChangeStringIds.pinChangeSubtitleId))
            pinWidget.setOnPinWidgetListener(createPinListener)
        } else {
            pinWidget.setOnPinWidgetListener(confirmPinListener)
            pinWidget.setText(getString(PinChangeStringIds.pinChangeTitleId))
        }
    }

    companion object {
        /**
         * Tag for this fragment's class, taken from getKClassName.
         */
        val TAG = PinChangeFragment::class.getKClassName()
        fun newInstance() = PinChangeFragment()
    }
}
