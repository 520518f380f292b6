/*
 * Resolver that binds an ExposureControl and an int; when CallbackToFutureAdapter supplies a
 * completer, ExposureControl.b receives all three, and its return value becomes the resolver's
 * result.
 */
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ExposureControlResolver implements CallbackToFutureAdapter.Resolver {

   public final ExposureControl exposureControl;

   public final int value;

   public ExposureControlResolver(ExposureControl exposureControl, int value) {
      this.exposureControl = exposureControl;
      this.value = value;
   }

   @Override
   public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      return ExposureControl.b(this.value, this.exposureControl, completer);
   }
}
