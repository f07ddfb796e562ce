/*
 * Models an icon source as a closed set of Parcelable variants: a remote URL with loading options,
 * a set of initials characters, a drawable, a drawable resource id, a URI and an animation frame
 * range. Each variant carries an IconSize and a ResourceValue color, and each has its own CREATOR.
 * That CREATOR's createFromParcel must read fields in exactly the order writeToParcel writes them.
 * Enum values are written as their name and restored with valueOf, so renaming or removing a
 * constant makes any parcel that still holds the old name fail to read. Nullable reads are forced
 * with !!, so a missing string or parcelable throws during restore.
 */
package com.velvomex.android.components.core.resources

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.media.NetworkPolicy
import java.net.URL

/**
 * Because the class is sealed, every variant is declared here and a when over IconResource can be
 * exhaustive. Each subclass passes its own size and color up to this constructor and also
 * overrides them as properties.
 */
@Suppress("MagicNumber")
sealed class IconResource(
    private val iconSize: IconSize,
    open val colorResource: ResourceValue
) : Parcelable {

    /**
     * Each subclass overrides this with its constructor parameter of the same name, which is the
     * value it also hands to the base constructor.
     */
    abstract val iconsSize: IconSize

    companion object {
        /**
         * The default kind number that cells copy into their own companion constants.
         */
        const val DEFAULT_KIND: Int = 0
    }

    /**
     * Parcelled field by field, including an optional placeholder and a list of policies, so its
     * writer and reader must stay in step.
     */
    class UrlResource(
        val url: URL,
        val isPreload: Boolean = false,
        val isAnimate: Boolean = true,
        val placeholder: Int? = null,
        override val iconsSize: IconSize = IconSize.UNDEFINED,
        override val colorResource: ResourceValue = ResourceValue.Empty,
        val networkPolicies: List<NetworkPolicy> = listOf()
    ) : IconResource(iconsSize, colorResource) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // java.net.URL is Serializable, so it travels as a serialized object, and the reader
            // casts it back to URL.
            dest.writeSerializable(url)
            // Booleans are stored as ints; the reader treats any nonzero value as true.
            dest.writeInt(if (isPreload) 1 else 0)
            dest.writeInt(if (isAnimate) 1 else 0)
            // Presence flag, followed by the value only when set
            dest.writeInt(placeholder?.let { 1 } ?: 0)
            // For example, a null placeholder writes only 0, while placeholder 7 writes 1 and then
            // 7.
            placeholder?.let { dest.writeInt(it) }

            // Stored by enum name; the reader restores it with IconSize.valueOf.
            dest.writeString(iconsSize.name)
            dest.writeParcelable(colorResource, flags)

            // The list is length-prefixed, so two policies write 2 followed by two names, and the
            // reader loops exactly that many times.
            dest.writeInt(networkPolicies.size)
            networkPolicies.forEach { networkPolicy ->
                dest.writeString(networkPolicy.name)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<UrlResource> =
                object : Parcelable.Creator<UrlResource> {

                    override fun createFromParcel(parcel: Parcel): UrlResource {
                        // Throws ClassCastException if the serialized object is not a URL.
                        val url = parcel.readSerializable() as URL
                        val isPreload = parcel.readInt() != 0
                        val isAnimate = parcel.readInt() != 0
                        val hasPlaceholder = parcel.readInt() != 0
                        // Reads the value only when the flag says one was written, mirroring the
                        // writer; otherwise the following reads would be shifted.
                        val placeholder = if (hasPlaceholder) { parcel.readInt() } else { null }
                        val iconsSize = IconSize.valueOf(parcel.readString()!!)
                        // The class loader of UrlResource is used to resolve the concrete
                        // ResourceValue class; a null written here makes !! throw.
                        val colorResource = parcel.readParcelable<ResourceValue>(UrlResource::class.java.classLoader)!!
                        val policyCount = parcel.readInt()
                        val policies = mutableListOf<NetworkPolicy>()
                        // With a count of 0 the range is empty and the list stays empty.
                        for (index in 0 until policyCount) {
                            val networkPolicy = NetworkPolicy.valueOf(parcel.readString()!!)
                            policies.add(networkPolicy)
                        }
                        return UrlResource(
                            url,
                            isPreload,
                            isAnimate,
                            placeholder,
                            iconsSize,
                            colorResource,
                            policies
                        )
                    }

                    override fun newArray(size: Int): Array<UrlResource?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * The color is always ResourceValue.Empty and is never parcelled; a restored instance gets
     * Empty again through this constructor.
     */
    class InitialsResource(
        val initials: CharArray,
        override val iconsSize: IconSize = IconSize.UNDEFINED
    ) : IconResource(iconsSize, ResourceValue.Empty) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeCharArray stores the length and then the chars, which createCharArray reads
            // back as a new array.
            dest.writeCharArray(initials)
            dest.writeString(iconsSize.name)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<InitialsResource> =
                object : Parcelable.Creator<InitialsResource> {

                    override fun createFromParcel(parcel: Parcel): InitialsResource {
                        return InitialsResource(
                            parcel.createCharArray()!!,
                            IconSize.valueOf(parcel.readString()!!)
                        )
                    }

                    override fun newArray(size: Int): Array<InitialsResource?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Only the size and color are parcelled.
     */
    class DrawableResource(
        override val iconsSize: IconSize = IconSize.UNDEFINED,
        override val colorResource: ResourceValue = ResourceValue.Empty
    ) : IconResource(iconsSize, colorResource) {

        /**
         * Mutable and set after construction; it is not written to the parcel, so a restored
         * instance starts with null here.
         */
        var loadedDrawable: Drawable? = null

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(iconsSize.name)
            dest.writeParcelable(colorResource, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<DrawableResource> =
                object : Parcelable.Creator<DrawableResource> {

                    override fun createFromParcel(parcel: Parcel): DrawableResource {
                        return DrawableResource(
                            IconSize.valueOf(parcel.readString()!!),
                            parcel.readParcelable(DrawableResource::class.java.classLoader)!!
                        )
                    }

                    override fun newArray(size: Int): Array<DrawableResource?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    class DrawableRes(
        val drawableRes: Int,
        override val iconsSize: IconSize = IconSize.UNDEFINED,
        override val colorResource: ResourceValue = ResourceValue.Empty
    ) : IconResource(iconsSize, colorResource) {

        override fun describeContents(): Int = 0

        /**
         * Equality is by value over drawableRes, size and color. The other variants do not
         * override equals, so they compare by identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DrawableRes) return false

            if (drawableRes != other.drawableRes) return false
            if (iconsSize != other.iconsSize) return false
            if (colorResource != other.colorResource) return false

            return true
        }

        override fun hashCode(): Int {
            // Uses the same three fields as equals, so equal objects hash alike. For example,
            // drawableRes 5 starts the result at 5, and then 31 * 5 plus the size hash gives the
            // next step.
            var result = drawableRes
            result = 31 * result + iconsSize.hashCode()
            result = 31 * result + colorResource.hashCode()
            return result
        }

        override fun toString(): String {
            return "DrawableRes(drawableRes=$drawableRes, iconsSize=$iconsSize, colorResource=$colorResource)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(drawableRes)
            dest.writeString(iconsSize.name)
            dest.writeParcelable(colorResource, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<DrawableRes> = Creator()
        }

        /**
         * A named class rather than an anonymous object, but it follows the same read order as
         * writeToParcel: int, size name, color.
         */
        class Creator : Parcelable.Creator<DrawableRes> {
            override fun createFromParcel(parcel: Parcel): DrawableRes {
                return DrawableRes(
                    parcel.readInt(),
                    IconSize.valueOf(parcel.readString()!!),
                    parcel.readParcelable(DrawableRes::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<DrawableRes?> {
                return arrayOfNulls(size)
            }
        }
    }

    class UriResource(
        val uri: Uri,
        override val iconsSize: IconSize = IconSize.UNDEFINED,
        override val colorResource: ResourceValue = ResourceValue.Empty
    ) : IconResource(iconsSize, colorResource) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Uri is itself Parcelable and is read back with the UriResource class loader before
            // the size and color.
            dest.writeParcelable(uri, flags)
            dest.writeString(iconsSize.name)
            dest.writeParcelable(colorResource, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<UriResource> =
                object : Parcelable.Creator<UriResource> {

                    override fun createFromParcel(parcel: Parcel): UriResource {
                        return UriResource(
                            parcel.readParcelable(UriResource::class.java.classLoader)!!,
                            IconSize.valueOf(parcel.readString()!!),
                            parcel.readParcelable(UriResource::class.java.classLoader)!!
                        )
                    }

                    override fun newArray(size: Int): Array<UriResource?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * The frame values and delay are stored as given, with no range checks; the defaults are
     * endFrame 1, repeatCount 0 and delayMs -1.
     */
    class AnimationResource(
        val startFrame: Int,
        val endFrame: Int = 1,
        val repeatCount: Int = 0,
        override val iconsSize: IconSize = IconSize.UNDEFINED,
        override val colorResource: ResourceValue = ResourceValue.Empty,
        val delayMs: Int = -1
    ) : IconResource(iconsSize, colorResource) {

        val callback: Function1<Any?, Any?>? = null

        val lottieComposition: com.airbnb.lottie.LottieComposition?
            get() = null

        override fun describeContents(): Int = 0

        /**
         * The order is three ints, the size name, the color and then delayMs. createFromParcel
         * passes its reads positionally into the constructor, so this order must match the
         * parameter order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(startFrame)
            dest.writeInt(endFrame)
            dest.writeInt(repeatCount)
            dest.writeString(iconsSize.name)
            dest.writeParcelable(colorResource, flags)
            dest.writeInt(delayMs)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<AnimationResource> =
                object : Parcelable.Creator<AnimationResource> {

                    override fun createFromParcel(parcel: Parcel): AnimationResource {
                        // Kotlin evaluates the arguments left to right, so the three readInt calls
                        // fill startFrame, endFrame and repeatCount in the order they were
                        // written.
                        return AnimationResource(
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            IconSize.valueOf(parcel.readString()!!),
                            parcel.readParcelable(AnimationResource::class.java.classLoader)!!,
                            parcel.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<AnimationResource?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
