/*
 * Shows one educational post as a Compose screen inside a Hilt-injected fragment. The
 * fragment-scoped view model and a web view client both feed the `Content` composable, which calls
 * back into the fragment's private navigation helpers. Companion factories choose how the post is
 * identified by putting either a slug or a post id, plus an origin, into the fragment's arguments.
 */
package com.velvomex.features.learn.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.velvomex.features.learn.ui.compose.Content
import com.velvomex.features.learn.ui.mvvm.viewmodel.EducationalPostViewModel
import com.velvomex.features.learn.util.LearnWebViewClient
import com.velvomex.features.webview.util.UrlOverrideWebViewClient
import com.velvomex.features.webview.util.WebViewLinkHandler
import com.velvomex.router.AppRouter
import com.velvomex.router.IntentRouter
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EducationalPostFragment : Hilt_EducationalPostFragment() {

    @Inject
    lateinit var intentFactory: IntentRouter

    @Inject
    lateinit var router: AppRouter

    private val viewModel by viewModels<EducationalPostViewModel>()

    /**
     * Passed as the referral callback; it ignores the post and always opens the tax center with
     * the fixed "LearnArticle" key.
     */
    private fun openLearnArticle() = router.openTaxCenter(requireActivity(), "LearnArticle")
    private fun openUri(uri: Uri) = requireActivity().startActivity(intentFactory.resolveViewIntent(uri))
    /**
     * Internal deeplinks get a browsable intent tagged with the "Learn" origin, while external
     * links (line above) use a plain view intent.
     */
    private fun openUriWithOrigin(uri: Uri) = requireActivity().startActivity(intentFactory.buildBrowsableIntent(uri, "Learn"))

    /**
     * Both delegates receive the same view model, so URL overrides and link taps inside the web
     * view are routed to it.
     */
    private val webViewClient by FragmentViewProperty {
        LearnWebViewClient(
            urlOverrideWebViewClient = UrlOverrideWebViewClient(viewModel),
            webViewLinkHandler = WebViewLinkHandler(viewModel),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeView {
        BaseTheme {
            Content(
                viewModel = viewModel,
                webViewClient = webViewClient,
                onNavigateToInternalDeeplink = ::openUriWithOrigin,
                onNavigateToExternal = ::openUri,
                onNavigateToReferral = ::openLearnArticle,
                onNavigateBack = { handleBackNavigation() },
            )
        }
    }

    /**
     * The toolbar is set to `AppBarModel.Hidden` only after `super.onViewCreated`, once the view
     * exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentViewBinder(this).setListener(AppBarModel.Hidden)
    }

    companion object {
        val tag = getKClassName(EducationalPostFragment::class)

        /**
         * Each factory sets only one of "slug" or "post_id" alongside "origin", so the reader of
         * these arguments must handle either key being absent.
         */
        fun newInstanceWithSlug(slug: String, origin: String) = EducationalPostFragment().apply {
            arguments = bundleOf(
                "slug" to slug,
                "origin" to origin,
            )
        }

        fun newInstanceWithPostId(postId: String, origin: String) = EducationalPostFragment().apply {
            arguments = bundleOf(
                "post_id" to postId,
                "origin" to origin,
            )
        }
    }
}
