/*
 * Runnable that passes a stored CameraX and completer to CameraX.i when kind is 0, and to
 * CameraX.k for any other kind.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraXCompleterRunnable implements Runnable {
   /**
    * Chosen by the caller; every value other than 0 takes the k branch.
    */
   public final int kind;

   public final CameraX cameraX;

   public final CallbackToFutureAdapter.Completer completer;

   public CameraXCompleterRunnable(CameraX cameraX, CallbackToFutureAdapter.Completer completer, int kind) {
      this.kind = kind;
      this.cameraX = cameraX;
      this.completer = completer;
   }

   @Override
   public final void run() {
      switch (kind){
         case 0:  CameraX.i(this.cameraX, this.completer); break;
         default: CameraX.k(this.cameraX, this.completer); break;
      }
   }
}
