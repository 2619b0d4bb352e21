package unnamed;

/**
 * Хранилище коротких целых чисел с доступом по номеру.
 */
public interface StorageContract {

	/**
	 * Запись элемента
	 *
	 * @param i номер элемента
	 * @param v значение
	 */
	void storeAt(int i, short v);

	/**
	 * Чтение элемента
	 *
	 * @param i номер элемента
	 * @return значение (0 - если не записывалось)
	 */
	short loadAt(int i);
}
