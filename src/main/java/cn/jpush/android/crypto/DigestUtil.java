package cn.jpush.android.crypto;

import static app.base.common.StringDecoder.decode;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.zip.GZIPOutputStream;

public class DigestUtil {

  /**
   * 字符串摘要（按 UTF-8 编码）
   *
   * @param str 输入字符串
   * @return 摘要十六进制字符串的第 8 至 24 位，若失败，则返回{@code null}
   */
  public static String hexDigest(String str) {
    return hexDigest(str.getBytes(StandardCharsets.UTF_8));
  }

  /**
   * 字节数组摘要
   *
   * @param arr 输入字节数组
   * @return 摘要十六进制字符串的第 8 至 24 位，若失败，则返回{@code null}
   */
  public static String hexDigest(byte[] arr) {
    try {
      // 获取数字摘要实现
      MessageDigest messageDigest = MessageDigest.getInstance(decode("LC4M"));
      // 生成摘要
      messageDigest.update(arr);
      byte[] mdArr = messageDigest.digest();
      // 转为小写十六进制字符串
      StringBuilder bld = new StringBuilder();
      for (byte b : mdArr) {
        int ib = b & 255;
        // 不足两位时补零
        if (ib < 16) {
          bld.append(0);
        }
        // 直接添加十六进制字符
        bld.append(Integer.toString(ib, 16));
      }
      return bld.substring(8, 24);
    } catch (Throwable e) {
      return null;
    }
  }

  /**
   * GZIP压缩
   *
   * @param toGzip 需要压缩的字节数组
   * @return 压缩后的字节数组，若压缩失败，则返回{@code null}
   */
  public static byte[] gzip(byte[] toGzip) {
    try {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      GZIPOutputStream gzip = new GZIPOutputStream(bos);
      gzip.write(toGzip);
      gzip.close();
      return bos.toByteArray();
    } catch (Throwable e) {
      return null;
    }
  }
}
