/* Stand-in for CameraX's DeferrableSurfaces (androidx.camera is not served here): the shrunk handler the app calls. */
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class DeferrableSurfaces {

   /** On the executor, completes the completer from the future, or with the failure once the timeout passes. */
   public static void b(Executor executor, ListenableFuture future, CallbackToFutureAdapter.Completer completer, long timeoutMillis) {
      executor.execute(() -> {
         try {
            completer.set(future.get(timeoutMillis, TimeUnit.MILLISECONDS));
         } catch (Exception e) {
            completer.setException(e);
         }
      });
   }
}
