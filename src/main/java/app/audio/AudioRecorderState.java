/*
 * Holds the decibel meter's static state shared between the caller and the recording thread. start
 * resets the statistics, opens the microphone and launches BackgroundWorkRunnable kind 1 on a new
 * thread, and stop ends it. Set listener before start, since each reading goes to it.
 */
package app.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import androidx.camera.core.BackgroundWorkRunnable;

/**
 * The decibel meter's state, read and updated by the recording loop (BackgroundWorkRunnable kind 1).
 */
public final class AudioRecorderState {

   /**
    * Volatile because the recording thread reads it while start and stop write it from another
    * thread.
    */
   public static volatile boolean isRecording;

   public static AudioRecord audioRecord;

   public static double maxDb;

   public static double minDb;

   public static double sumDb;

   public static int count;

   public static DecibelListener listener;

   /** Receives each reading on the main thread. */
   public interface DecibelListener {
      void onDecibel(double currentDb, double avgDb);
   }

   private AudioRecorderState() {
   }

   /** Sets the counters, opens and starts the microphone, and runs the recording loop on its own thread. */
   public static void start() {
      maxDb = 0;
      // The minimum starts from the top, so the first reading sets it.
      minDb = Double.MAX_VALUE;
      sumDb = 0;
      count = 0;
      int bufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
      audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
      audioRecord.startRecording();
      // Set only after startRecording, so the loop's first check already finds an active recorder.
      isRecording = true;
      new Thread(new BackgroundWorkRunnable(1)).start();
   }

   /** Ends the loop and releases the microphone. */
   public static void stop() {
      isRecording = false;
      audioRecord.stop();
      audioRecord.release();
   }
}
