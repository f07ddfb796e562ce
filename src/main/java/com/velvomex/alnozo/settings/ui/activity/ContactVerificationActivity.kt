/*
 * Shows one of several email or phone verification fragments, chosen by
 * ContactVerificationPresenter, in a child container under a toolbar. createIntent stores a
 * VerificationModel under VERIFICATION_MODEL_ARG. onCreate reads that model back and binds it to
 * the presenter, then attaches this activity as the view and starts the presenter. The presenter
 * then calls the show methods, and each one adds a fragment with addToBackStack false. onDestroy
 * shuts the presenter down before the superclass runs.
 */
package com.velvomex.alnozo.settings.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.velvomex.api.alnozo.model.verification.PhoneNumberAuthMethod
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.alnozo.settings.ui.fragment.EmailEditFragment
import com.velvomex.alnozo.settings.ui.fragment.EmailVerifyFragment
import com.velvomex.alnozo.settings.ui.fragment.PhoneNumberAuthMethodFragment
import com.velvomex.alnozo.settings.ui.fragment.PhoneNumberEditFragment
import com.velvomex.alnozo.settings.ui.fragment.PhoneNumberVerifyCodeFragment
import com.velvomex.alnozo.settings.ui.model.PhoneNumberModel
import com.velvomex.alnozo.settings.ui.model.VerificationModel
import com.velvomex.alnozo.settings.ui.mvp.contract.ContactVerificationContract
import com.velvomex.alnozo.settings.ui.mvp.presenter.ContactVerificationPresenter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.addFragment
import com.velvomex.ui.core.extensions.lazyView
import com.velvomex.utils.Defaults
import javax.inject.Inject

/**
 * Used to gateway user to email or phone number verification
 */
internal class ContactVerificationActivity : ContactVerificationActivityBase(),
    ContactVerificationContract {

    @Inject
    lateinit var presenter: ContactVerificationPresenter

    @Inject
    lateinit var inline: Defaults

    private val toolbar: Toolbar by lazyView(ViewIds.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_toolbar_container)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.ic_navigation_back)
        // Saved state is non-null on recreation, so true is passed, and false is passed on first
        // launch.
        presenter.setIgnoreEvents(savedInstanceState != null)
        // The !! throws NullPointerException when the extra is missing, so this activity must be
        // started through createIntent or start.
        presenter.bindVerificationModel(
            intent.getParcelableExtra<VerificationModel>(VERIFICATION_MODEL_ARG)!!
        )
        // The model is bound before attachView and onStart, so it is in place the first time the
        // presenter acts on the view.
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        // The presenter is shut down before super.onDestroy, while the activity is still intact.
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Fails early if the dependency was not injected
            this.inline
            // The toolbar navigation icon (android.R.id.home) acts as a back press, and returning
            // true consumes the event.
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun showEmailEdit() {
        // addToBackStack is false, so Back does not reverse this fragment transaction.
        supportFragmentManager.addFragment(
            ViewIds.child_fragment_container,
            EmailEditFragment.newInstance(),
            EmailEditFragment.getLogTag(),
            addToBackStack = false
        )
    }

    override fun showEmailVerifyRequired() {
        // This method differs from showEmailVerifyOptional only in the flag: it passes true to
        // newInstance, and the optional version passes false.
        supportFragmentManager.addFragment(
            ViewIds.child_fragment_container,
            EmailVerifyFragment.newInstance(true),
            EmailVerifyFragment.getLogTag(),
            addToBackStack = false
        )
    }

    override fun showEmailVerifyOptional() {
        supportFragmentManager.addFragment(
            ViewIds.child_fragment_container,
            EmailVerifyFragment.newInstance(false),
            EmailVerifyFragment.getLogTag(),
            addToBackStack = false
        )
    }

    override fun showPhoneEdit() {
        supportFragmentManager.addFragment(
            ViewIds.child_fragment_container,
            PhoneNumberEditFragment.newInstance(),
            PhoneNumberEditFragment.getLogTag(),
            addToBackStack = false
        )
    }

    /**
     * The code entry fragment receives both the phone number and the chosen PhoneNumberAuthMethod.
     */
    override fun showPhoneVerifyCode(
        phoneNumber: PhoneNumberModel,
        authMethod: PhoneNumberAuthMethod
    ) {
        // This one uses PhoneNumberVerifyCodeFragment.tag, while the other show methods use
        // getLogTag().
        supportFragmentManager.addFragment(
            ViewIds.child_fragment_container,
            PhoneNumberVerifyCodeFragment.newInstance(phoneNumber, authMethod),
            PhoneNumberVerifyCodeFragment.tag,
            addToBackStack = false
        )
    }

    /**
     * Only the phone number is passed here, unlike showPhoneVerifyCode, which also takes an auth
     * method.
     */
    override fun showPhoneAuthMethod(phoneNumber: PhoneNumberModel) {
        supportFragmentManager.addFragment(
            ViewIds.child_fragment_container,
            PhoneNumberAuthMethodFragment.newInstance(phoneNumber),
            PhoneNumberAuthMethodFragment.getLogTag(),
            addToBackStack = false
        )
    }

    companion object Navigator {

        /**
         * createIntent writes this key and onCreate reads it, so changing it on only one side
         * makes the !! read fail.
         */
        private const val VERIFICATION_MODEL_ARG = "model"

        /**
         * Creates this [Intent]
         *
         * @param context The [Context] that can be used to start this Activity
         * @param verificationModel The model that is used to guide the user through the
         * verification process
         *
         * @return An [Intent] that can be used to start this [Activity]
         */
        fun createIntent(context: Context, verificationModel: VerificationModel): Intent =
            Intent(context, ContactVerificationActivity::class.java).apply {
                // VerificationModel is stored as a Parcelable extra, which matches the
                // getParcelableExtra read in onCreate.
                putExtra(VERIFICATION_MODEL_ARG, verificationModel)
            }

        /**
         * Convenience method for starting this [Activity]
         * @param context The [Context] that can be used to start this Activity
         * @param verificationModel The model that is used to guide the user through the
         * verification process
         */
        fun start(context: Context, verificationModel: VerificationModel) {
            // Because the intent comes from createIntent with a non-null model, the extra that
            // onCreate requires is always present.
            context.startActivity(createIntent(context, verificationModel))
        }
    }
}
