/* Stand-in for CameraX's ProcessCameraProvider (androidx.camera is not served here): the shrunk handler the app calls. */
package androidx.camera.lifecycle;

import androidx.camera.core.CameraX;

public final class ProcessCameraProvider {

   public final CameraX cameraX;

   private ProcessCameraProvider(CameraX cameraX) {
      this.cameraX = cameraX;
   }

   /** The provider over the given CameraX. */
   public static Object a(CameraX cameraX) {
      // Each call builds a new provider here, whereas CameraX hands out one ProcessCameraProvider
      // per process.
      return new ProcessCameraProvider(cameraX);
   }
}
