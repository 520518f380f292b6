/*
 * Runs the real recording loop against ShadowAudioRecord fed with constant samples. The test waits
 * until two readings are counted, stops, joins the loop thread and drains the main looper so the
 * posted readings reach the listener. A constant 1000 is expected to read 60 dB and silence 0 dB,
 * so one loud read then one silent read average (60 + 0) / 2 = 30.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class DecibelMeterTest {

   private final List<double[]> readings = new CopyOnWriteArrayList<>();

   /**
    * Set from inside the shadow read, so the test can join the loop thread; volatile because that
    * thread writes it.
    */
   private volatile Thread loop;

   /** Records from a microphone whose first read gives the first sample and later reads give the next one. */
   private void record(short first, short next) throws InterruptedException {
      AtomicInteger reads = new AtomicInteger();
      ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
         @Override
         public int readInShortArray(short[] data, int offset, int size, boolean isBlocking) {
            loop = Thread.currentThread();
            Arrays.fill(data, offset, offset + size, reads.getAndIncrement() == 0 ? first : next);
            return size;
         }
      });
      AudioRecorderState.listener = (current, avg) -> {
         // A failure here surfaces when idle runs the posted reading, so the test fails if a
         // reading is delivered off the main thread.
         assertEquals(Looper.getMainLooper().getThread(), Thread.currentThread());
         readings.add(new double[] {current, avg});
      };
      AudioRecorderState.start();
      for (int waited = 0; AudioRecorderState.count < 2 && waited < 5000; waited++) {
         Thread.sleep(1);
      }
      AudioRecorderState.stop();
      loop.join(5000);
      assertFalse(loop.isAlive());
      // Readings posted from the loop wait on Robolectric's paused main looper until idle runs
      // them.
      shadowOf(Looper.getMainLooper()).idle();
   }

   @Test
   public void readingsReachTheListenerOnTheMainThread() throws Exception {
      record((short) 1000, (short) 1000);
      assertEquals(60.0, readings.get(0)[0], 1e-9);
      assertEquals(60.0, readings.get(1)[1], 1e-9);
      assertEquals(60.0, AudioRecorderState.maxDb, 1e-9);
      assertEquals(60.0, AudioRecorderState.minDb, 1e-9);
   }

   @Test
   public void silenceCountsAsZeroInTheAverage() throws Exception {
      record((short) 1000, (short) 0);
      assertEquals(0.0, readings.get(1)[0], 0);
      assertEquals(30.0, readings.get(1)[1], 1e-9);
      assertEquals(0.0, AudioRecorderState.minDb, 0);
   }
}
