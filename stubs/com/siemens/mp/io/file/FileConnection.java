/*
 * Stand-in for the Siemens phones' own file API, which no registry serves. It is empty:
 * FileApiProbe only loads the class and calls none of its members.
 */
package com.siemens.mp.io.file;

/**
 * Соединение с файлом (заглушка).
 */
public interface FileConnection {
}
