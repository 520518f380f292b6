/*
 * Runnable that hands a Camera2CameraImpl and a collection to Camera2CameraImpl.j when kind is 0,
 * and to Camera2CameraImpl.o for any other kind.
 */
package androidx.camera.camera2.internal;

import java.util.Collection;

public final class CollectionDispatchRunnable implements Runnable {

   public final int kind;

   public final Camera2CameraImpl impl;

   /**
    * The same collection reference the constructor received is passed to the helper.
    */
   public final Collection collection;

   public CollectionDispatchRunnable(Camera2CameraImpl impl, Collection collection, int kind) {
      this.kind = kind;
      this.impl = impl;
      this.collection = collection;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0:
            Camera2CameraImpl.j(impl, this.collection);
            break;
         default:
            Camera2CameraImpl.o(impl, this.collection);
      }
   }
}
