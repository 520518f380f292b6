/* Stand-in for the QuickJS engine under the app's shrunk names (native, not served): it hands on to Rhino. */
package com.quickjs;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.Scriptable;

public final class QuickJS {

   /** The runtime: makes the ES6 Rhino contexts, interpreted as on Android, that run the scripts. */
   public final ContextFactory b = new ContextFactory() {
      @Override
      protected Context makeContext() {
         Context context = super.makeContext();
         context.setLanguageVersion(Context.VERSION_ES6);
         context.setOptimizationLevel(-1);
         return context;
      }
   };

   public final Natives c = new Natives();

   public static QuickJS a() {
      return new QuickJS();
   }

   public static final class Natives {
      public final Bridge b = new Bridge();
   }

   public static final class Bridge {
      /** A new JavaScript context: one Rhino scope with the standard objects. */
      public Scriptable _createContext(ContextFactory runtime) {
         return runtime.call(context -> context.initStandardObjects());
      }
   }
}
