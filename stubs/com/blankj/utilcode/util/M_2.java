/* Stand-in for utilcode's thread utility under the app's shrunk name (not served under that name): posts to the main thread. */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

public final class M_2 {

   private M_2() {
   }

   public static void a(Runnable runnable) {
      new Handler(Looper.getMainLooper()).post(runnable);
   }
}
