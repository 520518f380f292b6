/*
 * Immutable holder for one int id, set at construction.
 */
package app.tags;

/**
 * A key that keeps its number.
 */
public final class TagKey {

   public final int id;

   public TagKey(int id) {
      this.id = id;
   }
}
