/*
 * Hosts the version-three referral home screen: the fragment inflates its layout, hands itself to
 * an injected ReferralHomeV3Presenter, and draws whatever calls and images that presenter sends
 * back. The fragment lifecycle drives the presenter in a fixed order. onCreate passes in the
 * required "origin" argument, onViewCreated attaches the view, onStart and onStop start and stop
 * the presenter, and onDestroyView tears it down. The layout binding is held through a delegate
 * tied to viewLifecycle, and that store is cleared when the view is destroyed.
 */
package com.velvomex.referral.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.android.components.core.extensions.setMediaResource
import com.velvomex.android.components.core.resources.MediaResource
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.referral.databinding.ReferralFragmentHomeV3Binding
import com.velvomex.referral.ui.mvp.contract.ReferralV3HomeContract
import com.velvomex.referral.ui.mvp.presenter.ReferralHomeV3Presenter
import com.velvomex.ui.core.viewmodel.Cta as ActionButton
import com.velvomex.uicore.viewmodel.ButtonBinder
import com.velvomex.utils.ClassNameUtils
import javax.inject.Inject

class ReferralHomeV3Fragment : Hilt_ReferralHomeV3Fragment(), ReferralV3HomeContract.View {

    companion object {
        /**
         * Log tag built from this class; nothing shown here reads it.
         */
        private val TAG = ClassNameUtils.tagFor(ReferralHomeV3Fragment::class)
    }

    /**
     * Store scoped to the fragment's view lifetime, separate from the fragment's own lifetime;
     * onDestroyView clears it.
     */
    private val viewLifecycle = ViewStore()
    private val bindingDelegate = ViewDelegate<ReferralFragmentHomeV3Binding>(viewLifecycle)
    /**
     * Each onCreateView assigns the binding through bindingDelegate, so it always belongs to the
     * current view instance.
     */
    private var binding: ReferralFragmentHomeV3Binding by bindingDelegate

    /**
     * Filled in by the Hilt-generated base class before onCreate reads it.
     */
    @Inject
    lateinit var presenter: ReferralHomeV3Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The "origin" argument is required: with no arguments bundle requireArguments throws, and
        // with a missing key the !! throws.
        val origin = requireArguments().getString("origin")!!
        // Must run before the presenter's onStart, because the share-link click handler reads the
        // origin set here.
        presenter.initOrigin(origin)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ReferralFragmentHomeV3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached only after the binding exists, so the presenter's calls in onStart
        // can reach the widgets.
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // The presenter is stopped before super.onStop, so it disposes its work while the fragment
        // is still in the started state.
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The view store is cleared first so the old binding is released, then the presenter
        // clears its own store.
        viewLifecycle.clear()
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun showPrimaryCta(cta: ActionButton) {
        ButtonBinder.bind(binding.primaryCtaButton, cta)
    }

    override fun showSecondaryCta(cta: ActionButton?) {
        // A null cta is passed straight to ButtonBinder, which decides how the secondary button
        // shows with no action.
        ButtonBinder.bind(binding.secondaryCtaButton, cta)
    }

    override fun showLottieImage(mediaResource: MediaResource) {
        binding.lottieImage.setMediaResource(mediaResource)
    }

    override fun showStaticImage(mediaResource: MediaResource) {
        binding.staticImage.setMediaResource(mediaResource)
    }
}
