/*
 * Holds the resume state for NativeResponse.awaitResponse. On resume it stores the incoming
 * result, sets the top bit of stateBits, and calls awaitResponse again with itself as the
 * continuation.
 */
package unnamed;

import expo.modules.fetch.NativeResponse;

public final class FetchContinuation extends ContinuationBase {
   public int stateBits;
   public Object result;
   public CompletionHandle completion;
   public final NativeResponse response;

   public FetchContinuation(NativeResponse response, ContinuationBase completion) {
      super(completion);
      this.response = response;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return NativeResponse.awaitResponse(this.response, null, this);
   }
}
