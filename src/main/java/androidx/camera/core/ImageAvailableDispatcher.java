/*
 * Image-available listener that routes each ImageReaderProxy callback by kind: 0 goes to
 * MetadataImageReader.b, 1 to ProcessingSurface.d, and any other kind to ImageCapture.d with owner
 * taken as a completer.
 */
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ImageAvailableDispatcher implements ImageReaderProxy.OnImageAvailableListener {

   public final int kind;

   // MetadataImageReader
   // ProcessingSurface
   // Completer
   public final Object owner;

   /**
    * The caller pairs owner with kind; a mismatch shows up as ClassCastException on the first
    * delivered image, not here.
    */
   public ImageAvailableDispatcher(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }
   @Override
   public final void onImageAvailable(ImageReaderProxy imageReader) {
      switch (kind){
         case 0:
            MetadataImageReader.b((MetadataImageReader)this.owner, imageReader); break;
         case 1:
            ProcessingSurface.d((ProcessingSurface)this.owner, imageReader); break;
         default:
            ImageCapture.d((CallbackToFutureAdapter.Completer)this.owner, imageReader);
      }

   }
}
