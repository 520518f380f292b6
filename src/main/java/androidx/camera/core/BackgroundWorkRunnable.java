/*
 * Runs one of three jobs picked by kind. Kind 0 calls ImageCapture.i, kind 1 meters sound from the
 * shared AudioRecorderState recorder, and any other kind prepares a QuickJS engine and context in
 * ScriptEngineHolder and feeds them an asset script. The metering loop never starts or stops the
 * recorder; it keeps running while isRecording is true and the recorder reports
 * RECORDSTATE_RECORDING.
 */
package androidx.camera.core;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.util.Log;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.quickjs.QuickJS;
import com.quickjs.j_2;
import com.quickjs.l_2;

import app.audio.AudioRecorderState;
import app.common.DecibelReading;
import app.common.ScriptEngineHolder;

public final class BackgroundWorkRunnable implements Runnable {

   public final int kind;

   public BackgroundWorkRunnable(int kind) {
      this.kind = kind;
   }

   @Override
   public final void run() {

      switch(kind){
         case 0:
            ImageCapture.i();
            break;
         case 1:
            Log.d("DecibelMeterUtil", "录音线程启动");
            int bufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            short[] buffer = new short[bufferSize];

            while (AudioRecorderState.isRecording && AudioRecorderState.audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
               int readSize = AudioRecorderState.audioRecord.read(buffer, 0, bufferSize);
               Log.d("DecibelMeterUtil", "读取音频数据，readSize: " + readSize);
               // Read results of zero or below are skipped, and the loop reads again.
               if (readSize > 0) {
                  double sum = 0;
                  for (int i = 0; i < readSize; i++) sum += buffer[i] * buffer[i];
                  double mean = sum / readSize;
                  // This is the RMS level in dB: samples that are all 100 give a mean of 10000, a
                  // root of 100 and 20*log10(100) = 40.
                  double currentDb = 20 * Math.log10(Math.sqrt(mean));

                  // Silence gives log10(0) = -Infinity, so it is stored as 0.0 to keep max, min
                  // and the sum finite.
                  if (Double.isInfinite(currentDb) || Double.isNaN(currentDb)) {
                     currentDb = 0.0;
                  }

                  // Nothing in this loop resets these values, so avgDb averages every non-empty
                  // read counted so far.
                  AudioRecorderState.maxDb = Math.max(AudioRecorderState.maxDb, currentDb);
                  AudioRecorderState.minDb = Math.min(AudioRecorderState.minDb, currentDb);
                  AudioRecorderState.sumDb += currentDb;
                  AudioRecorderState.count++;
                  double avgDb = AudioRecorderState.sumDb / AudioRecorderState.count;

                  Log.d("DecibelMeterUtil", String.format("当前: %.2f, 最小: %.2f, 最大: %.2f, 平均: %.2f",
                          currentDb, AudioRecorderState.minDb, AudioRecorderState.maxDb, avgDb));
                  if (AudioRecorderState.listener != null) {
                     ThreadUtils.runOnUiThread(new DecibelReading(currentDb, avgDb));
                  }
               }
            }
            Log.d("DecibelMeterUtil", "录音线程结束");
            break;
         default:
            // Create the shared engine and context on first use, then load the script
            if (ScriptEngineHolder.engine == null){
               ScriptEngineHolder.engine = QuickJS.a();
            }
            if (ScriptEngineHolder.context == null){
               QuickJS engine = ScriptEngineHolder.engine;
               ScriptEngineHolder.context = new j_2(engine, engine.c.b._createContext(engine.b));
            }
            // The asset is read again and passed to the context on every run, even when the engine
            // and context already exist.
            String script = ResourceUtils.readAssets2String("relationship.min.js");
            ScriptEngineHolder.context.h(l_2.NULL, script, "relationship.min.js");
            break;
      }
   }
}
