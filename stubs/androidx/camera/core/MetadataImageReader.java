/* Stand-in for CameraX's MetadataImageReader (androidx.camera is not served here): the shrunk handler the app calls. */
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

import java.util.ArrayList;
import java.util.List;

public final class MetadataImageReader {

   public final List<Object> images = new ArrayList<>();

   static void b(MetadataImageReader reader, ImageReaderProxy incoming) {
      reader.images.add(incoming.acquireLatestImage());
   }
}
