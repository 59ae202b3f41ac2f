package app.sign;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import app.base.common.StringDecoder;

public class DigitalSigner
{
    public static final String KEY_ALGORITHM = StringDecoder.decode("");
    public static final String SIGNATURE_ALGORITHM = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }

    public static boolean verifyBytes(byte[] srcBytes, byte[] publicKey, byte[] sign)
    {
        if (srcBytes == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (publicKey == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (sign == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        try
        {
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKey);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);

            PublicKey pubKey = keyFactory.generatePublic(keySpec);
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);

            signature.initVerify(pubKey);
            signature.update(srcBytes);

            return signature.verify(sign);
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalArgumentException(e);
        }
        catch (InvalidKeyException e)
        {
            throw new IllegalArgumentException(e);
        }
        catch (InvalidKeySpecException e)
        {
            throw new IllegalArgumentException(e);
        }
        catch (SignatureException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public static String signString(String content, Charset charset, String privateKey)
    {
        if ((content == null) || ("".equalsIgnoreCase(content))) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (charset == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if ((privateKey == null) || ("".equalsIgnoreCase(privateKey))) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        byte[] signature = sign(content.getBytes(charset), Base64Utils.decode(privateKey));

        return Base64Utils.encode(signature);
    }

    public static boolean verifyString(String content, Charset charset, String publicKey, String sign)
    {
        if ((content == null) || ("".equalsIgnoreCase(content))) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (charset == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if ((publicKey == null) || ("".equalsIgnoreCase(publicKey))) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if ((sign == null) || ("".equalsIgnoreCase(sign))) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        return verifyBytes(content.getBytes(charset), Base64Utils.decode(publicKey), Base64Utils.decode(sign));
    }

    public static byte[] sign(byte[] srcBytes, byte[] privateKey)
    {
        if (srcBytes == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (privateKey == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        try
        {
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKey);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);

            PrivateKey priKey = keyFactory.generatePrivate(keySpec);
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);

            signature.initSign(priKey);
            signature.update(srcBytes);

            return signature.sign();
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalArgumentException(e);
        }
        catch (InvalidKeyException e)
        {
            throw new IllegalArgumentException(e);
        }
        catch (InvalidKeySpecException e)
        {
            throw new IllegalArgumentException(e);
        }
        catch (SignatureException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
