/*
 * Robolectric tests of the app's androidx.camera.core helpers. They cover capture requests, error
 * relays, image dispatch, picture-taking steps and the capture task queue, then the CameraX init,
 * shutdown and timed paths and MultiTypeCallback's apply kinds. Most futures complete on the
 * calling thread. One waits on a queued executor, one on a completer kept outside, and one on a
 * timeout.
 */
package androidx.camera.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreDeferredCallsTest {

   private static ListenableFuture<Object> run(CallbackToFutureAdapter.Resolver<Object> resolver) {
      return CallbackToFutureAdapter.getFuture(resolver);
   }

   @Test
   public void captureRequestsErrorsAndImages() throws Exception {
      List<Object> seen = new ArrayList<>();
      ImageCapture capture = new ImageCapture();
      ImageCapture.ImageCaptureRequest request = new ImageCapture.ImageCaptureRequest((code, message, cause) -> seen.addAll(List.of(code, message, cause)));
      // Both the async function kind 0 and the resolver submit the request to capture and complete
      // with it, so the request is recorded twice.
      assertSame(request, new CameraXAsyncFunction(0, capture, request).apply(null).get());
      assertSame(request, new ImageCaptureResolver(capture).capture(request).get());
      assertEquals(List.of(request, request), capture.takenRequests);

      Throwable cause = new IllegalStateException();
      // The last argument picks the target: 0 is the capture request's callback and 1 is the video
      // wrapper's. Code, message and cause pass through unchanged.
      new ErrorDispatchRunnable(request, 2, "capture failed", cause, 0).run();
      VideoCapture.VideoSavedListenerWrapper video = new VideoCapture.VideoSavedListenerWrapper((code, message, c) -> seen.addAll(List.of(code, message, c)));
      new ErrorDispatchRunnable(video, 3, "video failed", cause, 1).run();
      assertEquals(List.of(2, "capture failed", cause, 3, "video failed", cause), seen);

      ImageReaderProxy reader = () -> "image";
      MetadataImageReader metadataReader = new MetadataImageReader();
      ProcessingSurface processingSurface = new ProcessingSurface();
      // Dispatcher kind 0 feeds the metadata reader, kind 1 the processing surface and kind 2 a
      // completer, each given the reader's "image".
      new ImageAvailableDispatcher(metadataReader, 0).onImageAvailable(reader);
      new ImageAvailableDispatcher(processingSurface, 1).onImageAvailable(reader);
      assertEquals(List.of("image"), metadataReader.images);
      assertEquals(List.of("image"), processingSurface.images);
      assertEquals("image", run(c -> { new ImageAvailableDispatcher(c, 2).onImageAvailable(reader); return ""; }).get());

      AtomicReference<CallbackToFutureAdapter.Completer<Object>> kept = new AtomicReference<>();
      // This resolver stores its completer instead of setting it, so the future stays pending
      // until the test sets it.
      ListenableFuture<Object> recording = run(new ImageCaptureResolver(kept));
      kept.get().set("saved");
      assertEquals("saved", recording.get());

      ImageCapture.TakePictureState state = new ImageCapture.TakePictureState();
      CameraCaptureResult focus = new CameraCaptureResult() { };
      CameraCaptureResult exposure = new CameraCaptureResult() { };
      // Kind 0 stores the result as the focus result and kind 1 as the exposure result; both
      // complete with the result unchanged.
      assertSame(focus, new TakePictureAsyncFunction(capture, state, 0).apply(focus).get());
      assertSame(exposure, new TakePictureAsyncFunction(capture, state, 1).apply(exposure).get());
      assertSame(focus, state.focusResult);
      assertSame(exposure, state.exposureResult);

      ImageCapture.captureTasks.add(() -> seen.add("task"));
      // Kind 0 is expected to run the task queued on ImageCapture.captureTasks, here on the test
      // thread.
      new BackgroundWorkRunnable(0).run();
      assertEquals("task", seen.get(seen.size() - 1));
   }

   @Test
   public void cameraXLifecycleAndFunctions() throws Exception {
      CameraX cameraX = new CameraX();
      Context context = RuntimeEnvironment.getApplication();
      assertSame(cameraX, new CameraXAsyncFunction(1, cameraX, context).apply(null).get());
      assertSame(context, cameraX.context);
      assertSame(cameraX, run(c -> { new CameraXCompleterRunnable(cameraX, c, 0).run(); return ""; }).get());
      List<Runnable> queued = new ArrayList<>();
      // The executor only queues the work, so the future stays pending until the test runs
      // queued.get(0).
      ListenableFuture<Object> init = run(c -> { new CameraXTimedRunnable(cameraX, queued::add, 1000, c).run(); return ""; });
      assertFalse(init.isDone());
      queued.get(0).run();
      assertSame(cameraX, init.get());
      // Kind 1 shuts CameraX down, clearing its context and completing with null.
      run(c -> { new CameraXCompleterRunnable(cameraX, c, 1).run(); return ""; }).get();
      assertNull(cameraX.context);

      ResolvableFuture<Object> surfaces = ResolvableFuture.create();
      surfaces.set("surfaces");
      // This constructor shape relays another future. surfaces is already set, so the completer
      // gets its value at once, inside the 1000 ms limit.
      assertEquals("surfaces", run(c -> { new CameraXTimedRunnable(Runnable::run, surfaces, c, 1000).run(); return ""; }).get());

      // Kind 0 counts the non-null entries, two of three here. Kind 1 gives true for true and
      // false for null. Kind 2 wraps the CameraX in a ProcessCameraProvider.
      assertEquals(2, new MultiTypeCallback(0).apply(Arrays.asList("ok", null, "ok")));
      assertEquals(true, new MultiTypeCallback(1).apply(true));
      assertEquals(false, new MultiTypeCallback(1).apply(null));
      assertSame(cameraX, ((ProcessCameraProvider) new MultiTypeCallback(2).apply(cameraX)).cameraX);
   }

   @Test
   public void surfacesFailOnceTheTimeoutPasses() {
      // The source future is never set, so after 10 ms the completer fails with a
      // TimeoutException, which get rethrows wrapped in an ExecutionException.
      ListenableFuture<Object> late = run(c -> { new CameraXTimedRunnable(Runnable::run, ResolvableFuture.create(), c, 10).run(); return ""; });
      ExecutionException failure = assertThrows(ExecutionException.class, late::get);
      assertTrue(failure.getCause() instanceof TimeoutException);
   }
}
