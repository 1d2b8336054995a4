package app.theatres;

public abstract class EmptyArrays {
  /**
   * The empty int array.
   */
  public static final int[] EMPTY_INTS = new int[] {};
}
