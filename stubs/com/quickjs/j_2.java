/* Stand-in for QuickJS's JavaScript context under the app's shrunk name (native, not served): one Rhino scope. */
package com.quickjs;

import org.mozilla.javascript.Scriptable;

public final class j_2 {

   public final QuickJS quickJS;

   public final Scriptable scope;

   public j_2(QuickJS quickJS, Scriptable scope) {
      this.quickJS = quickJS;
      this.scope = scope;
   }

   /** Evaluates the script in this context and returns its value. */
   public Object h(l_2 type, String script, String fileName) {
      return quickJS.b.call(context -> context.evaluateString(scope, script, fileName, 1, null));
   }
}
