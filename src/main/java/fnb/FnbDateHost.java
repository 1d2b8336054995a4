package fnb;

/**
 * The date and time-slot screen of a food order (FnbDateActivity). Nothing is called through it.
 */
public interface FnbDateHost {
}
