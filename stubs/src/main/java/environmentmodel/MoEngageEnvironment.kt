// Stand-in for MoEngage internal environmentmodel.MoEngageEnvironment (MoEngage SDK, not served; nothing in the tree declares it): the data environment an instance runs in.
package environmentmodel

enum class MoEngageEnvironment {
    DEFAULT, LIVE, TEST
}
