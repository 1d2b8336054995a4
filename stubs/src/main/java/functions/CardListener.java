// Stand-in for the Locus location library's result callback (functions.CardListener in the first
// commit; the library is not served): receives the failure LocationProvider reports.
package functions;

public interface CardListener {
    void invoke(Object result);
}
