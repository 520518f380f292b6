/*
 * Carries one current and one average decibel value. run hands both to AudioRecorderState.listener
 * without a null check, so the listener must be set before any reading is posted.
 */
package app.common;

import app.audio.AudioRecorderState;

/**
 * One reading of the decibel meter, posted to the main thread and handed to the listener there.
 */
public final class DecibelReading implements Runnable {

   public final double current;

   public final double avg;

   public DecibelReading(double current, double avg) {
      this.current = current;
      this.avg = avg;
   }

   @Override
   public final void run() {
      AudioRecorderState.listener.onDecibel(this.current, this.avg);
   }
}
