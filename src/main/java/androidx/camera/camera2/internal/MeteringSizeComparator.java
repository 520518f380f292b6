/*
 * Comparator over android.util.Size that leaves the ordering to MeteringRepeatingSession.a;
 * arguments that are not Size objects fail with ClassCastException.
 */
package androidx.camera.camera2.internal;

import android.util.Size;

import java.util.Comparator;

public final class MeteringSizeComparator implements Comparator {

   @Override
   public final int compare(Object first, Object second) {
      return MeteringRepeatingSession.a((Size)first, (Size)second);
   }
}
