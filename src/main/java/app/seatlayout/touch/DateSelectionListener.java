package app.seatlayout.touch;

/**
 * Told which item of a list was tapped (ItemClickSupport).
 */
public interface DateSelectionListener {
    void onItemSelected(int position);
}
