/* Stand-in for CameraX's ImageReaderProxy (androidx.camera is not served here): the image the handlers take, and its listener. */
package androidx.camera.core.impl;

public interface ImageReaderProxy {

   Object acquireLatestImage();

   interface OnImageAvailableListener {
      void onImageAvailable(ImageReaderProxy imageReader);
   }
}
