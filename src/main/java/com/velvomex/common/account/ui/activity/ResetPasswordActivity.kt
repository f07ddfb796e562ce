/*
 * Screen that serves as the view for ResetPasswordPresenter2. Its showProfile puts
 * ResetPasswordFragment for a token into the flow container through FragmentNavigator. Its
 * hideLoading sends the user to the login screen through AppRouter. Both are view callbacks for
 * the presenter to invoke.
 */
package com.velvomex.common.account.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.common.account.ui.fragment.ResetPasswordFragment
import com.velvomex.common.account.ui.mvp.contract.AccountStatementsPresenterView
import com.velvomex.common.account.ui.mvp.presenter.ResetPasswordPresenter2
import com.velvomex.router.AppRouter
import com.velvomex.router.userprofile.PasswordResetToken2
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.extensions.lazyView
import javax.inject.Inject

class ResetPasswordActivity :
    HiltResetPasswordActivity(),
    AccountStatementsPresenterView {

    @Inject
    lateinit var presenter: ResetPasswordPresenter2

    @Inject
    lateinit var fragmentManager: FragmentNavigator

    @Inject
    lateinit var router: AppRouter

    private val toolbar: Toolbar by lazyView(ViewIds.badge)

    override fun showProfile(token: PasswordResetToken2) =
        fragmentManager.showFragment(
            ViewIds.flow,
            ResetPasswordFragment.newInstance(token),
            ResetPasswordFragment.TAG,
            false,
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup ends here if the activity is already finishing, so the presenter is neither given
        // a token nor attached.
        if (isFinishing) return

        setContentView(LayoutResources.statements)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        // Calls run in order: acceptToken, attachView, then onStart only when savedInstanceState
        // is null. A restored activity therefore re-attaches without starting again. A missing
        // token extra throws at !!.
        presenter.acceptToken(intent.getParcelableExtra("token")!!)
        presenter.attachView(this)
        if (savedInstanceState == null) {
            presenter.onStart()
        }
    }

    override fun hideLoading() {
        // This view callback leaves the screen: it opens the login screen from this activity.
        router.openLoginScreen(this)
    }

    companion object
}
