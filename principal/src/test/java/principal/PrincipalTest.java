/*
 * Runs four groups of checks on the principal classes. Estudos is launched as a separate JVM in a
 * temporary directory, to confirm that its file stays until a line arrives on stdin. The tray
 * icon's exit item is driven through its confirmation dialog. Strings are typed into a ValidaDoc
 * to check filtering by type and the length cap. Validacao's document checks and its number and
 * date formatting are compared with fixed expected strings.
 */
package principal;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.MenuItem;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import javax.swing.JDialog;
import javax.swing.text.PlainDocument;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import testScreen.Gui;

/** Estudos, TrayIconManager, ValidaDoc, Validacao. */
class PrincipalTest {

	/**
	 * A fresh directory for each test; it is the child process's working directory, so the
	 * teste*.txt file appears where the test can list it.
	 */
	@TempDir
	Path dir;

	@Test
	void estudosKeepsItsFileUntilALineIsRead() throws Exception {
		// Starts the running JVM's own java binary with the test classpath, so Estudos runs as a
		// main program in its own process, with stdin left as a pipe the test writes to.
		Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), "principal.Estudos").directory(dir.toFile()).start();
		Path file = null;
		// Polls up to 200 times at 50 ms (about 10 s) until a name matching teste*.txt shows up;
		// if none does, file stays null and the read below fails.
		for (int i = 0; i < 200 && file == null; i++, Thread.sleep(50))
			try (Stream<Path> files = Files.list(dir)) {
				file = files.filter(f -> f.getFileName().toString().matches("teste.*\\.txt")).findFirst().orElse(null);
			}
		// Gives the child time to finish writing before the content is read.
		Thread.sleep(300);
		assertEquals("Arquivo de Códigos", Files.readString(file, StandardCharsets.UTF_8));
		// The process still being alive shows it is waiting for input rather than finished.
		assertTrue(process.isAlive());

		// Sends the line the child waits for; the flush pushes it through the buffered pipe, and
		// without it the child may never see the line.
		process.getOutputStream().write("fim\n".getBytes());
		process.getOutputStream().flush();
		// The child must exit within 10 s of reading the line, and its file must be gone by then.
		assertTrue(process.waitFor(10, TimeUnit.SECONDS));
		assertFalse(Files.exists(file));
	}

	@Test
	void trayIconAsksBeforeExiting() throws Exception {
		// Registers the icon; it is then picked out by its tooltip prefix, so other icons already
		// in the tray do not interfere.
		TrayIconManager.setTrayIcon();
		TrayIcon icon = Arrays.stream(SystemTray.getSystemTray().getTrayIcons())
				.filter(i -> i.getToolTip().startsWith("Acme")).findFirst().get();
		// The test expects item 0 of the popup to be the exit entry.
		MenuItem exit = icon.getPopupMenu().getItem(0);
		assertEquals("Acme Soft - Encerrar Aplicativo", exit.getLabel());

		// The listener blocks inside a modal confirmation dialog, so it runs off the test thread;
		// calling it here directly would hang the test.
		Future<Object> asked = Gui.async(() -> {
			exit.getActionListeners()[0].actionPerformed(new ActionEvent(exit, ActionEvent.ACTION_PERFORMED, ""));
			return null;
		});
		// Waits for the showing dialog whose title starts with Confirmação and presses its button
		// labelled " Cancelar", leading space included, on the event thread.
		JDialog dialog = Gui.window(JDialog.class, d -> d.getTitle().startsWith("Confirmação"));
		Gui.edt(Gui.button(dialog, " Cancelar")::doClick);
		// After cancel the listener must return within 10 s; a timeout or an exception from it
		// fails the test.
		asked.get(10, TimeUnit.SECONDS);
	}

	/**
	 * Builds a ValidaDoc for the given type and size, appends each insert at the end as typing
	 * would, and returns the final text, so refused inserts simply leave no trace.
	 */
	private static String typed(int type, int size, String... inserts) throws Exception {
		PlainDocument doc = new ValidaDoc(type, size);
		for (String s : inserts)
			doc.insertString(doc.getLength(), s, null);
		return doc.getText(0, doc.getLength());
	}

	@Test
	void validaDocFiltersByTypeAndLength() throws Exception {
		// Each case lists what survives. For type 2, "a", "," and the mixed "3a" are all dropped,
		// leaving 12. For type 3, only the slash survives among the symbols. With size 3, the
		// inserts abcd, abc and d end as just abc.
		assertEquals("a1'", typed(0, 0, "a", "1", "'"));
		assertEquals("a ", typed(1, 0, "a", "1", "\"", "'", " "));
		assertEquals("12", typed(2, 0, "1", "a", "2", ",", "3a"));
		assertEquals("1/2", typed(3, 0, "1", "/", "a", "-", ".", " ", "2"));
		assertEquals("a b", typed(4, 0, "a", "1", " ", "b", "-"));
		assertEquals("a1 ", typed(5, 0, "a", "1", " ", "-"));
		assertEquals("1,5.", typed(6, 0, "1", ",", "a", "5", "."));
		assertEquals("a1-", typed(10, 0, "a", "\"", "1", "'", "-"));
		assertEquals("abc", typed(0, 3, "abcd", "abc", "d"));
	}

	@Test
	void validacaoChecksDocumentsAndFormatsNumbersAndDates() throws Exception {
		// CPF check digits: 52998224725 passes, while changing its last digit, dropping one digit
		// or ending in a letter fails.
		assertTrue(Validacao.validaCpf("52998224725"));
		assertFalse(Validacao.validaCpf("52998224724"));
		assertFalse(Validacao.validaCpf("5299822472"));
		assertFalse(Validacao.validaCpf("5299822472a"));
		// The same for CNPJ: the valid 14 digits pass, while a wrong last digit or only 13 digits
		// fail.
		assertTrue(Validacao.validaCnpj("11222333000181"));
		assertFalse(Validacao.validaCnpj("11222333000182"));
		assertFalse(Validacao.validaCnpj("1122233300018"));

		// Reais keeps two decimals with a dot. validaNota turns the dot into a comma.
		// validaNotaUmaCasa drops the thousands dot and turns the comma into a dot. Null or empty
		// input maps to "", "0.0" or "0", depending on the method.
		assertEquals("1234.50", Validacao.Reais(1234.5));
		assertEquals("1,5", Validacao.validaNota("1.5"));
		assertEquals("", Validacao.validaNota(null));
		assertEquals("1234.5", Validacao.validaNotaUmaCasa("1.234,5"));
		assertEquals("0.0", Validacao.validaNotaUmaCasa(""));
		assertEquals("0", Validacao.validaIntegerVazio(null));
		assertEquals("12", Validacao.validaIntegerVazio("12"));
		assertEquals("", Validacao.validaString(""));
		assertEquals("a", Validacao.validaString("a"));

		// A fixed instant, read as day/month, so the expected strings below do not depend on
		// today.
		Date date = new SimpleDateFormat("dd/MM/yyyy HH:mm").parse("08/10/2015 09:05");
		assertEquals("08/10/2015", Validacao.data(date));
		assertEquals("09:05", Validacao.Hora(date));
		// validaData is strict: 31/02 gives null, while the leap day 29/02/2020 parses and formats
		// back unchanged.
		assertNull(Validacao.validaData("31/02/2020"));
		assertEquals("29/02/2020", Validacao.data(Validacao.validaData("29/02/2020")));
		// tipoData pads day and month to two digits and returns unparsable text as it came.
		assertEquals("05/03/2020", Validacao.tipoData("5/3/2020"));
		assertEquals("abc", Validacao.tipoData("abc"));
		// FormatDataGeral reads 3/7/2015 as month/day and writes 07/03/2015. With a time and the
		// yyyy-MM-dd pattern the expected output is 2015-03-07 00:00:00. A two-digit year comes
		// back unchanged.
		assertEquals("07/03/2015", Validacao.FormatDataGeral("3/7/2015", "MM/dd/yyyy"));
		assertEquals("2015-03-07 00:00:00", Validacao.FormatDataGeral("3/7/2015 10:00", "yyyy-MM-dd"));
		assertEquals("3/7/15", Validacao.FormatDataGeral("3/7/15", "MM/dd/yyyy"));
		// FormatData turns yyyy-MM-dd into dd/MM/yyyy and returns other text, empty included,
		// unchanged.
		assertEquals("08/10/2015", Validacao.FormatData("2015-10-08"));
		assertEquals("abc", Validacao.FormatData("abc"));
		assertEquals("", Validacao.FormatData(""));
		assertEquals("08/10/15", Validacao.FormatDataddMMyy("2015-10-08"));
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), Validacao.FormatDataHoje());
		// FormatDataDB keeps only a strictly valid dd/MM/yyyy; trailing characters or an
		// impossible day give "".
		assertEquals("08/10/2015", Validacao.FormatDataDB("08/10/2015"));
		assertEquals("", Validacao.FormatDataDB("08/10/2015x"));
		assertEquals("", Validacao.FormatDataDB("31/02/2015"));
		// FormatDataCompleta pads to dd/MM/yyyy and widens two-digit years: 15 becomes 2015 but 95
		// becomes 1995, while a lone 12 gives "".
		assertEquals("01/02/2015", Validacao.FormatDataCompleta("1/2/15"));
		assertEquals("01/02/1995", Validacao.FormatDataCompleta("1/2/95"));
		assertEquals("10/10/2015", Validacao.FormatDataCompleta("10/10/2015"));
		assertEquals("", Validacao.FormatDataCompleta("12"));
	}
}
