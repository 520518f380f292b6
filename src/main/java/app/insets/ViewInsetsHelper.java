/*
 * Installs an insets listener on a view, wrapping a non-null listener in InsetsListenerWrapper;
 * below API 30 it also stores the listener, even null, in a view tag.
 */
package app.insets;

import android.os.Build;
import android.view.View;

import app.tags.TagKey;

public abstract class ViewInsetsHelper {
   public static final TagKey compatKey;
   public static final TagKey legacyKey;

   static {
      compatKey = new TagKey(14);
      legacyKey = new TagKey(15);
   }

   public static void setInsetsListener(WindowInsetsListener listener, View view, boolean keepLastInsets){

      if (Build.VERSION.SDK_INT < 30) {
         // This runs before the null check, so passing null also clears the tag.
         view.setTag(2131297968, listener);
      }

      if (listener == null) {
         // Fall back to the listener kept in the view's tag
         view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener)view.getTag(2131297976));
      } else {
         view.setOnApplyWindowInsetsListener(new InsetsListenerWrapper(listener, view, keepLastInsets));
      }

   }
}
