// Stand-in for MoEngage internal security.EncryptionType (MoEngage SDK, not served; nothing in the tree declares it): how the stored data is encrypted.
package security

enum class EncryptionType {
    NON_ENCRYPTED, ENCRYPTED_V1, ENCRYPTED_V2
}
