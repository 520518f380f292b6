/* Stand-in for CameraX's Camera2CameraImpl (androidx.camera is not served here): the shrunk handlers the app calls. */
package androidx.camera.camera2.internal;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Tracks attached use cases in a set and releases only the given Surface and SurfaceTexture;
 * unlike CameraX's camera, no camera2 device is opened or closed here.
 */
public final class Camera2CameraImpl {

   public final Set<UseCase> attachedUseCases = new HashSet<>();

   static void i(SessionConfig.ErrorListener listener, SessionConfig config) {
      listener.onError(config);
   }

   /** Releases the camera: every use case is detached. */
   static void d(Camera2CameraImpl impl, CallbackToFutureAdapter.Completer completer) {
      impl.attachedUseCases.clear();
      completer.set(null);
   }

   static void g(Surface surface, SurfaceTexture surfaceTexture) {
      surface.release();
      surfaceTexture.release();
   }

   static void k(Camera2CameraImpl impl, UseCase useCase, CallbackToFutureAdapter.Completer completer) {
      completer.set(impl.attachedUseCases.contains(useCase));
   }

   static void n(Camera2CameraImpl impl, CaptureSession session, Camera2DispatchRunnable then) {
      session.surfaces.clear();
      then.run();
   }

   static void j(Camera2CameraImpl impl, Collection useCases) {
      impl.attachedUseCases.addAll(useCases);
   }

   static void o(Camera2CameraImpl impl, Collection useCases) {
      impl.attachedUseCases.removeAll(useCases);
   }
}
