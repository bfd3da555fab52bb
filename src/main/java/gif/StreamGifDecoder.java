/*
 * Lets Glide decode animated GIFs from an InputStream. It accepts a stream only when animation is
 * allowed and the header parsers identify a GIF. Decoding reads the whole stream into memory,
 * wraps it in a ByteBuffer and passes it to the injected ByteBuffer decoder, which builds the
 * GifDrawable. The shared ArrayPool is only used for reading the header.
 */
package gif;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
  private final List<ImageHeaderParser> parsers;
  private final ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder;
  private final ArrayPool arrayPool;

  public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder,
                          ArrayPool arrayPool) {
    this.parsers = parsers;
    this.byteBufferDecoder = byteBufferDecoder;
    this.arrayPool = arrayPool;
  }

  @Override
  public boolean handles(InputStream source, Options options)
          throws IOException {
    // The DISABLE_ANIMATION option is checked first, so the stream's header is not read at all
    // when animation is off.
    return !options.get(GifOptions.DISABLE_ANIMATION)
            && ImageHeaderParserUtils.getType(parsers, source, arrayPool) == ImageHeaderParser.ImageType.GIF;
  }

  @Override
  public Resource<GifDrawable> decode(InputStream source, int width, int height,
                                      Options options)
          throws IOException {
    byte[] data = readStream(source);
    // A read failure gives null, which tells Glide this decoder produced no resource.
    if (data == null) {
      return null;
    }
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    return byteBufferDecoder.decode(byteBuffer, width, height, options);
  }

  private static byte[] readStream(InputStream is) {

    // The buffer starts at 16384 bytes and is read in 16384-byte chunks. Example: a 40000-byte
    // stream takes reads of 16384, 16384 and 7232 bytes, then -1 ends the loop.
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);
    try {
      int nRead;
      byte[] temp = new byte[16384];
      while ((nRead = is.read(temp)) != -1) {
        buffer.write(temp, 0, nRead);
      }
      buffer.flush();
    } catch (IOException e) {
      if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
        Log.w("StreamGifDecoder", "Error reading data from stream", e);
      }
      // On an I/O error any bytes already read are discarded and null is returned instead of a
      // partial GIF. The warning is logged only when the StreamGifDecoder tag allows WARN.
      return null;
    }
    return buffer.toByteArray();
  }
}
