/*
 * Robolectric tests that drive the app's small runnable, resolver and function helpers against the
 * camera2 classes and check the state each call leaves. An integer argument or a constructor shape
 * picks each helper's action. Each test pairs an action with a query, then undoes the action and
 * queries again, so the assertions reflect the action rather than a fixed answer.
 */
package androidx.camera.camera2.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Size;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.profileinstaller.DeviceProfileWriter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class Camera2DeferredCallsTest {

   /**
    * JUnit builds a new instance for each test method, so every test starts with this list empty.
    */
   private final List<Object> seen = new ArrayList<>();

   /**
    * Blocks on get with no timeout, so it returns only for resolvers that set their completer; one
    * that never does would hang the test.
    */
   private static Object complete(CallbackToFutureAdapter.Resolver resolver) throws Exception {
      return CallbackToFutureAdapter.getFuture(resolver).get();
   }

   @Test
   public void captureCallbacksAndControlCompleters() throws Exception {
      Camera2CameraControlImpl control = new Camera2CameraControlImpl();
      CameraCaptureCallback callback = new CameraCaptureCallback() {
         @Override
         public void onCaptureCompleted(CameraCaptureResult result) {
            seen.add(result);
         }

         @Override
         public void onCaptureFailed(CameraCaptureFailure failure) {
            seen.add(failure);
         }
      };
      Executor executor = Runnable::run;
      new CameraActionRunnable(0, control, executor, callback).run();
      assertSame(executor, control.captureCallbacks.get(callback));
      // Resolver kind 1 completes with the registered callbacks, here just the one added above.
      assertEquals(List.of(callback), complete(new Camera2ControlResolver(control, 1)));
      new Camera2DispatchRunnable(callback, control, 0).run();
      assertTrue(control.captureCallbacks.isEmpty());
      new Camera2DispatchRunnable(1, control, List.of("config")).run();
      assertEquals(List.of("config"), complete(new Camera2ControlResolver(control, 0)));

      CameraCaptureResult result = new CameraCaptureResult() { };
      CameraCaptureFailure failure = new CameraCaptureFailure();
      TotalCaptureResult total = Shadow.newInstanceOf(TotalCaptureResult.class);
      SessionConfig config = new SessionConfig();
      // Kinds 2 to 5 pass each event straight to its callback or listener, so seen records the
      // events in call order.
      new Camera2DispatchRunnable(2, result, callback).run();
      new Camera2DispatchRunnable(3, failure, callback).run();
      new Camera2DispatchRunnable(4, new Camera2CameraControlImpl.CameraControlSessionCallback(seen::add), total).run();
      new Camera2DispatchRunnable(5, (SessionConfig.ErrorListener) seen::add, config).run();
      assertEquals(List.of(result, failure, total, config), seen);
   }

   @Test
   public void cameraUseCasesSurfacesAndSessions() throws Exception {
      Camera2CameraImpl camera = new Camera2CameraImpl();
      UseCase useCase = new UseCase();
      new CollectionDispatchRunnable(camera, List.of(useCase), 0).run();
      // CameraActionRunnable kind 1 completes with whether the use case is attached: true after
      // the attach above, false after the detach below.
      assertEquals(true, complete(c -> { new CameraActionRunnable(1, camera, c, useCase).run(); return ""; }));
      new CollectionDispatchRunnable(camera, List.of(useCase), 1).run();
      assertEquals(false, complete(c -> { new CameraActionRunnable(1, camera, c, useCase).run(); return ""; }));
      new CollectionDispatchRunnable(camera, List.of(useCase), 0).run();
      // Kind 6 releases the camera, detaching every use case and completing with null.
      complete(c -> { new Camera2DispatchRunnable(6, camera, c).run(); return ""; });
      assertTrue(camera.attachedUseCases.isEmpty());

      SurfaceTexture texture = new SurfaceTexture(0);
      Surface surface = new Surface(texture);
      // Kind 7 releases both the surface and its texture, and a released Surface reports isValid
      // false.
      new Camera2DispatchRunnable(7, surface, texture).run();
      assertFalse(surface.isValid());

      CaptureSession session = new CaptureSession();
      // Given a CaptureSession and a SessionConfig, the function opens that session on the listed
      // surfaces and completes with the session itself.
      assertSame(session, new SessionConfigureFunction(session, new SessionConfig(), null).apply(List.of(surface)).get());
      assertEquals(List.of(surface), session.surfaces);
      SynchronizedCaptureSessionImpl synced = new SynchronizedCaptureSessionImpl(seen::add);
      // Kind 2 clears the session's surfaces before running the given runnable. That runnable's
      // kind 9 reports synced as closed to synced's own onClosed, which adds it to seen.
      new CameraActionRunnable(2, camera, session, new Camera2DispatchRunnable(9, synced, synced)).run();
      assertTrue(session.surfaces.isEmpty());
      assertEquals(List.of(synced), seen);

      assertSame(synced, new SessionConfigureFunction(synced, null, new SessionConfigurationCompat()).apply(List.of(surface)).get());
      // Resolver kind 0 completes with a copy of the open surfaces; kind 1 below closes the
      // session and empties them.
      assertEquals(List.of(surface), complete(new SynchronizedCaptureResolver(synced, 0)));
      complete(new SynchronizedCaptureResolver(synced, 1));
      assertTrue(synced.surfaces.isEmpty());
   }

   @Test
   public void exposureFocusAndSizes() throws Exception {
      ExposureControl exposure = new ExposureControl();
      // The resolver stores the requested index on the control and completes with the same value,
      // 3.
      assertEquals(3, complete(new ExposureControlResolver(exposure, 3)));
      assertEquals(3, exposure.index);
      // Built with a DeviceProfileWriter, the runnable hands code 7 and the data to that writer's
      // callback.
      new ExposureActionRunnable(new DeviceProfileWriter((code, data) -> seen.add(List.of(code, data))), 7, "profile").run();
      assertEquals(List.of(List.of(7, "profile")), seen);

      FocusMeteringControl focus = new FocusMeteringControl();
      focus.id = 2;
      // The current action id is 2, so these two timeouts for id 1 change nothing. The last
      // argument picks the focus timeout (0) or the auto-cancel timeout (1).
      new FocusMeteringRunnable(focus, 1, 0).run();
      new FocusMeteringRunnable(focus, 1, 1).run();
      assertFalse(focus.focusTimedOut || focus.cancelled);
      new FocusMeteringRunnable(focus, 2, 0).run();
      assertTrue(focus.focusTimedOut);
      new FocusMeteringRunnable(focus, 2, 1).run();
      assertTrue(focus.cancelled);
      FocusMeteringControl other = new FocusMeteringControl();
      // Kind 8 cancels directly, with no id check, and completes with null.
      complete(c -> { new Camera2DispatchRunnable(8, other, c).run(); return ""; });
      assertTrue(other.cancelled);

      List<Size> sizes = new ArrayList<>(List.of(new Size(640, 480), new Size(100, 100), new Size(1920, 1080)));
      // Orders the sizes by width times height, smallest first: 10000, then 307200, then 2073600.
      sizes.sort(new MeteringSizeComparator());
      assertEquals(List.of(new Size(100, 100), new Size(640, 480), new Size(1920, 1080)), sizes);
   }
}
