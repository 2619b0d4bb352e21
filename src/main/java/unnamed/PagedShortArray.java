package unnamed;

/**
 * Массив коротких целых чисел, разбитый на части.
 *
 * <br>Память под часть выделяется только при записи в неё ненулевого значения.
 */
public final class PagedShortArray extends BaseStorage implements StorageContract {

	/** Части массива (null - часть ещё не выделена) */
	private final short[][] pages;
	/** Размер первых частей */
	private int pageSize = 500;
	/** Размер последней части */
	private final int lastPageSize;
	/** Количество частей */
	private final int pageCount;
	/** Длина хранимой последовательности данных */
	private int length;
	/** Размер реально выделенной для массива памяти (выделяется только по мере обращения к элементам) */
	private int allocatedSize;

	/**
	 * Базовый конструктор - записываемый массив
	 *
	 * @param length длина массива
	 * @param requestedPageSize размер части массива (массива коротких целых чисел).
	 * @param dataName имя массива - игнорируется
	 */
	public PagedShortArray(int length, int requestedPageSize, String dataName) {

		this.pageSize = requestedPageSize;
		this.length = length;

		// A non-positive page size falls back to 100.
		if (this.pageSize <= 0) {
			pageSize = 100;
		}
		// The page size never exceeds the length (nor falls below 1), so a short array is one page of
		// exactly its length.
		pageSize = Math.min(this.pageSize, Math.max(length, 1));

		if (this.length >= 0) {
			int count = this.length / this.pageSize;

			// Example: length 1234, page size 500 gives 2 full pages plus a last page of 234, so 3
			// pages.
			this.lastPageSize = this.length - (count * this.pageSize);
			if (lastPageSize > 0) {
				count++;
			}
			this.pageCount = count;

			pages = new short [this.pageCount][];
		} else {
			pages = null;
			pageCount =0;
			lastPageSize = 0;

		}

	}

	/** {@inheritDoc} */
	public final void storeAt(int i, short v) {

		// номер части, хранящей элемент
		int pageIndex = i / pageSize;

		if (pages[pageIndex] == null) {
			if (v!=0) { // под нулевые значения память не выделяется
				int newArrLen;
				// Only the last page is shorter, and only when the length is not a multiple of the
				// page size.
				if (pageIndex != pages.length - 1 || lastPageSize <= 0) {
					newArrLen = pageSize;
				} else {
					newArrLen = lastPageSize;
				}
				pages[pageIndex] = new short[newArrLen];
				allocatedSize+=newArrLen;
			}
		}

		// Writing zero to a page not yet allocated is skipped, since reads of it already return 0.
		if (pages[pageIndex] != null) {
			pages[pageIndex][i % pageSize] = v;
		}
	}

	/** {@inheritDoc} */
	public final short loadAt(int i) {
		// номер части, хранящей элемент
		int pageIndex = i / pageSize;

		final int innerIndex = i % pageSize; // номер элемента внутри части
		return (pages[pageIndex] == null) ? 0 : pages[pageIndex][innerIndex];
	}
}
