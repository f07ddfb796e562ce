/*
 * Shows a restricted-account screen built from a RestrictedModel passed in the fragment arguments,
 * and acts as a passive view for RestrictedScreenPresenter. The presenter is bound to the model in
 * onCreate and attached in onViewCreated once the click listeners are set. It is then driven by
 * the lifecycle hooks and calls back into the view methods here. Those methods fill in texts, open
 * links, send a support email, show a help dialog or leave the task through the router. Button
 * clicks and the toolbar home item go straight to the presenter.
 */
package com.velvomex.features.restricted.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.configuration.AppConfig
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.base.factory.DialogButtonFactory
import com.velvomex.features.restricted.R
import com.velvomex.features.restricted.databinding.RestrictedDetailBinding
import com.velvomex.features.restricted.ui.mvp.contract.RestrictedScreenView
import com.velvomex.features.restricted.ui.mvp.presenter.RestrictedScreenPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.ContextPermissionChecker
import com.velvomex.router.domain.model.RestrictedModel
import com.velvomex.router.home.HomeRouteFactory
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.activity.session.SessionRedirector
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.utils.ContactUtil
import com.velvomex.utils.extension.returnTrueAfter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import javax.inject.Inject

@AndroidEntryPoint
class RestrictedScreenFragment : Hilt_RestrictedScreenFragment(), RestrictedScreenView {

    // Holds the binding so it can be released when the view is destroyed.
    private val delegateHolder = DelegateHolder()
    /**
     * Assigned in onCreateView, so any view method that reads binding relies on being called after
     * that and before onDestroyView resets the holder.
     */
    private var binding: RestrictedDetailBinding by LateInitProperty(delegateHolder)

    @Inject
    lateinit var environmentConfiguration: AppConfig
    @Inject
    lateinit var router: AppRouter
    @Inject
    lateinit var homeRouteFactory: HomeRouteFactory
    @Inject
    lateinit var deeplinkRouter: ContextPermissionChecker
    @Inject
    lateinit var logoutHandler: SessionRedirector
    @Inject
    lateinit var contactUtil: ContactUtil
    @Inject
    lateinit var presenter: RestrictedScreenPresenter
    @Inject
    lateinit var dialogLauncher: DialogShower
    @Inject
    lateinit var helpViewModelsFactory: DialogButtonFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be created through newInstance or with a bundle holding this key.
        // Missing arguments make requireArguments throw, and a missing model fails the non-null
        // assertion.
        presenter.bind(requireArguments().getParcelable("RESTRICTED_SCREEN_KEY")!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RestrictedDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.primaryButton.setOnClickListener(::onPrimaryButtonClicked)
        binding.secondaryButton.setOnClickListener(::onTertiaryButtonClicked)
        // Attaching comes last, after the binding exists, since the presenter may call view
        // methods that read it.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // The binding is released before the presenter is told to stop, so view callbacks after
        // this point have no layout to write to.
        delegateHolder.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home item goes to the presenter's close handler, and other items fall
            // back to the default handling.
            android.R.id.home -> presenter::onCloseButtonClicked.returnTrueAfter()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // Counterpart of onStart, run on every stop before the superclass stop.
        presenter.onDestroy()
        super.onStop()
    }

    override fun showMessage(body: String) {
        binding.messageText.text = body
    }

    override fun setTitle(text: CharSequence?) {
        // The presenter's nullable text labels the secondary button, and setTextOrHide lets that
        // value also decide the button's visibility.
        binding.secondaryButton.setTextOrHide(text)
    }

    override fun openLink(path: URI) {
        // Passes the URI as a string, with this fragment's class name as the tag, and ignores the
        // returned value.
        deeplinkRouter.canHandle(requireContext(), path.toString(), TAG)
    }

    override fun dismiss() {
        // Shows a help dialog with the retry message in the child fragment manager; choosing one
        // of its buttons leads to onDeeplinkSelected.
        dialogLauncher.showHelp(
            fragmentManager = childFragmentManager,
            viewModels = helpViewModelsFactory.createBasicButtons(::onDeeplinkSelected),
            message = resources.getString(R.string.restrictedRetry),
        )
    }

    override fun showUrl(title: String) {
        binding.titleText.text = title
    }

    override fun finishAffinity() {
        requireActivity().finishAffinity()
    }

    override fun showProgress() {
        // Opens an email to the configured support address.
        contactUtil.sendEmail(environmentConfiguration.supportEmail)
    }

    override fun hideProgress() {
        // Opens the home feed route, then finishes every activity in this task, so back navigation
        // cannot return here.
        router.openHomeRoute(
            requireContext(),
            homeRouteFactory.feedRoute(),
        )
        requireActivity().finishAffinity()
    }

    override fun showErrorMessage(text: CharSequence?) {
        binding.primaryButton.setTextOrHide(text)
    }

    override fun dismissScreen() {
        // Opens the launch screen tagged with source "Restricted", then clears the task through
        // this fragment's finishAffinity.
        router.openLaunchScreen(requireContext(), source = "Restricted")
        finishAffinity()
    }

    override fun openUri(deeplink: Uri) {
        router.openUriLink(requireContext(), deeplink)
    }

    override fun logout() {
        logoutHandler.relaunch(requireActivity())
    }

    private fun onPrimaryButtonClicked(view: View) {
        presenter.onPrimaryClick()
    }

    private fun onTertiaryButtonClicked(view: View) {
        presenter.onSecondaryClick()
    }

    private fun onDeeplinkSelected(it: WebViewModel) {
        router.openResolvedLink(requireContext(), it)
    }

    companion object {
        /**
         * Class name of the fragment, used as the tag for link checks and exposed through getTag.
         */
        private val TAG = RestrictedScreenFragment::class.getKClassName()

        fun getTag() = TAG

        fun newInstance(model: RestrictedModel): RestrictedScreenFragment {
            return RestrictedScreenFragment().apply {
                // The key must match the one read in onCreate, which reads the model back with
                // getParcelable.
                this.arguments = bundleOf("RESTRICTED_SCREEN_KEY" to model)
            }
        }
    }
}
