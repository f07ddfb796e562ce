package com.velvomex.utils

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

/**
 * Builds the intent that asks the camera app for a photo, written to the given uri.
 */
class CameraIntentFactory {
    companion object {
        fun createCaptureIntent(output: Uri): Intent =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
    }
}
