/*
 * Lets a lifecycle owner pick one image with the system photo picker and publishes the chosen Uri
 * through imageFlow. The flow starts at null, and every result replaces its value, including null
 * when the picker is cancelled.
 */
package com.velvomex.utils.permission.photo

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class GalleryImagePicker(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {

    private val imageState: MutableStateFlow<Uri?> = MutableStateFlow(null)
    val imageFlow = imageState.asStateFlow()

    /**
     * Assigned only in onCreate, so calling launchGallery before the owner is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var openGalleryForImage: ActivityResultLauncher<PickVisualMediaRequest>

    override fun onCreate(owner: LifecycleOwner) {
        openGalleryForImage = registry.register(
            "pickVisualMediaLauncherRequest", owner, ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            setSelectedImage(uri)
        }
    }

    private fun setSelectedImage(uri: Uri?) {
        imageState.value = uri
    }

    fun launchGallery() {
        // ImageOnly limits the picker to images and leaves out videos.
        openGalleryForImage.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    companion object

}
