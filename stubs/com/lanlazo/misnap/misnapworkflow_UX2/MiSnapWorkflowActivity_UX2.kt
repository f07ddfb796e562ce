// Stand-in for the check-capture SDK's capture screen (com.lanlazo.misnap, a camera/device library, not served): it
// opens no camera. It hands back, under the SDK's picture extra, a JPEG of a plain check-sized card in the colour of the
// side asked for (the "MiSnapDocumentType" of the job settings: CheckFront or CheckBack), so the app's own code receives
// a front and a back image as it would from the camera.
package com.lanlazo.misnap.misnapworkflow_UX2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import org.json.JSONObject
import java.io.ByteArrayOutputStream

class MiSnapWorkflowActivity_UX2 : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val settings = JSONObject(intent.getStringExtra("misnap.lanlazo.com.JobSettings") ?: "{}")
        val side = settings.optString("MiSnapDocumentType")
        val image = Bitmap.createBitmap(600, 270, Bitmap.Config.ARGB_8888)
        image.eraseColor(if (side == "CheckBack") Color.LTGRAY else Color.WHITE)
        val jpeg = ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
        setResult(RESULT_OK, Intent().putExtra("com.lanlazo.misnap.PICTURE", jpeg))
        finish()
    }
}
