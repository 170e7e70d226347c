package image.codec;

import java.io.File;

/**
 * Writes data to a file under per-call options and returns a boolean result.
 */
public interface Encoder {

    /**
     * Writes the given data to the given file.
     *
     * @param data     The data to write.
     * @param file     The File to write the data to.
     * @param options  The set of options to apply to the encoder.
     */
    boolean encode(Object data, File file, Options options);
}
