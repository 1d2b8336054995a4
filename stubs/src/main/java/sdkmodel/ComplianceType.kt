// Stand-in for MoEngage internal sdkmodel.ComplianceType (MoEngage SDK, not served; nothing in the tree declares it): why an instance's data is cleared.
package sdkmodel

enum class ComplianceType {
    GDPR, OTHER
}
