package fl;

// Stand-in for a Zoho SalesIQ listener interface (Mobilisten, not served; obfuscated fl.a_2):
// called with no argument, as ResultDispatcher implements it for the tracking update.
public interface a_2 {
    void f();
}
