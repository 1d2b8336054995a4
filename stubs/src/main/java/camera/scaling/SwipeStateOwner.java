package camera.scaling;

// Stand-in for a library-internal owner of a SwipeStateHolder (absent from the tree), as
// VisibilityRunnable (28) reads it.
public class SwipeStateOwner {
    public SwipeStateHolder state = new SwipeStateHolder();
}
