/*
 * Runnable carrying an int and a completer for one of two owners: the ExposureControl constructor
 * sets kind 0 and routes run() to ExposureControl.a, while the DeviceProfileWriter constructor
 * sets kind 1 and routes it to DeviceProfileWriter.a.
 */
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.profileinstaller.DeviceProfileWriter;

public final class ExposureActionRunnable implements Runnable {

   /**
    * Fixed by whichever constructor ran, so target's runtime type always matches the cast in
    * run().
    */
   public final int kind;

   public final Object target;

   public final int value;

   public final Object completer;

   public ExposureActionRunnable(int value, ExposureControl target, CallbackToFutureAdapter.Completer completer) {
      this.kind = 0;
      this.target = target;
      this.completer = completer;
      this.value = value;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0:
            ExposureControl.a(this.value, (ExposureControl)this.target, (CallbackToFutureAdapter.Completer)this.completer);
            break;
         default:
            DeviceProfileWriter.a((DeviceProfileWriter)this.target, this.value, this.completer);
      }

   }


   public ExposureActionRunnable(DeviceProfileWriter target, int value, Object completer) {
      this.kind = 1;
      this.target = target;
      this.value = value;
      this.completer = completer;
   }
}
