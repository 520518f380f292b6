/* Stand-in for utilcode's resource utility under the app's shrunk name (not served under that name): reads an asset as UTF-8 text. */
package com.blankj.utilcode.util;

import android.app.ActivityThread;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public final class g_2 {

   private g_2() {
   }

   public static String O(String assetName) {
      try (InputStream in = ActivityThread.currentApplication().getAssets().open(assetName)) {
         return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }
}
