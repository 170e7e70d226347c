/*
 * Encoder that also reports an encode strategy chosen from the given options.
 */
package image.codec;

public interface SizedEncoder extends Encoder {

  int getEncodeStrategy(Options options);
}
