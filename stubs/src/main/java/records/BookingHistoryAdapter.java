// Stand-in for an R8-merged library internal (exists nowhere here) that the first-commit
// app.core2.PushHandler builds: a loaded binary image of a crash report (base address, size, name and
// build id). Called members only.
package records;

public final class BookingHistoryAdapter {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String buildId;

    public BookingHistoryAdapter(Long baseAddress, Long size, String name, String buildId) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.buildId = buildId;
    }
}
