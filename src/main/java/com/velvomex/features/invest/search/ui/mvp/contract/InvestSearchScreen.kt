/*
 * Lists what the invest search presenter can ask of its screen. Beyond the list, alert, empty and
 * retry views it inherits, the presenter can show text or loading, navigate, open URIs, links and
 * dialogs, and close the screen.
 */
package com.velvomex.features.invest.search.ui.mvp.contract

import android.net.Uri
import com.velvomex.mvp.PresenterArgs
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.functional.view.AlertView
import com.velvomex.ui.core.functional.view.CombinedView
import com.velvomex.ui.core.functional.view.EmptyView
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.ui.core.functional.view.Retryable

interface InvestSearchScreen : PresenterArgs, CombinedView, ItemsView, AlertView, EmptyView, Retryable {

    fun setCallbacks(onTextChange: (String) -> Unit, getData: (String) -> Unit)

    fun navigate(args: WebViewModel)

    fun showText(text: String)

    fun showLoading()

    fun openUri(uri: Uri)

    fun openLink(link: Uri)

    fun showDialog(listener: () -> Unit)

    fun finishScreen()
}
