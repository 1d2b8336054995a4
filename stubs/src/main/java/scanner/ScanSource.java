// Stand-in for a zxing-android-embedded internal (the decoding source of a scan screen, scanner.EventHost.source):
// its inactivity timer, cancelled once a barcode is decoded.
package scanner;

import java.util.Timer;

public final class ScanSource {
    public final Timer timer = new Timer("scan-inactivity", true);
}
