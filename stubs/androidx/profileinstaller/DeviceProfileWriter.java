/* Stand-in for profileinstaller's DeviceProfileWriter: the served AAR lacks the shrunk a(...) that ExposureActionRunnable calls. */
package androidx.profileinstaller;

import java.util.function.BiConsumer;

public final class DeviceProfileWriter {

   /** Receives each result code with its data. */
   public final BiConsumer<Integer, Object> resultCallback;

   public DeviceProfileWriter(BiConsumer<Integer, Object> resultCallback) {
      this.resultCallback = resultCallback;
   }

   public static void a(DeviceProfileWriter writer, int code, Object data) {
      writer.resultCallback.accept(code, data);
   }
}
