/* Stand-in for CameraX's UseCase (androidx.camera is not served here): the type only. */
package androidx.camera.core;

/**
 * UseCase is abstract in CameraX, but here it is a concrete, empty class.
 */
public class UseCase {
}
