/*
 * EMPTY is one shared Pool(0); create() returns a fresh Pool on each call.
 */
package unnamed;

public abstract class Pools {
   public static final Pool EMPTY = new Pool(0);

   public static final Pool create() {
      return new Pool();
   }
}
