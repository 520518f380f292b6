/* Stand-in for CameraX's CameraCaptureResult (androidx.camera is not served here): the type only. */
package androidx.camera.core.impl;

public interface CameraCaptureResult {
}
