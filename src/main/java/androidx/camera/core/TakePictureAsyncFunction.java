/*
 * AsyncFunction that passes each CameraCaptureResult from the previous stage, together with a
 * stored ImageCapture and TakePictureState, to ImageCapture.a when kind is 0 or to ImageCapture.b
 * otherwise, and returns that future.
 */
package androidx.camera.core;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

public final class TakePictureAsyncFunction implements AsyncFunction {

   public final int kind;

   // ImageCapture & TakePictureState
   public final ImageCapture imageCapture;

   public final ImageCapture.TakePictureState takePictureState;

   public TakePictureAsyncFunction(ImageCapture capture, ImageCapture.TakePictureState state, int kind) {
      this.kind = kind;
      this.imageCapture = capture;
      this.takePictureState = state;
   }

   @Override
   public final ListenableFuture apply(Object param) {
      ListenableFuture result;
      switch (kind){
         case 0: result = ImageCapture.a(this.imageCapture, this.takePictureState, (CameraCaptureResult)param); break;
         default: result = ImageCapture.b(this.imageCapture, this.takePictureState, (CameraCaptureResult)param);
      }

      return result;
   }
}
