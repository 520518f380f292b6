/* Stand-in for CameraX's AsyncFunction (androidx.camera is not served here): a function that returns a future. */
package androidx.camera.core.impl.utils.futures;

public interface AsyncFunction {
   z.a_2 apply(Object input);
}
