/*
 * Packs one deferred static call into a Runnable: kind picks which of ten camera2 helpers run()
 * invokes, and target and arg carry that helper's two operands as plain Objects that each case
 * casts back. Nothing is checked when the object is built, so a kind paired with operands of the
 * wrong types fails with ClassCastException only when run() executes.
 */
package androidx.camera.camera2.internal;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

public final class Camera2DispatchRunnable implements Runnable {

   /**
    * Values 0 to 8 each select their own helper; any other value takes the default
    * SynchronizedCaptureSessionBaseImpl branch.
    */
   public final int kind;

   public final Object target;

   public final Object arg;

   public Camera2DispatchRunnable(int kind, Object target, Object arg) {
      this.kind = kind;
      this.target = target;
      this.arg = arg;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0:
            // Camera2CameraControlImpl & CameraCaptureCallback
            Camera2CameraControlImpl.h((Camera2CameraControlImpl)this.target, (CameraCaptureCallback)this.arg);
            break;
         case 1:
            // Camera2CameraControlImpl & List
            Camera2CameraControlImpl.c((Camera2CameraControlImpl)this.target, (List)this.arg);
            break;
         case 2:
            // CameraCaptureResult & CameraCaptureCallback
            Camera2CameraControlImpl.CameraCaptureCallbackSet.c((CameraCaptureCallback)this.arg, (CameraCaptureResult)this.target);
            break;
         case 3:
            // CameraCaptureFailure & CameraCaptureCallback
            Camera2CameraControlImpl.CameraCaptureCallbackSet.b((CameraCaptureCallback)this.arg, (CameraCaptureFailure)this.target);
            break;
         case 4:
            // CameraControlSessionCallback & TotalCaptureResult
            Camera2CameraControlImpl.CameraControlSessionCallback.a((Camera2CameraControlImpl.CameraControlSessionCallback)this.target, (TotalCaptureResult)this.arg);
            break;
         case 5:
            // ErrorListener & SessionConfig
            Camera2CameraImpl.i((SessionConfig.ErrorListener)this.target, (SessionConfig)this.arg);
            break;
         case 6:
            // Camera2CameraImpl & CallbackToFutureAdapter.Completer
            Camera2CameraImpl.d((Camera2CameraImpl)this.target, (CallbackToFutureAdapter.Completer)this.arg);
            break;
         case 7:
            // Surface & SurfaceTexture
            Camera2CameraImpl.g((Surface)this.target, (SurfaceTexture)this.arg);
            break;
         case 8:
            // FocusMeteringControl & CallbackToFutureAdapter.Completer
            FocusMeteringControl.c((FocusMeteringControl)this.target, (CallbackToFutureAdapter.Completer)this.arg);
            break;
         default:
            // SynchronizedCaptureSessionBaseImpl & SynchronizedCaptureSession
            SynchronizedCaptureSessionBaseImpl.a((SynchronizedCaptureSessionBaseImpl)this.target, (SynchronizedCaptureSession)this.arg);
      }

   }

   /**
    * Fills the same fields with the callback first, so Camera2DispatchRunnable(cb, result, 2)
    * equals Camera2DispatchRunnable(2, result, cb); arg must be a CameraCaptureCallback, which
    * fits kinds 0, 2 and 3.
    */
   public Camera2DispatchRunnable(CameraCaptureCallback arg, Object target, int kind) {
      this.kind = kind;
      this.arg = arg;
      this.target = target;
   }
}
