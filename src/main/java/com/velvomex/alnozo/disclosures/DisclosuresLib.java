/*
 * Maps seven fixed keys to disclosure texts read from string resources once, in the constructor,
 * and returns the text for a key on request. The key set is fixed at construction, so a new
 * disclosure needs both a string resource and a put call.
 */
package com.velvomex.alnozo.disclosures;

import android.content.Context;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.injection.ForApplication;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DisclosuresLib {

  /**
   * Filled only in the constructor; no method here changes it afterwards.
   */
  private final Map<String, String> disclosuresByKey;

  @Inject
  public DisclosuresLib(@ForApplication Context context) {
    disclosuresByKey = new HashMap<>();

    disclosuresByKey.put("ideas", context.getString(R.string.disclosures_ideas_copy));
    disclosuresByKey.put("portfolio", context.getString(R.string.disclosures_portfolio_copy));
    disclosuresByKey.put("balance", context.getString(R.string.disclosures_balance_copy));
    disclosuresByKey.put("potential", context.getString(R.string.disclosures_potential_copy));
    disclosuresByKey.put("who_owns_it", context.getString(R.string.disclosures_who_owns_it_copy));
    disclosuresByKey.put("performance", context.getString(R.string.disclosures_performance_copy));
    disclosuresByKey.put("learn_more", context.getString(R.string.disclosures_learn_more_copy));
  }

  /**
   * Lookups are exact and case-sensitive: "ideas" returns the ideas text, while "Ideas", null or
   * any unlisted key returns null, so callers must handle a null result.
   */
  public String getDisclosureCopyForKey(String key) {
    return disclosuresByKey.get(key);
  }
}
