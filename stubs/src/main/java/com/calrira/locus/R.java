// Stand-in for the R class of the Locus location library (not served; its resources are merged into the
// app's): the ids and attributes the app's files name, with the app's values.
package com.calrira.locus;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int pin = com.zentenia.marcus.theatres.R.id.pin;
    }

    public static final class attr {
        private attr() {
        }

        public static final int coordinatorLayoutStyle = androidx.coordinatorlayout.R.attr.coordinatorLayoutStyle;
    }
}
