/*
 * Shows one image inside a fragment whose presenter decides what to load. newInstance stores a URL
 * and an Int in the argument bundle, and onCreate hands both to the presenter before any view
 * exists. Once the view is created, the presenter is attached and calls back into openUrl through
 * DocumentViewContract. The binding is held by a delegate tied to viewLifecycle, which is reset
 * when the view is destroyed.
 */
package com.velvomex.features.checking.transactions.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.base.util.ImageLoader
import com.velvomex.features.checking.transactions.databinding.TransactionIconBinding
import com.velvomex.features.checking.transactions.ui.mvp.contract.DocumentViewContract
import com.velvomex.features.checking.transactions.ui.mvp.presenter.ImageViewerPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import com.velvomex.picasso.PicassoDrawableIds
import java.net.URL

class ImageViewerFragment : Hilt_ImageViewerFragment(), DocumentViewContract {

    companion object {
        fun newInstance(
            imageFileName: Int,
            imageUrl: URL
        ): ImageViewerFragment {
            return ImageViewerFragment().apply {
                // The keys "url" and "title" must match the ones read in onCreate. URL is
                // Serializable, so bundleOf stores it as a Serializable value.
                arguments = bundleOf(
                    "url" to imageUrl,
                    "title" to imageFileName
                )
            }
        }

        val tag: String = getKClassName(ImageViewerFragment::class)
    }

    lateinit var presenter: ImageViewerPresenter

    private val viewLifecycle = DelegateHolder()
    private val viewBindingDelegate = LateInitProperty<TransactionIconBinding>(viewLifecycle)
    /**
     * This is backed by viewBindingDelegate, which is tied to viewLifecycle. openUrl reads the
     * binding, so it depends on onCreateView having inflated the view.
     */
    private var binding: TransactionIconBinding by viewBindingDelegate

    override fun openUrl(imageUrl: URL, loader: ImageLoader) {
        // Passes the target ImageView and the placeholder drawable id to the loader that the
        // presenter supplies.
        loader.loadImageIntoView(imageUrl, binding.imageView, PicassoDrawableIds.placeholderResId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.setImageSize(requireArguments().getInt("title"))
        // The !! and the cast rely on newInstance having stored a URL under "url". A fragment
        // created any other way fails here.
        presenter.bindImageUrl(requireArguments().getSerializable("url")!! as URL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TransactionIconBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the held binding before the presenter is told the view is going away.
        viewLifecycle.reset()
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
        presenter.attachView(this)
    }
}
