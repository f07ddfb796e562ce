/*
 * Shows a photo tip screen whose subtitle text is supplied by the presenter through setTitle and
 * whose button reports a next click back to it. The binding is created in onCreateView, and the
 * presenter is attached in onViewCreated, after the binding exists. It also receives this
 * fragment's start, stop and view-destruction events, and the binding holder is reset in
 * onDestroyView.
 */
package com.velvomex.features.verification.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velvomex.features.verification.databinding.VerificationFragmentVerificationPhotoTipBinding
import com.velvomex.features.verification.ui.mvp.contract.VerificationTitleView
import com.velvomex.features.verification.ui.mvp.presenter.PhotoInstructionsPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class PhotoInstructionsFragment : Hilt_PhotoInstructionsFragment(), VerificationTitleView {

    /**
     * Holds the delegate of [binding] so that it can be cleared in [onDestroyView].
     */
    private val lifecycleObserver = DelegateHolder()
    /**
     * The type argument is left to inference from the binding property that delegates to it.
     */
    private val bindingDelegate = LateInitProperty(lifecycleObserver)
    private var binding: VerificationFragmentVerificationPhotoTipBinding by bindingDelegate

    @Inject
    internal lateinit var presenter: PhotoInstructionsPresenter

    override fun setTitle(message: CharSequence) {
        binding.subtitle.text = message
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false keeps the root out of container, which only supplies layout parameters;
        // the fragment manager adds the returned view.
        binding = VerificationFragmentVerificationPhotoTipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        lifecycleObserver.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding was inflated in onCreateView, so a setTitle call made while attaching already
        // finds the subtitle view.
        presenter.attachView(this)
        with(binding) {
            button.setOnClickListener {
                presenter.onNextClicked()
            }
        }
    }

    companion object {
        private val TAG = PhotoInstructionsFragment::class.getKClassName()

    }
}
