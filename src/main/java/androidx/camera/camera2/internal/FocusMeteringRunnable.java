/*
 * Runnable that calls FocusMeteringControl.b with the stored control and timestamp when kind is 0,
 * and FocusMeteringControl.e for every other kind.
 */
package androidx.camera.camera2.internal;

public final class FocusMeteringRunnable implements Runnable {

   public final int kind;

   public final FocusMeteringControl control;

   /**
    * Captured at construction and passed unchanged to whichever helper runs.
    */
   public final long timestamp;

   public FocusMeteringRunnable(FocusMeteringControl control, long timestamp, int kind) {
      this.kind = kind;
      this.control = control;
      this.timestamp = timestamp;
   }

   @Override
   public final void run() {
      switch (kind){
         case 0:
            FocusMeteringControl.b(this.control, this.timestamp);
            break;
         default:
            FocusMeteringControl.e(this.control, this.timestamp);
      }

   }
}
