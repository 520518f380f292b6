/* Stand-in for CameraX's FocusMeteringControl (androidx.camera is not served here): the shrunk handlers the app calls. */
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FocusMeteringControl {

   /** The id of the current focus and metering action; timeouts of earlier ones are ignored. */
   public long id;

   public boolean focusTimedOut;

   public boolean cancelled;

   static void c(FocusMeteringControl control, CallbackToFutureAdapter.Completer completer) {
      control.cancelled = true;
      completer.set(null);
   }

   /** The focus timeout. */
   static void b(FocusMeteringControl control, long id) {
      if (id == control.id) {
         control.focusTimedOut = true;
      }
   }

   /** The auto-cancel timeout. */
   static void e(FocusMeteringControl control, long id) {
      if (id == control.id) {
         control.cancelled = true;
      }
   }
}
