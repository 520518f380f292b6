/*
 * AsyncFunction that, by kind, returns ImageCapture.e for an ImageCapture and an
 * ImageCaptureRequest (kind 0), or CameraX.h for a CameraX and a Context (any other kind).
 */
package androidx.camera.core;

import android.content.Context;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraXAsyncFunction implements AsyncFunction {
   public final int kind;
   // ImageCapture & ImageCaptureRequest
   // CameraX & Context
   public final Object owner;
   public final Object context;

   public CameraXAsyncFunction(int kind, Object owner, Object context) {
      this.kind = kind;
      this.owner = owner;
      this.context = context;
   }

   @Override
   public final ListenableFuture apply(Object param) {
      // Void has no instances, so only a null input passes this cast; any other value throws
      // ClassCastException.
      Void input = (Void) param;
      ListenableFuture result;
      switch (kind){
         case 0: result = ImageCapture.e((ImageCapture) this.owner, (ImageCapture.ImageCaptureRequest) this.context, input); break;
         default: result = CameraX.h((CameraX)this.owner, (Context)this.context, input); break;
      }

      return result;
   }
}
