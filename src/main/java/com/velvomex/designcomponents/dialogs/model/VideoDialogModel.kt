package com.velvomex.designcomponents.dialogs.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

/**
 * Represents all of the necessary information to display a video dialog
 * @param videoUrl The URL to play
 * @param seekPosition If coming from a previous instance, this is where to set the video to
 */
data class VideoDialogModel(
    val videoUrl: URL,
    var seekPosition: Long
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Order must match createFromParcel: URL first, then the seek position as a long.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // URL is Serializable, so it is written whole rather than as a string.
        dest.writeSerializable(videoUrl)
        dest.writeLong(seekPosition)
    }

    class VideoDialogModelCreator : Parcelable.Creator<VideoDialogModel> {
        override fun newArray(size: Int) = arrayOfNulls<VideoDialogModel>(size)
        override fun createFromParcel(source: Parcel): VideoDialogModel = VideoDialogModel(
            videoUrl = source.readSerializable() as URL,
            seekPosition = source.readLong()
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoDialogModel> = VideoDialogModelCreator()
    }
}
