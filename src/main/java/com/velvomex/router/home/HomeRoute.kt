/*
 * Defines the home feature's navigation destinations as a sealed hierarchy under Home, with each
 * destination serialising itself by hand through Android's Parcel. Marker objects write one int
 * and rebuild as the same object. Entry-carrying data classes write their nested route with
 * writeParcelable and read it back through readParcelable with this class's class loader, so null
 * survives the round trip. AutoStash and Transfer write their page objects inline and rebuild them
 * through those types' own CREATOR. Each createFromParcel must read fields in exactly the order
 * writeToParcel wrote them.
 */
package com.velvomex.router.home

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.router.autostash.AutoStashRoute
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.router.goals.GoalsRoute
import com.velvomex.router.invest.InvestRoute
import com.velvomex.router.mystash.MyStashRoute
import com.velvomex.router.solutions.SolutionRoute
import com.velvomex.router.subscriptionmanagement.SubscriptionRoute
import com.velvomex.router.userprofile.Route

/**
 * Routes for the home feature.
 *
 * Singleton routes write a single marker int to the parcel and are restored as the same instance;
 * routes with an entry write only that entry.
 */
sealed class HomeRoute private constructor() : Parcelable {

    /**
     * The private constructor means every Home subtype has to be declared inside this class, so a
     * when over Home can be exhaustive across the nested routes.
     */
    sealed class Home private constructor() : HomeRoute() {

        /**
         * As a data object, Learn gets equals, hashCode and a toString of its plain name, so a
         * restored instance compares equal to the one that was saved.
         */
        data object Learn : Home() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The value 1 only fills the slot. createFromParcel reads and discards it without
                // checking it.
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Learn> =
                object : Parcelable.Creator<Learn> {
                    override fun createFromParcel(parcel: Parcel): Learn {
                        // The marker has to be consumed so the parcel's read position moves past
                        // it. Skipping this would shift every later read by one int.
                        parcel.readInt()
                        return Learn
                    }

                    // Parcel uses this when reading typed arrays; arrayOfNulls gives, for example,
                    // a size of 3 yielding [null, null, null].
                    override fun newArray(size: Int): Array<Learn?> = arrayOfNulls(size)
                }
        }

        /**
         * A marker route with the same single-int format as Learn.
         */
        data object AiChat : Home() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<AiChat> =
                object : Parcelable.Creator<AiChat> {
                    override fun createFromParcel(parcel: Parcel): AiChat {
                        parcel.readInt()
                        return AiChat
                    }

                    override fun newArray(size: Int): Array<AiChat?> = arrayOfNulls(size)
                }
        }

        /**
         * A marker route with the same single-int format as Learn.
         */
        data object SystemSettings : Home() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<SystemSettings> =
                object : Parcelable.Creator<SystemSettings> {
                    override fun createFromParcel(parcel: Parcel): SystemSettings {
                        parcel.readInt()
                        return SystemSettings
                    }

                    override fun newArray(size: Int): Array<SystemSettings?> = arrayOfNulls(size)
                }
        }

        /**
         * entry has no default, so callers must pass it, even if they only pass null. MyStash,
         * Invest, Goals and Debit let it be omitted.
         */
        data class Solutions(val entry: SolutionRoute?) : Home() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // writeParcelable records the entry's class name before its data, or a null marker
                // when entry is null. That is what lets the reader rebuild the right concrete
                // route subtype.
                dest.writeParcelable(entry, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Solutions> =
                    object : Parcelable.Creator<Solutions> {
                        override fun createFromParcel(parcel: Parcel): Solutions {
                            // The class loader from Solutions is used to resolve the class name
                            // written for entry. A null written by writeToParcel comes back as
                            // null here.
                            return Solutions(parcel.readParcelable(Solutions::class.java.classLoader))
                        }

                        override fun newArray(size: Int): Array<Solutions?> = arrayOfNulls(size)
                    }
            }
        }

        /**
         * Defaulting entry to null lets MyStash() mean the stash screen with no nested
         * destination. It round-trips as MyStash(null).
         */
        data class MyStash(val entry: MyStashRoute? = null) : Home() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(entry, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<MyStash> =
                    object : Parcelable.Creator<MyStash> {
                        override fun createFromParcel(parcel: Parcel): MyStash {
                            return MyStash(parcel.readParcelable(MyStash::class.java.classLoader))
                        }

                        override fun newArray(size: Int): Array<MyStash?> = arrayOfNulls(size)
                    }
            }
        }

        /**
         * Serialised the same way as Solutions, with the entry nullable and written with its class
         * name.
         */
        data class Invest(val entry: InvestRoute? = null) : Home() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(entry, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Invest> =
                    object : Parcelable.Creator<Invest> {
                        override fun createFromParcel(parcel: Parcel): Invest {
                            return Invest(parcel.readParcelable(Invest::class.java.classLoader))
                        }

                        override fun newArray(size: Int): Array<Invest?> = arrayOfNulls(size)
                    }
            }
        }

        /**
         * Unlike the others, the field is typed to the narrower GoalsRoute.Entry, so only that
         * subtype can be nested here.
         */
        data class Goals(val entry: GoalsRoute.Entry? = null) : Home() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(entry, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Goals> =
                    object : Parcelable.Creator<Goals> {
                        override fun createFromParcel(parcel: Parcel): Goals {
                            return Goals(parcel.readParcelable(Goals::class.java.classLoader))
                        }

                        override fun newArray(size: Int): Array<Goals?> = arrayOfNulls(size)
                    }
            }
        }

        /**
         * The Debit destination nests a CheckingRoute. It is written and read like the other
         * optional-entry routes.
         */
        data class Debit(val entry: CheckingRoute? = null) : Home() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(entry, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Debit> =
                    object : Parcelable.Creator<Debit> {
                        override fun createFromParcel(parcel: Parcel): Debit {
                            return Debit(parcel.readParcelable(Debit::class.java.classLoader))
                        }

                        override fun newArray(size: Int): Array<Debit?> = arrayOfNulls(size)
                    }
            }
        }

        /**
         * page is required and non-null while entry is optional, so the parcel holds two fields in
         * a fixed order: page first, then entry.
         */
        data class AutoStash(val page: AutoStashPage, val entry: AutoStashRoute? = null) :
            Home() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // page is written inline through its own writeToParcel, with no class name or null
                // marker. The reader must therefore know its type and rebuild it with
                // AutoStashPage.CREATOR.
                page.writeToParcel(dest, flags)
                // This must follow the page bytes. Swapping these two calls without changing
                // createFromParcel would make readParcelable start in the middle of the page data.
                dest.writeParcelable(entry, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AutoStash> =
                    object : Parcelable.Creator<AutoStash> {
                        override fun createFromParcel(parcel: Parcel): AutoStash {
                            // Kotlin evaluates the arguments left to right, so the page is read
                            // before the entry, matching the write order above.
                            return AutoStash(
                                AutoStashPage.CREATOR.createFromParcel(parcel),
                                parcel.readParcelable(AutoStash::class.java.classLoader),
                            )
                        }

                        override fun newArray(size: Int): Array<AutoStash?> = arrayOfNulls(size)
                    }
            }
        }

        /**
         * entry is required but nullable, as in Solutions.
         */
        data class SubscriptionManagement(val entry: SubscriptionRoute?) : Home() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(entry, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SubscriptionManagement> =
                    object : Parcelable.Creator<SubscriptionManagement> {
                        override fun createFromParcel(parcel: Parcel): SubscriptionManagement {
                            return SubscriptionManagement(
                                parcel.readParcelable(SubscriptionManagement::class.java.classLoader),
                            )
                        }

                        override fun newArray(size: Int): Array<SubscriptionManagement?> = arrayOfNulls(size)
                    }
            }
        }

        /**
         * Route here is the user-profile package's Route type, imported under its bare name.
         */
        data class UserProfile(val entry: Route?) : Home() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(entry, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<UserProfile> =
                    object : Parcelable.Creator<UserProfile> {
                        override fun createFromParcel(parcel: Parcel): UserProfile {
                            return UserProfile(parcel.readParcelable(UserProfile::class.java.classLoader))
                        }

                        override fun newArray(size: Int): Array<UserProfile?> = arrayOfNulls(size)
                    }
            }
        }

        /**
         * entry is a TransferPage rather than a nullable route and defaults to
         * TransferPage.DEFAULT, so Transfer() always carries a page.
         */
        data class Transfer(val entry: TransferPage = TransferPage.DEFAULT) : Home() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The page is written inline without type information, so the parcel holds only
                // TransferPage's own fields. That works only because the reader always rebuilds a
                // TransferPage.
                entry.writeToParcel(dest, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Transfer> =
                    object : Parcelable.Creator<Transfer> {
                        override fun createFromParcel(parcel: Parcel): Transfer {
                            // Delegates straight to TransferPage's creator, which reads exactly
                            // what entry.writeToParcel wrote.
                            return Transfer(TransferPage.CREATOR.createFromParcel(parcel))
                        }

                        override fun newArray(size: Int): Array<Transfer?> = arrayOfNulls(size)
                    }
            }
        }

        /**
         * A marker route with the same single-int format as Learn.
         */
        data object FeedWithBankLinkEntry : Home() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<FeedWithBankLinkEntry> =
                object : Parcelable.Creator<FeedWithBankLinkEntry> {
                    override fun createFromParcel(parcel: Parcel): FeedWithBankLinkEntry {
                        parcel.readInt()
                        return FeedWithBankLinkEntry
                    }

                    override fun newArray(size: Int): Array<FeedWithBankLinkEntry?> = arrayOfNulls(size)
                }
        }

        /**
         * A marker route with the same single-int format as Learn.
         */
        data object StockParty : Home() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<StockParty> =
                object : Parcelable.Creator<StockParty> {
                    override fun createFromParcel(parcel: Parcel): StockParty {
                        parcel.readInt()
                        return StockParty
                    }

                    override fun newArray(size: Int): Array<StockParty?> = arrayOfNulls(size)
                }
        }

        /**
         * A marker route with the same single-int format as Learn.
         */
        data object StockReward : Home() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<StockReward> =
                object : Parcelable.Creator<StockReward> {
                    override fun createFromParcel(parcel: Parcel): StockReward {
                        parcel.readInt()
                        return StockReward
                    }

                    override fun newArray(size: Int): Array<StockReward?> = arrayOfNulls(size)
                }
        }

        /**
         * A marker route with the same single-int format as Learn.
         */
        data object AddMoney : Home() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<AddMoney> =
                object : Parcelable.Creator<AddMoney> {
                    override fun createFromParcel(parcel: Parcel): AddMoney {
                        parcel.readInt()
                        return AddMoney
                    }

                    override fun newArray(size: Int): Array<AddMoney?> = arrayOfNulls(size)
                }
        }

        /**
         * Feed is a plain marker object, separate from FeedWithBankLinkEntry. The two are
         * different instances and never compare equal.
         */
        data object Feed : Home() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Feed> =
                object : Parcelable.Creator<Feed> {
                    override fun createFromParcel(parcel: Parcel): Feed {
                        parcel.readInt()
                        return Feed
                    }

                    // Same array factory as the other creators, with each slot starting as null.
                    override fun newArray(size: Int): Array<Feed?> = arrayOfNulls(size)
                }
        }
    }
}
