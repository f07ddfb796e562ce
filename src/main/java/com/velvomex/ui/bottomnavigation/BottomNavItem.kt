package com.velvomex.ui.bottomnavigation

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.square.arrowsLeftRight
import com.velvomex.android.assets.icons.square.book
import com.velvomex.android.assets.icons.square.chartline
import com.velvomex.android.assets.icons.square.chatCircleDots
import com.velvomex.android.assets.icons.square.creditCard
import com.velvomex.android.assets.icons.square.house
import com.velvomex.android.assets.icons.square.target
import com.velvomex.android.assets.icons.squareIcons
import com.velvomex.banjo.compose.ResourceTextsTwo
import com.velvomex.banjo.compose.TransferLabels
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * A bottom navigation item.
 */
public interface BottomNavItem : Parcelable {
    /**
     * A plain getter, so it can be read outside composition.
     */
    public val icon: ImageVector

    public val isBadged: Boolean

    /**
     * The color used for the label of the bottom navigation item.
     */
    public val labelColor: RichTextContent.TextContent2
        @Composable
        get

    /**
     * The color used for the icon of the bottom navigation item; null by default.
     */
    public val iconColor: RichTextContent.TextContent2?
        @Composable
        get() = null

    /**
     * Uses the same book icon and text5 label color as Learn; only the type tells the two apart,
     * since each data object equals only itself.
     */
    public data object Noop : BottomNavItem {
        /**
         * Keeps the interface default of null.
         */
        override val iconColor: RichTextContent.TextContent2?
            @Composable
            get() = super.iconColor
        override val labelColor: RichTextContent.TextContent2
            @Composable
            get() = ResourceTextsTwo.text5
        override val icon: ImageVector
            get() = Assets.squareIcons.book
        override val isBadged: Boolean
            get() = false

        /**
         * Nothing written here is a file descriptor, so no content flags are set.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes one placeholder int so every item takes the same space in the parcel;
            // createFromParcel reads it back and ignores it.
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Noop> = object : Parcelable.Creator<Noop> {
            override fun newArray(size: Int): Array<Noop?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): Noop {
                // The int is read only to keep the parcel position in step with writeToParcel,
                // which writes exactly one int; its value is never checked. Removing the write or
                // the read on one side alone shifts every later value in the same parcel.
                parcel.readInt()
                // Returning the singleton instead of building an instance keeps identity checks
                // and when-matching on restored items working.
                return Noop
            }
        }
    }

    public data object Home : BottomNavItem {
        override val iconColor: RichTextContent.TextContent2?
            @Composable
            get() = super.iconColor
        override val labelColor: RichTextContent.TextContent2
            @Composable
            get() = ResourceTextsTwo.text4
        override val icon: ImageVector
            get() = Assets.squareIcons.house
        override val isBadged: Boolean
            get() = false

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Home> = object : Parcelable.Creator<Home> {
            override fun newArray(size: Int): Array<Home?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): Home {
                parcel.readInt()
                return Home
            }
        }
    }

    public data object MyStash : BottomNavItem {
        override val iconColor: RichTextContent.TextContent2?
            @Composable
            get() = super.iconColor
        override val labelColor: RichTextContent.TextContent2
            @Composable
            get() = ResourceTextsTwo.text6
        override val icon: ImageVector
            get() = Assets.squareIcons.chartline
        override val isBadged: Boolean
            get() = false

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<MyStash> = object : Parcelable.Creator<MyStash> {
            override fun newArray(size: Int): Array<MyStash?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): MyStash {
                parcel.readInt()
                return MyStash
            }
        }
    }

    public data object MyGoals : BottomNavItem {
        override val iconColor: RichTextContent.TextContent2?
            @Composable
            get() = super.iconColor
        override val labelColor: RichTextContent.TextContent2
            @Composable
            get() = ResourceTextsTwo.text3
        override val icon: ImageVector
            get() = Assets.squareIcons.target
        override val isBadged: Boolean
            get() = false

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<MyGoals> = object : Parcelable.Creator<MyGoals> {
            override fun newArray(size: Int): Array<MyGoals?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): MyGoals {
                parcel.readInt()
                return MyGoals
            }
        }
    }

    public data object Transfer : BottomNavItem {
        override val iconColor: RichTextContent.TextContent2?
            @Composable
            get() = super.iconColor
        override val labelColor: RichTextContent.TextContent2
            @Composable
            get() = ResourceTextsTwo.text7
        override val icon: ImageVector
            get() = Assets.squareIcons.arrowsLeftRight
        /**
         * Transfer is the only item that reports a badge.
         */
        override val isBadged: Boolean
            get() = true

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Transfer> = object : Parcelable.Creator<Transfer> {
            override fun newArray(size: Int): Array<Transfer?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): Transfer {
                parcel.readInt()
                return Transfer
            }
        }
    }

    public data object Bank : BottomNavItem {
        override val iconColor: RichTextContent.TextContent2?
            @Composable
            get() = super.iconColor
        override val labelColor: RichTextContent.TextContent2
            @Composable
            get() = ResourceTextsTwo.text1
        override val icon: ImageVector
            get() = Assets.squareIcons.creditCard
        override val isBadged: Boolean
            get() = false

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Bank> = object : Parcelable.Creator<Bank> {
            override fun newArray(size: Int): Array<Bank?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): Bank {
                parcel.readInt()
                return Bank
            }
        }
    }

    public data object Learn : BottomNavItem {
        override val iconColor: RichTextContent.TextContent2?
            @Composable
            get() = super.iconColor
        override val labelColor: RichTextContent.TextContent2
            @Composable
            get() = ResourceTextsTwo.text5
        override val icon: ImageVector
            get() = Assets.squareIcons.book
        override val isBadged: Boolean
            get() = false

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Learn> = object : Parcelable.Creator<Learn> {
            override fun newArray(size: Int): Array<Learn?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): Learn {
                parcel.readInt()
                return Learn
            }
        }
    }

    public data object AiChat : BottomNavItem {
        /**
         * The only item that replaces the null icon color default.
         */
        override val iconColor: RichTextContent.TextContent2?
            @Composable
            get() = TransferLabels.`label 3`
        override val labelColor: RichTextContent.TextContent2
            @Composable
            get() = ResourceTextsTwo.text2
        override val icon: ImageVector
            get() = Assets.squareIcons.chatCircleDots
        override val isBadged: Boolean
            get() = false

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<AiChat> = object : Parcelable.Creator<AiChat> {
            override fun newArray(size: Int): Array<AiChat?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): AiChat {
                parcel.readInt()
                return AiChat
            }
        }
    }
}
