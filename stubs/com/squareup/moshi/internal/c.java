// Short name in the shrunk Moshi release for com.squareup.moshi.internal.Util; stands for it.
package com.squareup.moshi.internal;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

public final class c {
  private c() {}

  /** Util.unexpectedNull. */
  public static JsonDataException w(String propertyName, String jsonName, JsonReader reader) {
    return Util.unexpectedNull(propertyName, jsonName, reader);
  }

  /** Util.missingProperty. */
  public static JsonDataException o(String propertyName, String jsonName, JsonReader reader) {
    return Util.missingProperty(propertyName, jsonName, reader);
  }
}
