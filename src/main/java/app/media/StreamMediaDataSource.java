/*
 * Adapts a SeekableStream to Android's MediaDataSource. readAt keeps the position in step with the
 * stream and seeks only when the requested offset differs. It refuses a seek that lands beyond
 * what is currently available. The size is reported as unknown.
 */
package app.media;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    /**
     * The stream's current offset. It is -1 after a failed read, which makes the next readAt seek
     * without the bound check.
     */
    public long position;
    public final SeekableStream stream;

    public StreamMediaDataSource(SeekableStream streamingMediaPlayer) {
        stream = streamingMediaPlayer;
    }

    @Override
    public void close() {
    }

    @Override
    public long getSize() {
        return -1;
    }

    @Override
    public int readAt(long targetPosition, byte[] buffer, int offset, int length) {
        if (length == 0)
            return 0;
        if (targetPosition < 0)
            return -1;
        try {
            long currentPosition = position;
            SeekableStream streammedPlayer = stream;
            if (currentPosition != targetPosition) {
                // With position 100 and 50 bytes available, a request at 150 or later returns -1
                // instead of seeking.
                if (currentPosition >= 0L && targetPosition >= currentPosition + streammedPlayer.input.available())
                    return -1;
                streammedPlayer.seek(targetPosition);
                position = targetPosition;
            }
            int bytesRead;
            // Each read is capped at the bytes currently available.
            if (length > streammedPlayer.input.available())
                length = streammedPlayer.input.available();

            if ((bytesRead = streammedPlayer.read(buffer, offset, length)) >= 0) {
                position += bytesRead;
                return bytesRead;
            }
        } catch (IOException e1) {
        }
        position = -1;
        return -1;
    }
}
