/*
 * Adds an optional data payload to FlowSimpleResult; the shorter constructors pass null for data
 * and message. Equality and hash still come from FlowSimpleResult, so they compare status and
 * message only.
 */
package com.velvomex.mvp;

public class FlowDataResult extends FlowSimpleResult {
   public final Object data;

   public FlowDataResult(Object status) {
      this(status, null, null);
   }

   public FlowDataResult(Object status, Object data) {
      this(status, data, null);
   }

   public FlowDataResult(Object status, Object data, String message) {
      super(status, message);
      this.data = data;
   }

   public Object getData() {
      return data;
   }
}
