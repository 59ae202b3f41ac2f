/*
 * Turns a JSON object into a DES-encrypted, Base64-encoded string using a fixed key.
 */
package org.lorvaria.ssplib;

import android.util.Base64;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public class SspEncryptHelper {
  public static final boolean DEBUG = false;
  
  public static final String DES_SECRET = StringDecoder.decode("");
  
  public static final String TAG = StringDecoder.decode("");
  
  public static String encryptJson(JSONObject jsonObject) {
    try {
      // The flag 1 is Base64.NO_PADDING, so the output has no trailing '=' characters.
      return Base64.encodeToString(CipherUtil.DES_encrypt(jsonObject.toString(), DES_SECRET), 1);
    } catch (Exception exception) {
      // Any failure returns an empty string instead of throwing.
      return "";
    } 
  }
}
