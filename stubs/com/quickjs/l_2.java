/* Stand-in for QuickJS's value types under the app's shrunk name (native, not served): only the one the app names. */
package com.quickjs;

public enum l_2 {
   NULL
}
