/*
 * A ComponentDialog that uses the progress-dialog layout as its content, with the theme passed in
 * by the caller.
 */
package com.velvomex.uicore.progress

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentDialog
import com.velvomex.uicore.ProgressLayouts

class ProgressDialog(context: Context, theme: Int) : ComponentDialog(context, theme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProgressLayouts.progressDialog)
    }
}
