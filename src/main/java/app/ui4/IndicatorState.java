/*
 * A plain holder for one thumb's numeric value and label, flagged as minimum or maximum; toString
 * leaves out value.
 */
package app.ui4;

public final class IndicatorState {

    public float value;
    public String text;
    public boolean isMin;
    public boolean isMax;


    @Override
    public final String toString() {
        return "indicatorText: " + this.text + " ,isMin: " + this.isMin + " ,isMax: " + this.isMax;
    }
}
