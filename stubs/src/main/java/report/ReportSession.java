// Stand-in for the session part of a crash report (report.SdkReport; its library is not in the first commit): a type
// that android.support.v4.media.d_2.a() casts to; nothing reads its members.
package report;

public final class ReportSession {
}
