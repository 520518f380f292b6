/*
 * Adapts a Camera2CameraControlImpl to CallbackToFutureAdapter.Resolver, so a future-producing
 * call can hand its completer to one of two static helpers chosen by kind.
 */
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2ControlResolver implements CallbackToFutureAdapter.Resolver {

   public final int kind;

   public final Camera2CameraControlImpl control;

   public Camera2ControlResolver(Camera2CameraControlImpl impl, int kind) {
      this.kind = kind;
      this.control = impl;
   }

   @Override
   public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      Object result;
      // Only kind 0 reaches f; every other value, including negatives, falls through to g.
      switch (kind) {
         case 0:
            result = Camera2CameraControlImpl.f(this.control, completer);
            break;
         default:
            result = Camera2CameraControlImpl.g(this.control, completer);
      }

      return result;
   }
}
