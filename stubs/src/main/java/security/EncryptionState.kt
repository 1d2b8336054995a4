// Stand-in for MoEngage internal security.EncryptionState (MoEngage SDK, not served; nothing in the tree declares it): whether the stored data is encrypted; the stored int is its index, 1 when nothing is stored.
package security

enum class EncryptionState {
    ENCRYPTED, NON_ENCRYPTED
}
