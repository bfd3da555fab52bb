package gif;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/** Job 16: the stream GIF decoder declines what it must, hands GIF bytes on and survives a failing stream. */
@RunWith(RobolectricTestRunner.class)
public class StreamGifDecoderTest {
    static final byte[] GIF = "GIF89a\u0001\u0000\u0001\u0000\u0000\u0000\u0000;".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 0};

    private final List<ImageHeaderParser> parsers = Collections.<ImageHeaderParser>singletonList(new DefaultImageHeaderParser());

    /** Keeps the bytes it was handed. */
    static class Recording implements ResourceDecoder<ByteBuffer, GifDrawable> {
        byte[] got;
        final Resource<GifDrawable> result = new Resource<GifDrawable>() {
            @Override
            public Class<GifDrawable> getResourceClass() {
                return GifDrawable.class;
            }

            @Override
            public GifDrawable get() {
                return null;
            }

            @Override
            public int getSize() {
                return 0;
            }

            @Override
            public void recycle() {
            }
        };

        @Override
        public boolean handles(ByteBuffer source, Options options) {
            return true;
        }

        @Override
        public Resource<GifDrawable> decode(ByteBuffer source, int width, int height, Options options) {
            got = new byte[source.remaining()];
            source.get(got);
            return result;
        }
    }

    @Test
    public void declinesWhatIsNotAnAnimatedGif() throws IOException {
        StreamGifDecoder decoder = new StreamGifDecoder(parsers, new Recording(), new LruArrayPool());
        assertTrue(decoder.handles(new ByteArrayInputStream(GIF), new Options()));
        assertFalse(decoder.handles(new ByteArrayInputStream(PNG), new Options()));
        Options still = new Options().set(GifOptions.DISABLE_ANIMATION, true);
        assertFalse(decoder.handles(new ByteArrayInputStream(GIF), still));
    }

    @Test
    public void decodesTheWholeStreamThroughTheBufferDecoder() throws IOException {
        Recording buffers = new Recording();
        StreamGifDecoder decoder = new StreamGifDecoder(parsers, buffers, new LruArrayPool());
        byte[] big = new byte[40000];
        System.arraycopy(GIF, 0, big, 0, GIF.length);
        assertSame(buffers.result, decoder.decode(new ByteArrayInputStream(big), 10, 10, new Options()));
        assertArrayEquals(big, buffers.got);
    }

    @Test
    public void aStreamThatFailsGivesNull() throws IOException {
        Recording buffers = new Recording();
        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("gone");
            }
        };
        assertNull(new StreamGifDecoder(parsers, buffers, new LruArrayPool()).decode(broken, 10, 10, new Options()));
        assertNull(buffers.got);
    }
}
