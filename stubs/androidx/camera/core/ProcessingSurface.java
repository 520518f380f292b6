/* Stand-in for CameraX's ProcessingSurface (androidx.camera is not served here): the shrunk handler the app calls. */
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

import java.util.ArrayList;
import java.util.List;

public final class ProcessingSurface {

   public final List<Object> images = new ArrayList<>();

   static void d(ProcessingSurface surface, ImageReaderProxy incoming) {
      surface.images.add(incoming.acquireLatestImage());
   }
}
