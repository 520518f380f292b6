/*
 * Adapts a WindowInsetsListener to the platform insets listener. On API 30 and above every
 * dispatch reaches the listener. Below 30, the raw insets first go to a listener kept in the
 * view's tag, and repeats of the last compat insets are filtered.
 */
package app.insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListenerWrapper implements View.OnApplyWindowInsetsListener {
  public final View view;
  public final boolean keepLastInsets;
  public WindowInsets lastInsets;
  public final WindowInsetsListener listener;
  public WindowInsetsCompat lastCompatInsets;

  public InsetsListenerWrapper(WindowInsetsListener listener, View view, boolean keepLastInsets) {
    this.view = view;
    this.keepLastInsets = keepLastInsets;
    this.listener = listener;
    this.lastCompatInsets = null;
    this.lastInsets = null;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
    WindowInsetsCompat windowInset = WindowInsetsCompat.toWindowInsetsCompat(insets, v);
    boolean requestApply;
    if (Build.VERSION.SDK_INT < 30) {
      View.OnApplyWindowInsetsListener onApplyListener = (View.OnApplyWindowInsetsListener) this.view.getTag(2131297976);
      if (onApplyListener != null) {
        onApplyListener.onApplyWindowInsets(this.view, insets);
      }
      // On the first call lastCompatInsets is null, so equals fails and the listener runs. On a
      // repeat with keepLastInsets set, the cached result is returned without calling the
      // listener; that result was stored by the earlier call.
      if (windowInset.equals(this.lastCompatInsets)) {
        if (this.keepLastInsets) {
          return this.lastInsets;
        }
        requestApply = false;
      } else {
        requestApply = true;
      }
      this.lastCompatInsets = windowInset;
    } else {
      requestApply = true;
    }
    this.listener.onApplyWindowInsets(v, windowInset);
    if (Build.VERSION.SDK_INT >= 30) {
      return windowInset.toWindowInsets();
    }
    // Only new insets trigger requestApplyInsets, so a repeated dispatch does not ask for another
    // pass.
    if (requestApply) {
      ViewCompat.requestApplyInsets(v);
    }
    this.lastInsets = windowInset.toWindowInsets();
    return this.lastInsets;
  }
}
