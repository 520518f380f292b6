/*
 * Resolver that lets CallbackToFutureAdapter hand its completer to a
 * SynchronizedCaptureSessionImpl helper: h when kind is 0, d for any other kind; the helper's
 * return value becomes the result.
 */
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SynchronizedCaptureResolver implements CallbackToFutureAdapter.Resolver {

   /**
    * Set by the caller; only 0 is told apart from the rest.
    */
   public final int kind;

   public final SynchronizedCaptureSessionImpl session;

   public SynchronizedCaptureResolver(SynchronizedCaptureSessionImpl impl, int kind) {
      this.kind = kind;
      this.session = impl;
   }

   @Override
   public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      Object result;
      switch (kind) {
         case 0:
            result = SynchronizedCaptureSessionImpl.h(this.session, completer);
            break;
         default:
            result = SynchronizedCaptureSessionImpl.d(this.session, completer);
      }

      return result;
   }
}
