package unnamed;

/**
 * Базовый класс хранилищ.
 */
public abstract class BaseStorage {
}
