// Stand-in for a Material Components date-picker internal (obfuscated l_2 in the first commit; no
// public counterpart): carries p(), the toggle ActionClickListener (2) calls.
package com.google.android.material.datepicker;

public abstract class l_2 {
    public abstract void p();
}
