// Stand-in for a Zoho SalesIQ internal under its obfuscated name km.h_2 (Mobilisten, not served): a visitor-tracking source (UTSUtil.d takes it).
package km;

public class h_2 {
}
