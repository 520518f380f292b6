/*
 * Continues a future chain: the List produced by the previous stage is handed, together with a
 * stored owner, config and CameraDevice, to CaptureSession.b for kind 0 or to
 * SynchronizedCaptureSessionImpl.e for kind 1. Each constructor sets kind along with owner and
 * config types that match it, so the casts in apply line up.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class SessionConfigureFunction implements AsyncFunction {

   public final int kind;

   // CaptureSession & SessionConfig
   // SynchronizedCaptureSessionImpl & SessionConfigurationCompat
   public final Object owner;

   public final Object config;

   /**
    * Both kinds use it, but each helper takes it in a different argument position.
    */
   public final CameraDevice cameraDevice;

   public SessionConfigureFunction(CaptureSession owner, SessionConfig config, CameraDevice cameraDevice) {
      this.kind = 0;
      this.owner = owner;
      this.config = config;
      this.cameraDevice = cameraDevice;
   }

   @Override
   public final ListenableFuture apply(Object param) {
      ListenableFuture result;
      switch (kind) {
         case 0:
            result = CaptureSession.b((CaptureSession)owner, (SessionConfig)this.config, cameraDevice, (List)param);
            break;
         default:
            result = SynchronizedCaptureSessionImpl.e((SynchronizedCaptureSessionImpl)owner, cameraDevice, (SessionConfigurationCompat)this.config, (List)param);
      }

      return result;
   }


   public SessionConfigureFunction(SynchronizedCaptureSessionImpl owner, CameraDevice cameraDevice, SessionConfigurationCompat config) {
      this.kind = 1;
      this.owner = owner;
      this.cameraDevice = cameraDevice;
      this.config = config;
   }
}
