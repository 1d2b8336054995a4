package com.google.android.material.datepicker;

// Stand-in for material's obfuscated calendar k_2 (absent from the tree): the selector state A
// (1 or 2) and p, which switches it, as ClickHandler (type 3) calls them.
public class k_2 {
    public int A = 1;

    public void p(int selector) {
        this.A = selector;
    }
}
