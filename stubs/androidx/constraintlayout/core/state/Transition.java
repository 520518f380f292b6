/* Stand-in for constraintlayout-core's Transition: the served jar lacks the shrunk curves that MultiTypeCallback calls, so each hands on to a named curve of Easing. */
package androidx.constraintlayout.core.state;

import androidx.constraintlayout.core.motion.utils.Easing;

public final class Transition {

   private static final Easing ACCELERATE = Easing.getInterpolator("accelerate");
   private static final Easing STANDARD = Easing.getInterpolator("standard");
   private static final Easing OVERSHOOT = Easing.getInterpolator("overshoot");
   private static final Easing ANTICIPATE = Easing.getInterpolator("anticipate");
   private static final Easing LINEAR = Easing.getInterpolator("linear");
   private static final Easing SPLINE = Easing.getInterpolator("spline(0.0, 0.1, 0.6, 1.0)");
   private static final Easing DECELERATE = Easing.getInterpolator("decelerate");

   private Transition() {
   }

   public static float a(float v) {
      return (float) ACCELERATE.get(v);
   }

   public static float b(float v) {
      return (float) STANDARD.get(v);
   }

   public static float c(float v) {
      return (float) OVERSHOOT.get(v);
   }

   public static float e(float v) {
      return (float) ANTICIPATE.get(v);
   }

   public static float f(float v) {
      return (float) LINEAR.get(v);
   }

   public static float g(float v) {
      return (float) SPLINE.get(v);
   }

   public static float h(float v) {
      return (float) DECELERATE.get(v);
   }
}
