/*
 * Prepares an image screen from values set before it starts. bindImageUrl and setImageSize store
 * the URL and a string resource id. onStart then sends the view a back-title toolbar model built
 * from that resource and asks it to open the URL with the Picasso loader. bindImageUrl must run
 * before onStart, or reading imageUrl throws.
 */
package com.velvomex.features.checking.transactions.ui.mvp.presenter

import androidx.annotation.StringRes
import com.velvomex.base.util.PicassoImageLoader
import com.velvomex.features.checking.transactions.ui.mvp.contract.DocumentViewContract
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import java.net.URL

class ImageViewerPresenter : BasePresenter {

  // region DEPENDENCIES

  lateinit var toolbarBinderFactory: ToolbarModelFactory
  lateinit var imageLoader: PicassoImageLoader
  @StringRes
  private var imageSize: Int = 0
  lateinit var imageUrl: URL

  // endregion

  // region BIND VIEW

  private val disposables: DelegateHolder = DelegateHolder()

  internal var view: DocumentViewContract by LateInitProperty(disposables)

  fun attachView(view: DocumentViewContract) {
    this.view = view
  }

  // endregion

  // region LIFECYCLE

  override fun onStart() {
    // The toolbar is sent before the image is requested.
    view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(imageSize))
    view.openUrl(imageUrl, imageLoader)
  }

  override fun onStop() {
    disposables.reset()
  }

  override fun onDestroy() {
  }

  // endregion

  // region PRESENTER INTERFACE

  fun bindImageUrl(url: URL) {
    imageUrl = url
  }

  fun setImageSize(@StringRes size: Int) {
    imageSize = size
  }

  // endregion

}
