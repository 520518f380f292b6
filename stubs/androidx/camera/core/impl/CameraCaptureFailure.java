/* Stand-in for CameraX's CameraCaptureFailure (androidx.camera is not served here): the type only. */
package androidx.camera.core.impl;

public final class CameraCaptureFailure {
}
