// Stand-in for androidx.work's constraint listener (u2.a_2 in the first commit; work-runtime is not in
// android-deps): told when a tracked constraint changes.
package u2;

public interface a_2 {
    void a(Object newValue);
}
