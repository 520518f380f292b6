/*
 * Both fields start null until BackgroundWorkRunnable kind 2 fills them, and a later run keeps the
 * same objects.
 */
package app.common;

import com.quickjs.QuickJS;
import com.quickjs.j_2;

/**
 * The shared JavaScript engine and context, made once by BackgroundWorkRunnable's script loader.
 */
public final class ScriptEngineHolder {

   public static QuickJS engine;

   public static j_2 context;

   private ScriptEngineHolder() {
   }
}
