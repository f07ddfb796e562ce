/*
 * Shows a ConsumableEvent<AlertModel> as a dialog with rounded corners. It resolves the model's UI
 * texts against the current resources and hands them, with the button listeners, to AlertContent,
 * which consumes the event on any button press.
 */
package com.velvomex.ui.compose.legacy

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.sds.compose.components.surface.base.SurfaceBase
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.viewmodel.UiTextUtils

@Composable
fun AlertDialog(alertModel: ConsumableEvent<AlertModel>) {
    val context = LocalContext.current

    // A dismiss request, such as a back press or a tap outside, consumes the event only when the
    // current model is cancelable. Otherwise the request is ignored and the dialog stays.
    Dialog(
        onDismissRequest = {
            val model = alertModel.value
            if (model.cancelable) {
                alertModel.onEventConsumed()
            }
        },
    ) {
        val model = alertModel.value

        val resources = context.resources

        // Each text is resolved again only when the model field used as its key changes, not on
        // every recomposition.
        val title = remember(model.title) { model.title?.let { UiTextUtils.resolve(it, resources) } }
        val message = remember(model.message) { UiTextUtils.resolve(model.message, resources) }
        val positive =
            remember(model.positive) {
                model.positive?.let {
                    UiTextUtils.resolve(it.text, resources) to it.clickListener
                }
            }
        val negative =
            remember(model.negative) {
                model.negative?.let {
                    UiTextUtils.resolve(it.text, resources) to it.clickListener
                }
            }

        SurfaceBase(
            shape = RoundedCornerShape(SdsTheme.spatial.radius.dialog),
        ) {
            AlertContent(title, message, positive, negative, alertModel)
        }
    }
}
