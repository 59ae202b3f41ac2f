/*
 * Loads a packed binary asset, choosing between the copy bundled in the app's assets and a local
 * file by the version number in each one's header, then inflates the body and checks it against a
 * CRC32. open() reads the version from each candidate and returns the chosen stream already past
 * that header. load() passes that stream straight to readBuffer(), which parses the length and
 * checksum fields and the raw deflate body.
 */
package app.asset.loader;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import app.support.util.io.IoUtils;
import app.device.core.util.Analytics;

import app.base.common.StringDecoder;

public class AssetLoader
{
    /**
     * Optional resolver for local asset files
     */
    public static FileResolver resolver;

    /**
     * Runs once when the class is first loaded, before load() or open() can run; neither call's
     * result is kept.
     */
    static
    {
        StringDecoder.decode("TxoL");
        new Analytics(1024);
    }

    /**
     * Load and unpack an asset
     */
    public static ByteBuffer load(Context context, String path)
    {
        ByteBuffer buffer = null;
        InputStream in = open(context, path);
        if ( in != null )
        {
            // The stream is already past the version header read in open(), so readBuffer() starts
            // at the length field.
            buffer = readBuffer(in);
            IoUtils.closeQuietly(in);
            return buffer;
        }
        return null;
    }

    /**
     * Open input stream
     */
    public static InputStream open(Context context, String name)
    {
        InputStream asset = null;
        // Stays 0 if the bundled asset is missing or unreadable, so a local file then wins only
        // with a header version above 0.
        int assetVersion = 0;
        try
        {
            asset = context.getAssets().open(name);
            assetVersion = readVersion(asset);
        }
        catch (Exception e)
        {
            // ignore
        }

        // Find file
        File file;
        // A null resolver falls back to the app-private files directory.
        if ( resolver != null )
        {
            file = resolver.resolve(context, name);
        }
        else
        {
            file = context.getFileStreamPath(name);
        }
        // Prefer the local file when its version is newer than the bundled asset
        if ( file != null && file.isFile() )
        {
            try
            {
                FileInputStream input = new FileInputStream(file);
                int entryVersion = readVersion(input);
                // Strictly greater, so equal versions keep the bundled asset: asset 3 and file 3
                // keep the asset, file 4 replaces it; an asset without a header gives -1, so any
                // headed local file with version 0 or more wins.
                if ( entryVersion > assetVersion )
                {
                    IoUtils.closeQuietly(asset);
                    asset = input;
                }
                else
                {
                    IoUtils.closeQuietly(input);
                }
            }
            catch (Exception e)
            {
                // ignore
            }
        }
        // Null when the bundled asset could not be opened and no newer local file was found; the
        // caller owns and must close the result.
        return asset;
    }

    /**
     * Resolve entry
     */
    public interface FileResolver
    {
        File resolve(Context ctx, String name);
    }

    /**
     * Set custom resolver
     */
    public static void setResolver(FileResolver resolver)
    {
        AssetLoader.resolver = resolver;
    }

    /**
     * Read entry version
     */
    public static int readVersion(InputStream in)
    {
        // Consumes the first byte, and four more when it is 0x02, reading them as a big-endian
        // signed int; any other first byte, end of stream or read error gives -1.
        try
        {
            int n = in.read();
            if ( n == 0x02 )
            {
                DataInputStream data = new DataInputStream(in);
                return data.readInt();
            }
        }
        catch (Exception e)
        {
            // ignore
        }
        return -1;
    }

    /**
     * Read buffer: length, CRC32 as two shorts, then raw deflate data
     */
    public static ByteBuffer readBuffer(InputStream in)
    {
        InflaterInputStream inflaterIn = null;
        Inflater inflater = null;
        try
        {
            DataInputStream data = new DataInputStream(in);
            // The header is three big-endian unsigned shorts, so the unpacked size is at most
            // 65535 bytes.
            int length = data.readUnsignedShort();
            int hi = data.readUnsignedShort();
            int lo = data.readUnsignedShort();

            // Example: hi 0x1234 and lo 0x5678 give 0x12345678; the cast to long stops a hi above
            // 0x7FFF from making the value negative, which would never equal CRC32.getValue().
            long checksum = (long)hi << 16 | lo;
            byte[] assetData = new byte[length];
            // True selects raw deflate data with no zlib header or trailer.
            inflater = new Inflater(true);
            inflaterIn = new InflaterInputStream(in, inflater);
            IoUtils.readFully(inflaterIn, assetData);

            CRC32 crc32 = new CRC32();
            crc32.update(assetData);
            // On a mismatch the caller gets null rather than the unchecked bytes.
            if ( crc32.getValue() != checksum )
            {
                return null;
            }
            return ByteBuffer.wrap(assetData);
        }
        catch (Exception e)
        {
            return null;
        }
        finally
        {
            // Closing the InflaterInputStream also closes the underlying stream, but it does not
            // end a caller-supplied Inflater, so end() is called here to free its native memory.
            IoUtils.closeQuietly(inflaterIn);
            if ( inflater != null )
            {
                inflater.end();
            }
        }
    }
}
