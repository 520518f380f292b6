/* Stand-in for ListenableFuture under the app's shrunk name z.a_2 (not served): a future its maker completes, on concurrent-futures. */
package z;

import androidx.concurrent.futures.AbstractResolvableFuture;

public class a_2<V> extends AbstractResolvableFuture<V> {

   /** A future already completed with the value. */
   public static <V> a_2<V> of(V value) {
      a_2<V> future = new a_2<>();
      future.set(value);
      return future;
   }

   @Override
   public boolean set(V value) {
      return super.set(value);
   }
}
