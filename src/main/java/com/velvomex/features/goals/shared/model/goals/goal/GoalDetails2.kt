/*
 * Carries a goal's full detail view (identity, name, type, status, target, term, creation time,
 * and recommended account type plus accounts) and makes it Parcelable. Writing and reading follow
 * one fixed field order. Nested values are handed to GoalId2, GoalTarget2 and BrokerageAccount,
 * whose own parcel layouts are embedded inline without tags. Equality and hashing cover all nine
 * fields, so two instances differing only in a private field such as status are unequal.
 */
package com.velvomex.features.goals.shared.model.goals.goal

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.features.goals.shared.model.goals.account.AccountType
import com.velvomex.features.goals.shared.model.goals.account.BrokerageAccount
import java.time.LocalDateTime

class GoalDetails2(
    val id: GoalId2,
    val name: String,
    val type: GoalType,
    private val status: GoalStatus,
    val target: GoalTarget2,
    val term: GoalTerm,
    val createdAt: LocalDateTime,
    private val recommendedAccountType: AccountType,
    val recommendedAccounts: List<BrokerageAccount>
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GoalDetails2) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (status != other.status) return false
        if (target != other.target) return false
        if (term != other.term) return false
        if (createdAt != other.createdAt) return false
        if (recommendedAccountType != other.recommendedAccountType) return false
        if (recommendedAccounts != other.recommendedAccounts) return false

        return true
    }

    /**
     * Combines the fields with the usual 31 multiplier in declaration order, matching the fields
     * compared in equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + target.hashCode()
        result = 31 * result + term.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + recommendedAccountType.hashCode()
        result = 31 * result + recommendedAccounts.hashCode()
        return result
    }

    override fun toString(): String {
        return "GoalDetails(" +
                "id=$id, " +
                "name=$name, " +
                "type=$type, " +
                "status=$status, " +
                "target=$target, " +
                "term=$term, " +
                "createdAt=$createdAt, " +
                "recommendedAccountType=$recommendedAccountType, " +
                "recommendedAccounts=$recommendedAccounts)"
    }

    override fun describeContents(): Int = 0

    /**
     * Enums go out as their names and createdAt as a Serializable. The account list is prefixed by
     * its size so the reader knows how many BrokerageAccount records follow.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            id.writeToParcel(this, flags)
            writeString(name)
            writeString(type.name)
            writeString(status.name)
            target.writeToParcel(this, flags)
            writeString(term.name)
            writeSerializable(createdAt)
            writeString(recommendedAccountType.name)
            writeInt(recommendedAccounts.size)
            recommendedAccounts.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<GoalDetails2> {
        /**
         * Must consume values in exactly the order writeToParcel produced them, since any mismatch
         * shifts every later read. Each !! throws if a stored string reads back as null, valueOf
         * throws on an unknown enum name, and the cast throws if the serialized value is not a
         * LocalDateTime.
         */
        override fun createFromParcel(parcel: Parcel): GoalDetails2 {
            return with(parcel) {
                GoalDetails2(
                    GoalId2.CREATOR.createFromParcel(this),
                    readString()!!,
                    GoalType.valueOf(readString()!!),
                    GoalStatus.valueOf(readString()!!),
                    GoalTarget2.CREATOR.createFromParcel(this),
                    GoalTerm.valueOf(readString()!!),
                    readSerializable() as LocalDateTime,
                    AccountType.valueOf(readString()!!),
                    readInt().let { count ->
                        ArrayList<BrokerageAccount>(count).apply {
                            // An empty list was written as count 0, so repeat runs zero times and
                            // an empty ArrayList is restored.
                            repeat(count) {
                                add(BrokerageAccount.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<GoalDetails2?> = arrayOfNulls(size)
    }
}
