/*
 * Runnable carrying an executor, a timeout and a completer for one of two owners: the CameraX
 * constructor sets kind 0 and run() calls CameraX.b, while the ListenableFuture constructor sets
 * kind 1 and run() calls DeferrableSurfaces.b.
 */
package androidx.camera.core;

import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class CameraXTimedRunnable implements Runnable {
   public final int kind;
   // CameraX & Completer
   // Future & Completer
   public final Object owner;
   public final Executor executor;
   /**
    * Passed unchanged to the helper; both constructors set it, each from a different parameter
    * position.
    */
   public final long timeoutMillis;
   public final CallbackToFutureAdapter.Completer completer;

   public CameraXTimedRunnable(CameraX cameraX, Executor executor, long timeoutMillis, CallbackToFutureAdapter.Completer completer) {
      this.kind = 0;
      this.owner = cameraX;
      this.executor = executor;
      this.timeoutMillis = timeoutMillis;
      this.completer = completer;
   }

   /**
    * Takes the executor first and the timeout last, unlike the CameraX overload; the parameter
    * types, not the order, decide the kind.
    */
   public CameraXTimedRunnable(Executor executor, ListenableFuture future, CallbackToFutureAdapter.Completer completer, long timeout) {
      this.kind = 1;
      this.executor = executor;
      this.owner = future;
      this.completer = completer;
      this.timeoutMillis = timeout;
   }

   @Override
   public final void run() {
      switch (kind){
         case 0: CameraX.b((CameraX)this.owner, this.executor, this.timeoutMillis, this.completer); break;
         default: DeferrableSurfaces.b(this.executor, (ListenableFuture)this.owner, this.completer, this.timeoutMillis); break;
      }
   }

}
