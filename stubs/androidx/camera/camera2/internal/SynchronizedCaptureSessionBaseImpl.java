/* Stand-in for CameraX's SynchronizedCaptureSessionBaseImpl (androidx.camera is not served here): the shrunk handler the app calls. */
package androidx.camera.camera2.internal;

import java.util.function.Consumer;

public class SynchronizedCaptureSessionBaseImpl implements SynchronizedCaptureSession {

   /** Told of each session that closed. */
   public final Consumer<SynchronizedCaptureSession> onClosed;

   public SynchronizedCaptureSessionBaseImpl(Consumer<SynchronizedCaptureSession> onClosed) {
      this.onClosed = onClosed;
   }

   static void a(SynchronizedCaptureSessionBaseImpl impl, SynchronizedCaptureSession session) {
      impl.onClosed.accept(session);
   }
}
