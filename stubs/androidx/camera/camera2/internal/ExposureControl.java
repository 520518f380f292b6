/* Stand-in for CameraX's ExposureControl (androidx.camera is not served here): the shrunk handlers the app calls. */
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ExposureControl {

   public int index;

   static void a(int index, ExposureControl control, CallbackToFutureAdapter.Completer completer) {
      control.index = index;
      completer.set(index);
   }

   /**
    * Runs the update on the caller's thread here, whereas CameraX posts it to its camera executor.
    */
   static Object b(int index, ExposureControl control, CallbackToFutureAdapter.Completer completer) {
      new ExposureActionRunnable(index, control, completer).run();
      return "setExposureCompensationIndex[" + index + "]";
   }
}
