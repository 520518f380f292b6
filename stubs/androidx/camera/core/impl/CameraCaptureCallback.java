/* Stand-in for CameraX's CameraCaptureCallback (androidx.camera is not served here): the two calls the app makes. */
package androidx.camera.core.impl;

public abstract class CameraCaptureCallback {

   public void onCaptureCompleted(CameraCaptureResult result) {
   }

   public void onCaptureFailed(CameraCaptureFailure failure) {
   }
}
