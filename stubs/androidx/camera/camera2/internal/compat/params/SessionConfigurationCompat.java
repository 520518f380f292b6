/* Stand-in for CameraX's SessionConfigurationCompat (androidx.camera is not served here): the type only. */
package androidx.camera.camera2.internal.compat.params;

public final class SessionConfigurationCompat {
}
