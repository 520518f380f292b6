/*
 * Tests ViewInsetsHelper.setInsetsListener: each dispatch reaches the given listener as
 * WindowInsetsCompat, and the view returns equal insets. On SDK 29 a listener already stored under
 * tag 2131297976 keeps running too. A repeat of equal insets skips the new listener and returns
 * the earlier result, and null detaches only the new listener.
 */
package app.insets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ViewInsetsHelperTest {

   private final View view = new View(RuntimeEnvironment.getApplication());

   private final List<WindowInsetsCompat> received = new ArrayList<>();

   /**
    * Builds insets with only a top system-window inset; equal tops give equal WindowInsets, which
    * the repeat check relies on.
    */
   private static WindowInsets top(int top) {
      return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build();
   }

   @Test
   public void listenerReceivesEachDispatch() {
      ViewInsetsHelper.setInsetsListener((v, insets) -> received.add(insets), view, true);
      WindowInsets first = top(10);
      WindowInsets second = top(20);
      assertEquals(first, view.dispatchApplyWindowInsets(first));
      assertEquals(second, view.dispatchApplyWindowInsets(second));
      assertEquals(List.of(WindowInsetsCompat.toWindowInsetsCompat(first), WindowInsetsCompat.toWindowInsetsCompat(second)), received);
   }

   @Test
   public void below30TheTaggedListenerSeesEveryDispatchAndRepeatsAreSkipped() {
      int sdk = Build.VERSION.SDK_INT;
      // Forces the pre-30 branch; the finally block restores the real value so later tests see it.
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
      try {
         List<WindowInsets> tagged = new ArrayList<>();
         view.setTag(2131297976, (View.OnApplyWindowInsetsListener) (v, insets) -> {
            tagged.add(insets);
            return insets;
         });
         ViewInsetsHelper.setInsetsListener((v, insets) -> received.add(insets), view, true);
         WindowInsets cached = view.dispatchApplyWindowInsets(top(10));
         // The equal second dispatch returns the very same object and is not passed on, so
         // received stays at one.
         assertSame(cached, view.dispatchApplyWindowInsets(top(10)));
         assertEquals(1, received.size());
         view.dispatchApplyWindowInsets(top(20));
         assertEquals(2, received.size());

         // Null stops the new listener, while the tagged one still records this fourth dispatch.
         ViewInsetsHelper.setInsetsListener(null, view, true);
         view.dispatchApplyWindowInsets(top(30));
         assertEquals(2, received.size());
         assertEquals(List.of(top(10), top(10), top(20), top(30)), tagged);
      } finally {
         ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
      }
   }
}
