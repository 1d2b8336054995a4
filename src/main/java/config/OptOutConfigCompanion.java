/*
 * Returns a new bh.a_2 built with argument 1 on each call, not a shared instance.
 */
package config;

public final class OptOutConfigCompanion {
   public final sq.b_2 serializer() {
      return new bh.a_2(1);
   }
}
