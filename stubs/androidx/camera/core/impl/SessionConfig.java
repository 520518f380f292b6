/* Stand-in for CameraX's SessionConfig (androidx.camera is not served here): the type and its error listener. */
package androidx.camera.core.impl;

public final class SessionConfig {

   public interface ErrorListener {
      /**
       * Takes only the config here, while CameraX's ErrorListener.onError also receives a
       * SessionConfig.SessionError.
       */
      void onError(SessionConfig config);
   }
}
