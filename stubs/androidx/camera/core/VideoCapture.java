/* Stand-in for CameraX's VideoCapture (androidx.camera is not served here): the shrunk handlers the app calls. */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Unlike CameraX's VideoCapture, which extends UseCase, this stub's class extends nothing.
 */
public final class VideoCapture {

   static Object b(AtomicReference reference, CallbackToFutureAdapter.Completer completer) {
      reference.set(completer);
      return "VideoCaptureCompleter";
   }

   public interface OnVideoSavedCallback {
      void onError(int videoCaptureError, String message, Throwable cause);
   }

   public static final class VideoSavedListenerWrapper {

      public final OnVideoSavedCallback callback;

      public VideoSavedListenerWrapper(OnVideoSavedCallback callback) {
         this.callback = callback;
      }

      static void b(VideoSavedListenerWrapper wrapper, int videoCaptureError, String message, Throwable cause) {
         wrapper.callback.onError(videoCaptureError, message, cause);
      }
   }
}
