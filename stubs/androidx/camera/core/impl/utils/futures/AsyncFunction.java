/* Stand-in for CameraX's AsyncFunction (androidx.camera is not served here): a function that returns a future. */
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction {
   /**
    * Declares no checked exception here, while CameraX's AsyncFunction.apply throws Exception.
    */
   ListenableFuture apply(Object input);
}
