package unnamed;

/**
 * Источник байтов, из которого читаются данные для контрольной суммы.
 */
public interface ByteSource {

	/**
	 * Чтение байта
	 *
	 * @param index номер байта
	 * @return байт с этим номером
	 */
	byte byteAt(int index);
}
