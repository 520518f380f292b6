/* Stand-in for CameraX's SynchronizedCaptureSessionImpl (androidx.camera is not served here): the shrunk handlers the app calls. */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Keeps the surfaces passed in and returns a future already completed with this session; unlike
 * CameraX, no camera2 capture session is created on the device.
 */
public final class SynchronizedCaptureSessionImpl extends SynchronizedCaptureSessionBaseImpl {

   /** The surfaces the session is open on. */
   public final List<Surface> surfaces = new ArrayList<>();

   public SynchronizedCaptureSessionImpl(Consumer<SynchronizedCaptureSession> onClosed) {
      super(onClosed);
   }

   static ListenableFuture e(SynchronizedCaptureSessionImpl impl, CameraDevice device, SessionConfigurationCompat config, List surfaces) {
      impl.surfaces.addAll(surfaces);
      return CallbackToFutureAdapter.getFuture(completer -> completer.set(impl));
   }

   static Object h(SynchronizedCaptureSessionImpl impl, CallbackToFutureAdapter.Completer completer) {
      completer.set(new ArrayList<>(impl.surfaces));
      return "openSurfaces";
   }

   /** Closes the session on its surfaces. */
   static Object d(SynchronizedCaptureSessionImpl impl, CallbackToFutureAdapter.Completer completer) {
      impl.surfaces.clear();
      completer.set(null);
      return "close";
   }
}
