/* Stand-in for CameraX's MeteringRepeatingSession (androidx.camera is not served here): the shrunk size order the app calls. */
package androidx.camera.camera2.internal;

import android.util.Size;

public final class MeteringRepeatingSession {

   /** Orders sizes by area, smallest first. */
   static int a(Size first, Size second) {
      return Long.compare((long) first.getWidth() * first.getHeight(), (long) second.getWidth() * second.getHeight());
   }
}
