/*
 * Exercises the control utilities. It covers Convert's number parsing with commas, its
 * letter-to-digit mapping and accent stripping, and ManagerLog's appending and cleaning at a
 * chosen path. It also covers ManagerProperties lookups, a ManagerXML round trip of a login with
 * its role and screens, SearchFile's recursive search by extension, and ValidationBeans' refusal
 * messages. Files go to a temporary directory per test.
 */
package zalnoLix.control;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import zalnoLix.exception.CommunityConvertException;
import zalnoLix.exception.CommunityFieldsException;
import zalnoLix.login.Login;
import zalnoLix.login.Role;
import zalnoLix.login.Screen;

/** Convert, ManagerLog, ManagerProperties, ManagerXML, SearchFile, ValidationBeans. */
class ControlTest {

	@TempDir
	Path dir;

	@Test
	void convertParsesCommasLettersAndAccents() throws Exception {
		Convert convert = Convert.getInstance();
		// Brazilian and English grouping both give 1234.56; empty and null input give zero.
		assertEquals(1234.56, convert.parseDoubleCommas("1.234,56"));
		assertEquals(1234.56, convert.parseDoubleCommas("1,234.56"));
		assertEquals(0d, convert.parseDoubleCommas(""));
		assertEquals(2.5f, convert.parseFloatCommas("2,5"));
		assertEquals(0f, convert.parseFloatCommas(null));
		// The decimal sign follows the default locale, so either a dot or a comma is accepted.
		assertTrue(convert.parseStringCommas(1234.5).matches("1234[.,]50"));

		String letters = "ZABCDEFGHI";
		for (int n = 0; n < 10; n++)
			convert.setMappingLetter(letters.substring(n, n + 1), n);
		assertEquals(120.5, convert.parseLetterInNumber("abz,e"));
		// X was never mapped, so AX throws, and the message ends with the unmapped letter.
		CommunityConvertException error = assertThrows(CommunityConvertException.class, () -> convert.parseLetterInNumber("AX"));
		assertTrue(error.getMessage().endsWith("Past letter have not been mapped: X"));

		assertEquals("Acao e Ola", convert.stripAccents("Ação é Olá"));
		assertEquals("sem acento", convert.stripAccents("sem acento"));
		assertEquals(List.of("a", 1), convert.arrayToList(new Object[] { "a", 1 }));
	}

	@Test
	void managerLogWritesOneEntryPerCallToThePathInUse() throws Exception {
		ManagerLog log = ManagerLog.getInstance();
		Path file = dir.resolve("other.log");
		// The log moves to the temp file; each setMessage appends one entry with the ***ERROR
		// marker, the class, the method and the message.
		log.setPath(file.toString());
		log.setMessage("first", "zalnoLix.Test", "run");
		log.setMessage("second", "zalnoLix.Test", "run");
		log.setMessage("third", "zalnoLix.Test", "run");
		String text = Files.readString(file);
		// split with limit -1 keeps trailing empty pieces, so the piece count minus one equals the
		// number of markers, here 3.
		assertEquals(3, text.split("\\*\\*\\*ERROR", -1).length - 1, text);
		assertTrue(text.contains("***ERROR: zalnoLix.Test - run: third"));

		// cleanFile empties the file in place, so the next message leaves exactly one entry.
		log.cleanFile();
		assertEquals(0, Files.size(file));
		log.setMessage("after clean", "zalnoLix.Test", "run");
		assertEquals(1, Files.readString(file).split("\\*\\*\\*ERROR", -1).length - 1);
		// The path is used as given, with no .log appended, and the default logCommunity.log does
		// not receive the new entry.
		assertFalse(Files.exists(dir.resolve("other.log.log")));
		assertFalse(Files.readString(Path.of("logCommunity.log")).contains("after clean"));
	}

	@Test
	void managerPropertiesReadsTheFileGiven() throws Exception {
		Path file = Files.writeString(dir.resolve("conf.properties"), "server=localhost\nport=8080\n");
		// A missing key yields null.
		assertEquals("8080", ManagerProperties.getInstance(file.toString()).value("port"));
		assertNull(ManagerProperties.getInstance(file.toString()).value("missing"));
	}

	@Test
	void managerXmlRoundTripsTheProjectBeans() throws Exception {
		Screen screen = new Screen();
		screen.setNameScreen("tela01");
		Role role = new Role();
		role.setNameRole("admin");
		role.getListScreen().add(screen);
		Login login = new Login();
		login.setUserLogin("ana");
		login.setPasswdLogin("123");
		login.setRoleLogin(role);

		// The XML root is the full class name; reading it back restores the nested role and its
		// screen list, while an empty string reads back as "".
		String xml = ManagerXML.getInstance().createXML(login);
		assertTrue(xml.startsWith("<zalnoLix.login.Login>"));
		Login copy = (Login) ManagerXML.getInstance().createObject(xml);
		assertEquals("ana", copy.getUserLogin());
		assertEquals("123", copy.getPasswdLogin());
		assertEquals("admin", copy.getRoleLogin().getNameRole());
		assertEquals("tela01", copy.getRoleLogin().getListScreen().get(0).getNameScreen());
		assertEquals("", ManagerXML.getInstance().createObject(""));
	}

	@Test
	@Timeout(120)
	void searchFileFindsEveryFileWithTheExtensionsUnderTheRoots() throws Exception {
		// A nanoTime-based extension keeps other files from matching, since the search is given no
		// directory and covers the roots.
		String ext = ".l" + System.nanoTime();
		Path a = Files.createFile(dir.resolve("a" + ext));
		// B's name is upper-cased, so matching must ignore case; c only holds the extension before
		// .txt, so it must not match.
		Path b = Files.createFile(Files.createDirectories(dir.resolve("sub")).resolve("B" + ext.toUpperCase()));
		Files.createFile(dir.resolve("c" + ext + ".txt"));
		// A link back to the temp directory forms a cycle; the search must end and list a and B
		// once each, hence exactly two results.
		Files.createSymbolicLink(dir.resolve("sub").resolve("loop"), dir);
		List<File> found = new SearchFile().initSearch(new String[] { ext });
		assertEquals(2, found.size(), found.toString());
		assertTrue(found.containsAll(List.of(a.toFile(), b.toFile())));
	}

	@Test
	void validationBeansRefusesEmptyValuesAndNonPositiveNumbers() throws Exception {
		ValidationBeans v = ValidationBeans.getInstance();
		// Non-empty strings and positive numbers pass. Each refusal message starts with the class
		// and member names, and number messages end with a type letter: I, F, L or D.
		assertTrue(v.isValid("x", "C", "m"));
		assertTrue(v.isValid(1, "C", "m"));
		assertTrue(v.isValid(0.5d, "C", "m"));
		assertEquals("C - m == null", assertThrows(CommunityFieldsException.class, () -> v.isValid(null, "C", "m")).getMessage());
		assertEquals("C - m == ''", assertThrows(CommunityFieldsException.class, () -> v.isValid("", "C", "m")).getMessage());
		assertEquals("C - m == '<>-'", assertThrows(CommunityFieldsException.class, () -> v.isValid("<>-", "C", "m")).getMessage());
		assertEquals("C - m <= 0I", assertThrows(CommunityFieldsException.class, () -> v.isValid(0, "C", "m")).getMessage());
		assertEquals("C - m <= 0F", assertThrows(CommunityFieldsException.class, () -> v.isValid(-1f, "C", "m")).getMessage());
		assertEquals("C - m <= 0L", assertThrows(CommunityFieldsException.class, () -> v.isValid(0L, "C", "m")).getMessage());
		assertEquals("C - m <= 0D", assertThrows(CommunityFieldsException.class, () -> v.isValid(-2d, "C", "m")).getMessage());
	}
}
