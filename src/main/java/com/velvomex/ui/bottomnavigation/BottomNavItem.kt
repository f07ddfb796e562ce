/*
 * Defines the fixed set of bottom navigation destinations as a sealed interface whose eight cases
 * are singleton data objects. Each case supplies a vector icon, a constant badge flag, and label
 * and icon color values that can be read only during composition. Every case implements Parcelable
 * by hand: writing puts one int into the parcel, and reading consumes that int and returns the
 * existing singleton. A restored item is therefore the same instance as before, so `==` checks and
 * exhaustive `when` branches still match after a parcel round trip.
 */
package com.velvomex.ui.bottomnavigation

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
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
public sealed interface BottomNavItem : Parcelable {
    /**
     * A plain property with no composer needed, so it can be read outside composition, unlike the
     * two color properties.
     */
    public val icon: ImageVector

    /**
     * Fixed per case; of the eight cases only TransferItem returns true.
     */
    public val isBadged: Boolean

    /**
     * The color used for the label of the bottom navigation item.
     */
    public val labelColor: RichTextContent.TextContent2
        /**
         * The getter is composable because every implementation passes currentComposer into its
         * lookup, so callers must read it inside a composable function.
         */
        @Composable
        get

    /**
     * The color used for the icon of the bottom navigation item; null by default.
     */
    public val iconColor: RichTextContent.TextContent2?
        @Composable
        get() = null

    /**
     * Uses the same icon (book) and the same getText5 label lookup as LearnItem, so the two render
     * identically and can only be told apart by type.
     */
    public data object NoopItem : BottomNavItem {
        /**
         * Calls the interface default, so the value stays null; the override changes nothing about
         * the result.
         */
        override val iconColor: RichTextContent.TextContent2?
            @Composable
            get() = super.iconColor
        /**
         * Passes the ambient composer and 0 to a shared lookup; each case picks a different
         * getTextN except NoopItem and LearnItem, which both use getText5.
         */
        override val labelColor: RichTextContent.TextContent2
            @Composable
            get() = ResourceTextsTwo.INSTANCE.getText5(currentComposer, 0)
        override val icon: ImageVector
            get() = Assets.squareIcons.book
        override val isBadged: Boolean
            get() = false

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents(): Int = 0

        /**
         * The object has no state, so a single marker int 1 is the whole payload; createFromParcel
         * reads exactly one int back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<NoopItem> = object : Parcelable.Creator<NoopItem> {
            // Returns an array of the requested length filled with nulls; a size of 0 yields an
            // empty array.
            override fun newArray(size: Int): Array<NoopItem?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): NoopItem {
                // Consumes the marker so the parcel position stays in step with what writeToParcel
                // wrote; its value is never checked.
                parcel.readInt()
                // Returns the existing singleton rather than building a new instance, which keeps
                // identity across a round trip.
                return NoopItem
            }
        }
    }

    /**
     * Like every case except AiChatItem, it keeps the null icon color default, and like every case
     * except TransferItem, it is not badged.
     */
    public data object HomeItem : BottomNavItem {
        override val iconColor: RichTextContent.TextContent2?
            @Composable
            get() = super.iconColor
        override val labelColor: RichTextContent.TextContent2
            @Composable
            get() = ResourceTextsTwo.INSTANCE.getText4(currentComposer, 0)
        override val icon: ImageVector
            get() = Assets.squareIcons.house
        override val isBadged: Boolean
            get() = false

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<HomeItem> = object : Parcelable.Creator<HomeItem> {
            override fun newArray(size: Int): Array<HomeItem?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): HomeItem {
                parcel.readInt()
                return HomeItem
            }
        }
    }

    /**
     * Shows the chartline icon with the getText6 label lookup and no badge.
     */
    public data object MyStashItem : BottomNavItem {
        override val iconColor: RichTextContent.TextContent2?
            @Composable
            get() = super.iconColor
        override val labelColor: RichTextContent.TextContent2
            @Composable
            get() = ResourceTextsTwo.INSTANCE.getText6(currentComposer, 0)
        override val icon: ImageVector
            get() = Assets.squareIcons.chartline
        override val isBadged: Boolean
            get() = false

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<MyStashItem> = object : Parcelable.Creator<MyStashItem> {
            override fun newArray(size: Int): Array<MyStashItem?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): MyStashItem {
                parcel.readInt()
                return MyStashItem
            }
        }
    }

    /**
     * Shows the target icon with the getText3 label lookup and no badge.
     */
    public data object MyGoalsItem : BottomNavItem {
        override val iconColor: RichTextContent.TextContent2?
            @Composable
            get() = super.iconColor
        override val labelColor: RichTextContent.TextContent2
            @Composable
            get() = ResourceTextsTwo.INSTANCE.getText3(currentComposer, 0)
        override val icon: ImageVector
            get() = Assets.squareIcons.target
        override val isBadged: Boolean
            get() = false

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<MyGoalsItem> = object : Parcelable.Creator<MyGoalsItem> {
            override fun newArray(size: Int): Array<MyGoalsItem?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): MyGoalsItem {
                parcel.readInt()
                return MyGoalsItem
            }
        }
    }

    /**
     * The only badged case; otherwise it follows the same singleton parceling as the rest.
     */
    public data object TransferItem : BottomNavItem {
        override val iconColor: RichTextContent.TextContent2?
            @Composable
            get() = super.iconColor
        override val labelColor: RichTextContent.TextContent2
            @Composable
            get() = ResourceTextsTwo.INSTANCE.getText7(currentComposer, 0)
        override val icon: ImageVector
            get() = Assets.squareIcons.arrowsLeftRight
        /**
         * Hard-coded true, so the badge shows whenever this item is displayed, independent of any
         * runtime state.
         */
        override val isBadged: Boolean
            get() = true

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<TransferItem> = object : Parcelable.Creator<TransferItem> {
            override fun newArray(size: Int): Array<TransferItem?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): TransferItem {
                parcel.readInt()
                return TransferItem
            }
        }
    }

    /**
     * Shows the creditCard icon with the getText1 label lookup and no badge.
     */
    public data object BankItem : BottomNavItem {
        override val iconColor: RichTextContent.TextContent2?
            @Composable
            get() = super.iconColor
        override val labelColor: RichTextContent.TextContent2
            @Composable
            get() = ResourceTextsTwo.INSTANCE.getText1(currentComposer, 0)
        override val icon: ImageVector
            get() = Assets.squareIcons.creditCard
        override val isBadged: Boolean
            get() = false

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<BankItem> = object : Parcelable.Creator<BankItem> {
            override fun newArray(size: Int): Array<BankItem?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): BankItem {
                parcel.readInt()
                return BankItem
            }
        }
    }

    /**
     * Its icon and label lookup match NoopItem exactly, so any visual difference must come from
     * the caller.
     */
    public data object LearnItem : BottomNavItem {
        override val iconColor: RichTextContent.TextContent2?
            @Composable
            get() = super.iconColor
        override val labelColor: RichTextContent.TextContent2
            @Composable
            get() = ResourceTextsTwo.INSTANCE.getText5(currentComposer, 0)
        override val icon: ImageVector
            get() = Assets.squareIcons.book
        override val isBadged: Boolean
            get() = false

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<LearnItem> = object : Parcelable.Creator<LearnItem> {
            override fun newArray(size: Int): Array<LearnItem?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): LearnItem {
                parcel.readInt()
                return LearnItem
            }
        }
    }

    /**
     * The only case with a non-null icon color, so code that reads iconColor has to fall back for
     * a null value on every other case.
     */
    public data object AiChatItem : BottomNavItem {
        override val iconColor: RichTextContent.TextContent2?
            @Composable
            get() = TransferLabels.INSTANCE.loadLabelThree(currentComposer, 0)
        override val labelColor: RichTextContent.TextContent2
            @Composable
            get() = ResourceTextsTwo.INSTANCE.getText2(currentComposer, 0)
        override val icon: ImageVector
            get() = Assets.squareIcons.chatCircleDots
        override val isBadged: Boolean
            get() = false

        override fun describeContents(): Int = 0

        /**
         * Same one-int payload as every case; the format carries no type tag, so the creator class
         * chosen by the reader decides which object comes back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<AiChatItem> = object : Parcelable.Creator<AiChatItem> {
            override fun newArray(size: Int): Array<AiChatItem?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): AiChatItem {
                // Reads the marker for alignment only; the returned AiChatItem does not depend on
                // what was read.
                parcel.readInt()
                return AiChatItem
            }
        }
    }
}
