/* Stand-in for CameraX's SynchronizedCaptureSession (androidx.camera is not served here): the type only. */
package androidx.camera.camera2.internal;

public interface SynchronizedCaptureSession {
}
