/*
 * Callback run after a refresh succeeds. Implementations may throw the listed java.security and
 * javax.crypto checked exceptions, which callers must handle or declare.
 */
package app.ui4;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface RefreshCallback {
    public abstract void successRefresh() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
