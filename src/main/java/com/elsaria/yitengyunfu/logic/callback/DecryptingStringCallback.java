/*
 * Base callback for encrypted string replies. parseNetworkResponse reads the body, Base64-decodes
 * it and DES-decrypts it using the same key that RequestBase uses to encrypt. The framework then
 * hands the resulting string to onResponse(Object), which casts it and forwards it to
 * onResponse(String). Subclasses override that method, which does nothing by default.
 */
package com.elsaria.yitengyunfu.logic.callback;

import android.util.Base64;

import com.elsaria.yitengyunfu.logic.utils.DesCipher;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import okhttp3.Response;

public abstract class DecryptingStringCallback extends Callback {
    @Override
    public void onResponse(Object response) {
        onResponse((String) response);
    }

    public void onResponse(String response) {
    }

    @Override
    public String parseNetworkResponse(final Response response) throws IOException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The body is read once as text. Any Base64, key or padding errors are not caught here and
        // propagate out of this method.
        String respStr = response.body().string();
        String desKey = "YOUR_DES_KEY";
        if (!desKey.isEmpty()) {
            DesCipher desCipher = new DesCipher(desKey);
            byte[] responseArr = Base64.decode(respStr, Base64.DEFAULT);
            byte[] decryptArr = desCipher.decrypt(responseArr);
            // Uses the platform default charset, the same one getBytes uses when RequestBase
            // encrypts.
            respStr = new String(decryptArr);
            return respStr;
        } else {
            return respStr;
        }
    }
}
