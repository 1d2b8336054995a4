// Stand-in for a Material Components text-field internal (here under the package "textfield"):
// the action ActionClickListener (4) performs.
package textfield;

public interface ActionHolder {
    void perform();
}
