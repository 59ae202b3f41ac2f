package cn.jpush.android.crypto;

import static app.base.common.StringDecoder.decode;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherUtil {

  /**
   * 加密：加密后为密文字节数组
   *
   * @param src 明文字节数组
   * @param key 密钥字符串
   * @param vec 偏移向量字符串
   * @return 密文字节数组，加密失败则返回{@code null}
   */
  public static byte[] encrypt(byte[] src, String key, String vec) {
    try {
      SecretKeySpec sksSpec = toKeySpec(key);
      IvParameterSpec vecSpec = toIvSpec(vec);
      // 获取加密器
      Cipher cipher = Cipher.getInstance(decode("IC9qei4jKRYFJiI5DAUMBQ5QOwo="));
      // 初始化
      cipher.init(Cipher.ENCRYPT_MODE, sksSpec, vecSpec);
      return cipher.doFinal(src);
    } catch (Throwable e) {
      return null;
    }
  }

  /**
   * 密钥字符串转密钥规范，长度不足时补零到 32 字节
   *
   * @param key 密钥字符串
   * @return 密钥规范，若超过 32 字节，则返回{@code null}
   */
  public static SecretKeySpec toKeySpec(String key) {
    byte[] arr = key.getBytes(StandardCharsets.UTF_8);

    if (arr.length > 32) {
      return null;
    }

    SecretKeySpec keySpec;
    if (arr.length != 32 && arr.length != 16) {
      byte[] newArr = new byte[32];
      System.arraycopy(arr, 0, newArr, 0, arr.length);
      keySpec = new SecretKeySpec(newArr, decode("IC9q"));
    } else {
      keySpec = new SecretKeySpec(arr, decode("IC9q"));
    }

    return keySpec;
  }

  /**
   * 偏移向量字符串转偏移向量规范，长度不足时补零到 16 字节
   *
   * @param vec 偏移向量字符串
   * @return 偏移向量规范，若超过 16 字节，则返回{@code null}
   */
  public static IvParameterSpec toIvSpec(String vec) {
    byte[] arr = vec.getBytes(StandardCharsets.UTF_8);

    if (arr.length > 16) {
      return null;
    }

    IvParameterSpec ivParameterSpec;
    if (arr.length == 16) {
      ivParameterSpec = new IvParameterSpec(arr);
    } else {
      byte[] newArr = new byte[16];
      System.arraycopy(arr, 0, newArr, 0, arr.length);
      ivParameterSpec = new IvParameterSpec(newArr);
    }

    return ivParameterSpec;
  }
}
