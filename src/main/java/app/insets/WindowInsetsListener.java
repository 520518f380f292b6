/*
 * Callback for a view's insets; it returns nothing, so it cannot replace the insets passed on.
 */
package app.insets;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Receives a view's insets, already converted by InsetsListenerWrapper.
 */
public interface WindowInsetsListener {
   void onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
