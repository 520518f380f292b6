/*
 * Treats MultiTypeCallback kinds 0 to 9 as interpolators. Each must map 0 to 0 and 1 to 1 within
 * 1e-4, their values at 0.5 must form seven distinct floats, and kinds 2 and 9 must equal kind 0
 * there exactly.
 */
package androidx.camera.core;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class EasingCurvesTest {

   @Test
   public void eachKindEasesAlongItsOwnCurve() {
      Set<Float> middles = new HashSet<>();
      for (int kind = 0; kind <= 9; kind++) {
         MultiTypeCallback curve = new MultiTypeCallback(kind);
         assertEquals(0f, curve.getInterpolation(0f), 1e-4f);
         assertEquals(1f, curve.getInterpolation(1f), 1e-4f);
         middles.add(curve.getInterpolation(0.5f));
      }
      assertEquals(7, middles.size());
      assertEquals(new MultiTypeCallback(0).getInterpolation(0.5f), new MultiTypeCallback(2).getInterpolation(0.5f), 0f);
      assertEquals(new MultiTypeCallback(0).getInterpolation(0.5f), new MultiTypeCallback(9).getInterpolation(0.5f), 0f);
   }
}
