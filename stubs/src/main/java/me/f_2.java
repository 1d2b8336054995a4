package me;

// Stand-in for a MoEngage cards runnable (MoEngage SDK, not served; obfuscated me.f_2): posted by
// CallbackDispatcher (8) once a category has loaded; it stops the fragment's loading state, here by
// recording that it ran.
public final class f_2 implements Runnable {
    public final h_2 fragment;
    public final int kind;
    public boolean ran;

    public f_2(h_2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        ran = true;
    }
}
