package unnamed;

/**
 * Вспомогательный класс для определения API работы с файлами, поддерживаемого телефоном.
 */
public final class FileApiProbe {

	/**
	 * Переключатель, показывающий какой из API для работы с файлами нашли на телефоне.
	 * Значение 0 - API не поддерживается, 1 - используется JSR-75,
	 * 2 - изобретение Сименса.
	 */
	public static int apiKind = 0;

	/**
	 * Создание
	 */
	public FileApiProbe() {
		// Reset first, so the field stays 0 when neither class loads.
		apiKind = 0;
		// проверяем JSR-75
		try {
			if (Class.forName("javax.microedition.io.file.FileConnection") != null) {
				apiKind = 1;
				// Return early so JSR-75 wins when both APIs are present.
				return;
			}
		} catch (ClassNotFoundException e) {
			// класса нет, идем дальше
		}
		// проверяем изобретение Сименса
		try {
			if (Class.forName("com.siemens.mp.io.file.FileConnection")
					!= null) {
				apiKind = 2;
			}
		} catch (ClassNotFoundException e) {
			// класса нет, имеем то, что есть...
		}
	}
}
