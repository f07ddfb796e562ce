/*
 * Fixed set of spending categories, each a singleton carrying its JSON string, plus CustomCategory
 * for any other string. The singletons compare by identity.
 */
package com.velvomex.client.checking.model

public sealed class SpendingCategory(
  public val `value`: String
) {
  public object Bills : SpendingCategory("bills")

  public object Entertainment : SpendingCategory("entertainment")

  public object Food : SpendingCategory("food")

  public object Groceries : SpendingCategory("groceries")

  public object Miscellaneous : SpendingCategory("miscellaneous")

  public object Shopping : SpendingCategory("shopping")

  public object Transportation : SpendingCategory("transportation")

  /**
   * Equal only to another CustomCategory with the same value, so CustomCategory("food") is never
   * equal to Food.
   */
  public class CustomCategory(
    jsonValue: String
  ) : SpendingCategory(jsonValue) {
    override fun equals(other: Any?): Boolean =
        other is CustomCategory && value == other.value

    override fun hashCode(): Int = value.hashCode()
  }

  public companion object
}
