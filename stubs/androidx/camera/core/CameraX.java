/* Stand-in for CameraX's CameraX (androidx.camera is not served here): the shrunk handlers the app calls. */
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class CameraX {

   /** The application context, set while CameraX is initialized. */
   public Context context;

   static ListenableFuture h(CameraX cameraX, Context context, Void input) {
      cameraX.context = context;
      return CallbackToFutureAdapter.getFuture(completer -> completer.set(cameraX));
   }

   static void i(CameraX cameraX, CallbackToFutureAdapter.Completer completer) {
      completer.set(cameraX);
   }

   /** Shuts CameraX down. */
   static void k(CameraX cameraX, CallbackToFutureAdapter.Completer completer) {
      cameraX.context = null;
      completer.set(null);
   }

   static void b(CameraX cameraX, Executor executor, long timeoutMillis, CallbackToFutureAdapter.Completer completer) {
      executor.execute(() -> i(cameraX, completer));
   }
}
