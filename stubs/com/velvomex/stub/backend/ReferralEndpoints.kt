// Stand-in for the servers' referral side: each customer's invite code and link, the friends who
// joined with it, and the rewards those friends earned the customer, answered from this state. Not the real backend;
// StandInBackend's dispatcher hands each call on to it.
package com.velvomex.stub.backend

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class ReferralEndpoints(private val signIn: SignInEndpoints, private val url: (String) -> String) {

    /** A friend who joined with a customer's invite; [funded] once the friend's first deposit landed (the reward's condition). */
    class Friend(val firstName: String, val lastName: String, @Volatile var funded: Boolean)

    /** What the program pays a customer for each friend who funds an account, and at most in all. */
    @Volatile var payoutPerFriend: Double = 20.0
    @Volatile var rewardMax: Double = 500.0

    /** The friends who joined with each customer's invite, by the customer's email, in the order they joined. */
    val friends: MutableMap<String, MutableList<Friend>> = ConcurrentHashMap()

    /** A friend joins with the invite of the customer signed up with [email]. */
    fun join(email: String, firstName: String, lastName: String, funded: Boolean = false) {
        friends.getOrPut(email) { CopyOnWriteArrayList() } += Friend(firstName, lastName, funded)
    }

    /** A customer's invite code: the first name and last initial, then the start of the customer's id. */
    fun code(customer: SignInEndpoints.Customer): String =
        (customer.firstName + customer.lastName.take(1) + customer.id.toString().take(4)).uppercase()

    /** The page a friend opens to join with [customer]'s code. */
    fun link(customer: SignInEndpoints.Customer): String = url("/invite/${code(customer)}")

    /** What [customer] earned: the payout for each funded friend, up to the program's maximum. */
    fun earned(customer: SignInEndpoints.Customer): Double =
        minOf(rewardMax, payoutPerFriend * friends[customer.email].orEmpty().count { it.funded })

    /** The answer for [path], or null when the call isn't one of these. */
    fun dispatch(request: RecordedRequest, path: String): MockResponse? = when {
        request.method == "GET" && HOME.matches(path) -> signIn.signedIn(request, path) { home(it).toString() }
        request.method == "GET" && MANAGEMENT.matches(path) -> signIn.signedIn(request, path) { management(it).toString() }
        else -> null
    }

    private fun home(customer: SignInEndpoints.Customer) = JSONObject().put(
        "referralsHomeView",
        JSONObject()
            .put("amountEarned", money(earned(customer)))
            .put("payoutPerUser", money(payoutPerFriend))
            .put("rewardMaxAmount", money(rewardMax))
            .put("disclosure", disclosure())
            .put("tooltip", tooltip())
            .put(
                "header",
                JSONObject()
                    .put("title", "Get ${dollars(payoutPerFriend)} for each friend")
                    .put("subtitle", "Share your code ${code(customer)}. You've earned ${dollars(earned(customer))} of up to ${dollars(rewardMax)}.")
                    .put("tooltip", tooltip()),
            )
            .put("referralLinkUrl", link(customer))
            .put("smsBody", smsBody(customer))
            .put("referralCode", code(customer))
            .put("sourceReferral", JSONObject.NULL),
    )

    private fun management(customer: SignInEndpoints.Customer): JSONObject {
        val joined = friends[customer.email].orEmpty()
        return JSONObject().put(
            "referralsManagementView",
            JSONObject()
                .put("sourceReferral", JSONObject.NULL)
                .put("referrals", JSONArray(joined.map { friend ->
                    JSONObject()
                        .put("firstName", friend.firstName)
                        .put("lastInitial", friend.lastName.take(1))
                        .put("message", if (friend.funded) "Funded: you earned ${dollars(payoutPerFriend)}" else "Joined, waiting for a first deposit")
                        .put("status", if (friend.funded) "complete" else "incomplete")
                        .put("socialCopy", socialCopy(customer))
                        .put("detailStatus", if (friend.funded) "COMPLETE" else "AWAITING_FUNDING")
                        .put("promoType", JSONObject.NULL)
                        .put("cta", if (friend.funded) JSONObject.NULL else "Remind")
                }))
                .put("socialGroups", JSONObject().put("title", "Share with groups").put("tooltip", tooltip()).put("list", JSONArray()))
                .put("socialProfiles", JSONObject().put("title", "Share on social").put("list", JSONArray()))
                .put("solicitorAgreement", JSONObject().put("isAccepted", true).put("url", url("/referrals/agreement")))
                .put("socialCopy", socialCopy(customer))
                .put("referralTracker", JSONObject().put("title", "Your invites").put("subtitle", "${joined.size} friends joined").put("cta", "Invite more"))
                .put("earnings", JSONObject().put("totalAmountEarned", money(earned(customer))).put("title", "Rewards earned").put("iconUrl", url("/referrals/earnings.png")))
                .put("totalAmountEarned", money(earned(customer))),
        )
    }

    private fun smsBody(customer: SignInEndpoints.Customer) = "Join me and we both get ${dollars(payoutPerFriend)}: ${link(customer)}"

    private fun socialCopy(customer: SignInEndpoints.Customer) = JSONObject()
        .put("smsBody", smsBody(customer))
        .put("emailTitle", "${customer.firstName} invited you")
        .put("emailBody", smsBody(customer))
        .put("twitterBody", smsBody(customer))

    private fun disclosure() = JSONObject()
        .put("url", url("/referrals/terms"))
        .put("summary", "Rewards are paid once a friend funds an account.")
        .put("full", "Rewards are paid once a friend funds an account, up to ${dollars(rewardMax)} in all.")
        .put("cta", "Terms")

    private fun tooltip() = JSONObject().put("title", "How rewards work").put("content", "You get ${dollars(payoutPerFriend)} for each friend who funds an account.")

    private fun money(value: Double) = JSONObject().put("value", value).put("currency", "USD")

    private fun dollars(value: Double) = "$" + String.format(java.util.Locale.US, "%.0f", value)

    private companion object {
        val HOME = Regex("/referrals/api/v2/users/([^/]+)/views/home")
        val MANAGEMENT = Regex("/referrals/api/v1/users/([^/]+)/views/management")
    }
}
