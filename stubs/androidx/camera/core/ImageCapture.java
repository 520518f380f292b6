/* Stand-in for CameraX's ImageCapture (androidx.camera is not served here): the shrunk handlers and nested types the app calls. */
package androidx.camera.core;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Unlike CameraX's ImageCapture, which extends UseCase, this stub's class extends nothing, so it
 * cannot be passed where a UseCase is expected.
 */
public final class ImageCapture {

   /** Capture tasks waiting for the background thread. */
   public static final Queue<Runnable> captureTasks = new ConcurrentLinkedQueue<>();

   public final List<ImageCaptureRequest> takenRequests = new ArrayList<>();

   /** Runs the next waiting capture task. */
   static void i() {
      Runnable task = captureTasks.poll();
      if (task != null) {
         task.run();
      }
   }

   static ListenableFuture e(ImageCapture capture, ImageCaptureRequest request, Void input) {
      return m(capture, request);
   }

   /** Counts the captures that succeeded: a failed one is null in the list. */
   static Object k(List results) {
      return (int) results.stream().filter(Objects::nonNull).count();
   }

   /** A check that gave no answer counts as false. */
   static Object g(Boolean result) {
      return Boolean.TRUE.equals(result);
   }

   static void d(CallbackToFutureAdapter.Completer completer, ImageReaderProxy reader) {
      completer.set(reader.acquireLatestImage());
   }

   static ListenableFuture m(ImageCapture capture, ImageCaptureRequest request) {
      capture.takenRequests.add(request);
      return CallbackToFutureAdapter.getFuture(completer -> completer.set(request));
   }

   static ListenableFuture a(ImageCapture capture, TakePictureState state, CameraCaptureResult result) {
      state.focusResult = result;
      return CallbackToFutureAdapter.getFuture(completer -> completer.set(result));
   }

   static ListenableFuture b(ImageCapture capture, TakePictureState state, CameraCaptureResult result) {
      state.exposureResult = result;
      return CallbackToFutureAdapter.getFuture(completer -> completer.set(result));
   }

   public interface OnImageCapturedCallback {
      void onError(int imageCaptureError, String message, Throwable cause);
   }

   public static final class ImageCaptureRequest {

      public final OnImageCapturedCallback callback;

      public ImageCaptureRequest(OnImageCapturedCallback callback) {
         this.callback = callback;
      }

      static void b(ImageCaptureRequest request, int imageCaptureError, String message, Throwable cause) {
         request.callback.onError(imageCaptureError, message, cause);
      }
   }

   public static final class ImageCaptureRequestProcessor {

      public interface ImageCaptor {
         ListenableFuture capture(ImageCaptureRequest request);
      }
   }

   public static final class TakePictureState {

      public CameraCaptureResult focusResult;

      public CameraCaptureResult exposureResult;
   }
}
