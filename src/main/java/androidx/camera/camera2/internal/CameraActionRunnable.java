/*
 * Defers one of three camera actions as a Runnable: kind picks the static helper, and target,
 * firstArg and secondArg are cast back to the types that helper needs.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraActionRunnable implements Runnable {

   public final int kind;

   // Camera2CameraControlImpl & Executor & CameraCaptureCallback
   // Camera2CameraImpl & Completer & UseCase
   // Camera2CameraImpl & CaptureSession & Camera2DispatchRunnable
   public final Object target;

   public final Object firstArg;

   public final Object secondArg;

   public CameraActionRunnable(int kind, Object target, Object firstArg, Object secondArg) {
      this.kind = kind;
      this.target = target;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0:
            Camera2CameraControlImpl.d((Camera2CameraControlImpl)this.target, (Executor)this.firstArg, (CameraCaptureCallback)this.secondArg);
            return;
         case 1:
            // This case passes secondArg before firstArg, so a kind 1 instance must be built with
            // the Completer as firstArg and the UseCase as secondArg.
            Camera2CameraImpl.k((Camera2CameraImpl)this.target, (UseCase)this.secondArg, (CallbackToFutureAdapter.Completer)this.firstArg);
            return;
         // Any kind other than 0 or 1 lands here and expects a CaptureSession and a
         // Camera2DispatchRunnable.
         default:
            Camera2CameraImpl.n((Camera2CameraImpl)this.target, (CaptureSession)this.firstArg, (Camera2DispatchRunnable)this.secondArg);
      }
   }
}
