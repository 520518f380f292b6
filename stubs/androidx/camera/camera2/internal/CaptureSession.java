/* Stand-in for CameraX's CaptureSession (androidx.camera is not served here): the shrunk handler the app calls. */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class CaptureSession {

   /** The surfaces the session is open on. */
   public final List<Surface> surfaces = new ArrayList<>();

   static ListenableFuture b(CaptureSession session, SessionConfig config, CameraDevice device, List surfaces) {
      session.surfaces.addAll(surfaces);
      return CallbackToFutureAdapter.getFuture(completer -> completer.set(session));
   }
}
