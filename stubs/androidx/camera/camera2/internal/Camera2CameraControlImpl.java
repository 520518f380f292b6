/* Stand-in for CameraX's Camera2CameraControlImpl (androidx.camera is not served here): the shrunk handlers the app calls. */
package androidx.camera.camera2.internal;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Keeps capture callbacks and capture configs only in in-memory collections and hands results
 * straight to the listeners; unlike CameraX, whose camera control submits capture requests to the
 * camera, nothing here reaches a camera device.
 */
public final class Camera2CameraControlImpl {

   public final Map<CameraCaptureCallback, Executor> captureCallbacks = new HashMap<>();

   public final List<Object> captureConfigs = new ArrayList<>();

   static void d(Camera2CameraControlImpl impl, Executor executor, CameraCaptureCallback callback) {
      impl.captureCallbacks.put(callback, executor);
   }

   static void h(Camera2CameraControlImpl impl, CameraCaptureCallback callback) {
      impl.captureCallbacks.remove(callback);
   }

   static void c(Camera2CameraControlImpl impl, List captureConfigs) {
      impl.captureConfigs.addAll(captureConfigs);
   }

   static Object f(Camera2CameraControlImpl impl, CallbackToFutureAdapter.Completer completer) {
      completer.set(new ArrayList<>(impl.captureConfigs));
      return "captureConfigs";
   }

   static Object g(Camera2CameraControlImpl impl, CallbackToFutureAdapter.Completer completer) {
      completer.set(new ArrayList<>(impl.captureCallbacks.keySet()));
      return "captureCallbacks";
   }

   public static final class CameraCaptureCallbackSet {

      static void c(CameraCaptureCallback callback, CameraCaptureResult result) {
         callback.onCaptureCompleted(result);
      }

      static void b(CameraCaptureCallback callback, CameraCaptureFailure failure) {
         callback.onCaptureFailed(failure);
      }
   }

   public static final class CameraControlSessionCallback {

      public final Consumer<TotalCaptureResult> listener;

      public CameraControlSessionCallback(Consumer<TotalCaptureResult> listener) {
         this.listener = listener;
      }

      static void a(CameraControlSessionCallback callback, TotalCaptureResult result) {
         callback.listener.accept(result);
      }
   }
}
