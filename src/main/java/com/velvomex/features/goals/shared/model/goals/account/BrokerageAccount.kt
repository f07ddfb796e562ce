/*
 * Holds one brokerage account's identity, type, optional lifetime return and recommended
 * securities, and makes it Parcelable so it can be passed between Android components. A Parcel has
 * no field names, so writeToParcel and CREATOR.createFromParcel must write and read the same
 * fields in the same order. GoalDetails2 relies on this when it parcels its list of accounts.
 * Equality and hashing cover all four fields, including the private ones.
 */
package com.velvomex.features.goals.shared.model.goals.account

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.features.goals.shared.model.goals.security.Security2

class BrokerageAccount(
    private val id: AccountId2,
    val type: AccountType,
    private val lifetimeReturnsPercentage: Float?,
    val recommendedSecurities: List<Security2>
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BrokerageAccount) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (lifetimeReturnsPercentage != other.lifetimeReturnsPercentage) return false
        if (recommendedSecurities != other.recommendedSecurities) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (lifetimeReturnsPercentage?.hashCode() ?: 0)
        result = 31 * result + recommendedSecurities.hashCode()
        return result
    }

    override fun toString(): String {
        return "Account(" +
                "id=$id, " +
                "type=$type, " +
                "lifetimeReturnsPercentage=$lifetimeReturnsPercentage, " +
                "recommendedSecurities=$recommendedSecurities)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout is the id, the type name, a presence flag with an optional float, then a count
     * followed by each security. For example, a null return and two securities write the id, the
     * name, 0, 2, then the two securities.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)

        dest.writeString(type.name)

        if (lifetimeReturnsPercentage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(lifetimeReturnsPercentage)
        }

        dest.writeInt(recommendedSecurities.size)
        recommendedSecurities.forEach { it.writeToParcel(dest, flags) }
    }

    /**
     * Reads fields in write order. AccountType.valueOf throws if the stored name matches no
     * constant. A 0 flag restores a null return without reading a float.
     */
    companion object CREATOR : Parcelable.Creator<BrokerageAccount> {
        override fun createFromParcel(parcel: Parcel): BrokerageAccount {
            return BrokerageAccount(
                AccountId2.CREATOR.createFromParcel(parcel),
                AccountType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readInt().let { count ->
                    ArrayList<Security2>(count).apply {
                        repeat(count) {
                            add(Security2.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<BrokerageAccount?> {
            return arrayOfNulls(size)
        }
    }
}
