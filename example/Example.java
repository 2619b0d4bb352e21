/*
 * For each argument, copies its UTF-8 bytes into a paged short array and prints the text with two
 * Adler-32 values starting from 1: one over the byte array, one read back through a ByteSource, so
 * the two should match. Then it reports the detected file API kind.
 */
import java.io.UnsupportedEncodingException;

import unnamed.Adler32Util;
import unnamed.ByteSource;
import unnamed.FileApiProbe;
import unnamed.PagedShortArray;

/**
 * Пример: контрольные суммы текстов из командной строки и API файлов телефона.
 */
public class Example {

	public static void main(String[] args) throws UnsupportedEncodingException {
		for (int t = 0; t < args.length; t++) {
			byte[] bytes = args[t].getBytes("UTF-8");
			// байты текста в массив частей по 4 элемента
			final PagedShortArray array = new PagedShortArray(bytes.length, 4, "text");
			for (int i = 0; i < bytes.length; i++) {
				array.storeAt(i, bytes[i]);
			}
			ByteSource source = new ByteSource() {
				public byte byteAt(int index) {
					// The cast back to byte undoes the sign extension from storeAt, so negative
					// UTF-8 bytes read back unchanged.
					return (byte) array.loadAt(index);
				}
			};
			System.out.println("\"" + args[t] + "\" "
					+ Long.toHexString(Adler32Util.adler32(1, bytes, 0, bytes.length)) + " "
					+ Long.toHexString(Adler32Util.adler32Source(1, source, 0, bytes.length)));
		}
		new FileApiProbe();
		System.out.println("apiKind " + FileApiProbe.apiKind);
	}
}
