package unnamed;

/**
 * Утилита для вычисления контрольной суммы Adler32.
 */
public final class Adler32Util {

	/**
	 * Вычисление контрольной суммы Adler32 для блока данных
	 *
	 * @param adler контрольная сумма из предыдущего блока данных
	 * @param buffer данные из текущего блока данных
	 * @param offset смещение относительно начала данных в блоке
	 * @param length длина блока данных
	 * @return контрольная сумма
	 */
	public static long adler32(long adler, byte[] buffer, int offset, int length) {
		// A null buffer yields 1, the Adler-32 starting value, whatever checksum was passed in.
		if (buffer == null) {
			return 1;
		}

		// Split the previous checksum: low 16 bits are sum a, high 16 bits are sum b. Starting
		// from 1 gives a=1, b=0.
		long a = adler & 0xffff;
		long b = (adler >> 16) & 0xffff;

		while (length > 0) {
			int end;
			// 5552 is the well-known zlib bound: the longest run of bytes before b could pass 32
			// bits, so both sums are reduced at least that often.
			if (length >= 5552) {
				end = 5552;
			} else {
				end = length;
			}
			length -= end;
			// по 16 байт за итерацию, для быстродействия
			while (end >= 16) {
				a += (buffer[offset++] & 0xff);
				b += a;
				a += (buffer[offset++] & 0xff);
				b += a;
				a += (buffer[offset++] & 0xff);
				b += a;
				a += (buffer[offset++] & 0xff);
				b += a;
				a += (buffer[offset++] & 0xff);
				b += a;
				a += (buffer[offset++] & 0xff);
				b += a;
				a += (buffer[offset++] & 0xff);
				b += a;
				a += (buffer[offset++] & 0xff);
				b += a;
				a += (buffer[offset++] & 0xff);
				b += a;
				a += (buffer[offset++] & 0xff);
				b += a;
				a += (buffer[offset++] & 0xff);
				b += a;
				a += (buffer[offset++] & 0xff);
				b += a;
				a += (buffer[offset++] & 0xff);
				b += a;
				a += (buffer[offset++] & 0xff);
				b += a;
				a += (buffer[offset++] & 0xff);
				b += a;
				a += (buffer[offset++] & 0xff);
				b += a;
				end -= 16;
			}
			if (end != 0) {
				do {
					a += (buffer[offset++] & 0xff);
					b += a;
				} while (--end != 0);
			}
			// 65521 is the largest prime below 2^16; reducing here keeps both sums under 16 bits
			// before the next block.
			a %= 65521;
			b %= 65521;
		}
		// Example: from adler=1 with one byte 0x61, a=b=98, result 0x00620062. A length of zero or
		// less returns the input checksum unchanged.
		return (b << 16) | a;
	}

	/**
	 * Вычисление контрольной суммы Adler32 для блока данных
	 *
	 * @param adler контрольная сумма из предыдущего блока данных
	 * @param buffer данные из текущего блока данных
	 * @param offset смещение относительно начала данных в блоке
	 * @param length длина блока данных
	 * @return контрольная сумма
	 */
	public static long adler32Source(long adler, ByteSource buffer, int offset, int length) {
		if (buffer == null) {
			return 1;
		}

		long a = adler & 0xffff;
		long b = (adler >> 16) & 0xffff;

		// Same algorithm as adler32, reading bytes through byteAt instead of an array.
		while (length > 0) {
			int end;
			if (length >= 5552) {
				end = 5552;
			} else {
				end = length;
			}
			length -= end;
			// по 16 байт за итерацию, для быстродействия
			while (end >= 16) {
				a += (buffer.byteAt(offset++) & 0xff);
				b += a;
				a += (buffer.byteAt(offset++) & 0xff);
				b += a;
				a += (buffer.byteAt(offset++) & 0xff);
				b += a;
				a += (buffer.byteAt(offset++) & 0xff);
				b += a;
				a += (buffer.byteAt(offset++) & 0xff);
				b += a;
				a += (buffer.byteAt(offset++) & 0xff);
				b += a;
				a += (buffer.byteAt(offset++) & 0xff);
				b += a;
				a += (buffer.byteAt(offset++) & 0xff);
				b += a;
				a += (buffer.byteAt(offset++) & 0xff);
				b += a;
				a += (buffer.byteAt(offset++) & 0xff);
				b += a;
				a += (buffer.byteAt(offset++) & 0xff);
				b += a;
				a += (buffer.byteAt(offset++) & 0xff);
				b += a;
				a += (buffer.byteAt(offset++) & 0xff);
				b += a;
				a += (buffer.byteAt(offset++) & 0xff);
				b += a;
				a += (buffer.byteAt(offset++) & 0xff);
				b += a;
				a += (buffer.byteAt(offset++) & 0xff);
				b += a;
				end -= 16;
			}
			if (end != 0) {
				do {
					a += (buffer.byteAt(offset++) & 0xff);
					b += a;
				} while (--end != 0);
			}
			a %= 65521;
			b %= 65521;
		}

		return (b << 16) | a;
	}
}
