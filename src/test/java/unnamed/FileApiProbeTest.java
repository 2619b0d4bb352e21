/*
 * Checks which file API FileApiProbe reports in apiKind: 1 when the JSR-75 classes are visible, 2
 * when only the Siemens FileConnection is, and 0 when neither is.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URL;
import java.net.URLClassLoader;

import org.junit.jupiter.api.Test;

class FileApiProbeTest {

	private static URL folderOf(Class type) {
		return type.getProtectionDomain().getCodeSource().getLocation();
	}

	/** Runs the probe loaded by a loader that sees only the given folders, not the JDK's class path. */
	private static int probeOver(URL[] folders) throws Exception {
		// The null parent hides the test class path, so the probe class loads afresh and sees only
		// the listed folders.
		try (URLClassLoader loader = new URLClassLoader(folders, null)) {
			Class probe = loader.loadClass("unnamed.FileApiProbe");
			probe.getConstructor().newInstance();
			return probe.getField("apiKind").getInt(null);
		}
	}

	@Test
	void jsr75WinsWhenBothApisArePresent() {
		new FileApiProbe();
		assertEquals(1, FileApiProbe.apiKind);
	}

	@Test
	void siemensOrNoneWithoutJsr75() throws Exception {
		URL main = folderOf(FileApiProbe.class);
		URL stubs = folderOf(com.siemens.mp.io.file.FileConnection.class);
		assertEquals(0, probeOver(new URL[] {main}));
		assertEquals(2, probeOver(new URL[] {main, stubs}));
	}
}
