/*
 * One object serves two callback roles over a single owner: as a Resolver it treats owner as an
 * AtomicReference for VideoCapture.b, and as an ImageCaptor it treats owner as an ImageCapture for
 * ImageCapture.m.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicReference;

public final class ImageCaptureResolver implements ImageCapture.ImageCaptureRequestProcessor.ImageCaptor , CallbackToFutureAdapter.Resolver {

   public final Object owner;

   /**
    * Only the method that matches owner's runtime type can run; calling the other throws
    * ClassCastException.
    */
   public ImageCaptureResolver(Object owner) {
      this.owner = owner;
   }


      @Override
      public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
         return VideoCapture.b((AtomicReference)this.owner, completer);
      }


      @Override
      public ListenableFuture capture(ImageCapture.ImageCaptureRequest request) {
         return ImageCapture.m((ImageCapture) this.owner, request);
      }


}
