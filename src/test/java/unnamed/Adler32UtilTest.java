/*
 * Checks Adler32Util against a known text checksum and against java.util.zip.Adler32 over seeded
 * random data, both for direct arrays and through ByteSource. The chained test passes the first
 * call's result as the second call's starting value, so splitting at 7001 bytes must give the
 * one-pass sum.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.Adler32;

import org.junit.jupiter.api.Test;

class Adler32UtilTest {

	private static byte[] randomBytes(int length) {
		byte[] data = new byte[length];
		// The fixed seed 42 makes every run produce the same bytes.
		new Random(42).nextBytes(data);
		return data;
	}

	private static long zipAdler32(byte[] data) {
		Adler32 zip = new Adler32();
		zip.update(data);
		return zip.getValue();
	}

	@Test
	void adler32OfText() {
		byte[] data = "Wikipedia".getBytes(StandardCharsets.US_ASCII);
		assertEquals(0x11E60398L, Adler32Util.adler32(1, data, 0, data.length));
	}

	@Test
	void adler32SourceReadsThroughByteSource() {
		final byte[] data = randomBytes(6000);
		ByteSource source = new ByteSource() {
			public byte byteAt(int index) {
				return data[index];
			}
		};
		assertEquals(zipAdler32(data), Adler32Util.adler32Source(1, source, 0, data.length));
	}

	@Test
	void adler32MatchesZipOverLongAndChainedBlocks() {
		byte[] data = randomBytes(12000);
		long expected = zipAdler32(data);
		assertEquals(expected, Adler32Util.adler32(1, data, 0, data.length));
		long first = Adler32Util.adler32(1, data, 0, 7001);
		assertEquals(expected, Adler32Util.adler32(first, data, 7001, data.length - 7001));
	}

	@Test
	void nullBufferGivesStartingValue() {
		// A null buffer or source gives 1 whatever starting value is passed.
		assertEquals(1, Adler32Util.adler32(12345, null, 0, 10));
		assertEquals(1, Adler32Util.adler32Source(12345, null, 0, 10));
	}
}
