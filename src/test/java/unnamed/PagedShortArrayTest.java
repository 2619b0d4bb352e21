/*
 * Checks that PagedShortArray allocates storage page by page, reading its private allocatedSize
 * field by reflection.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

class PagedShortArrayTest {

	private static int allocatedSize(PagedShortArray array) throws Exception {
		Field field = PagedShortArray.class.getDeclaredField("allocatedSize");
		field.setAccessible(true);
		return field.getInt(array);
	}

	@Test
	void allocatesPageOnlyOnNonZeroWrite() throws Exception {
		PagedShortArray array = new PagedShortArray(20, 10, "x");
		// Writing zero allocates nothing, and the write at 15 allocates only the second
		// ten-element page.
		array.storeAt(3, (short) 0);
		assertEquals(0, allocatedSize(array));
		array.storeAt(15, (short) -7);
		assertEquals(10, allocatedSize(array));
		assertEquals(-7, array.loadAt(15));
		assertEquals(0, array.loadAt(3));
		assertEquals(0, array.loadAt(14));
	}

	@Test
	void severalPagesWithShorterLastPage() throws Exception {
		PagedShortArray array = new PagedShortArray(10, 4, "x");
		for (int i = 0; i < 10; i++) {
			array.storeAt(i, (short) (i + 1));
		}
		for (int i = 0; i < 10; i++) {
			assertEquals(i + 1, array.loadAt(i));
		}
		// Pages of 4, 4 and 2 elements add up to the length of 10.
		assertEquals(10, allocatedSize(array));
	}

	@Test
	void pageSizeFallbackAndEmptyArray() throws Exception {
		PagedShortArray array = new PagedShortArray(250, 0, "x");
		array.storeAt(249, (short) 1);
		// With page size 0, the last page holds 50 elements and index 0 adds 100 more, as a
		// fallback page size of 100 gives.
		assertEquals(50, allocatedSize(array));
		array.storeAt(0, (short) 1);
		assertEquals(150, allocatedSize(array));

		assertEquals(0, allocatedSize(new PagedShortArray(0, 500, "x")));
	}
}
