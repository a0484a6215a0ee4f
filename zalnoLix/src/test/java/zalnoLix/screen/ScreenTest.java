/*
 * Checks Swing helpers: text animation, fixed-width table columns, tray icon, file chooser, option
 * dialog, masks, word search, list filling and input filtering. Calls that open modal dialogs run
 * through Gui.async. The test thread then finds the dialog with Gui.window, answers it on the
 * event thread, and reads the Future with a 10-second timeout.
 */
package zalnoLix.screen;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Font;
import java.awt.Point;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.PlainDocument;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.jgoodies.animation.components.BasicTextLabel;

import testScreen.Gui;
import zalnoLix.exception.CommunityScreenException;

/** AnimationString, ColumnModelScreen, IconTray, JFileChooserCommunity, SupportScreen, ValidateText. */
class ScreenTest {

	/**
	 * JUnit injects a fresh temporary directory to hold the image file.
	 */
	@TempDir
	Path dir;

	final SupportScreen support = SupportScreen.getInstance();

	@Test
	void basicAnimationShowsTheTitle() throws Exception {
		AnimationString animation = new AnimationString(new Font("Dialog", Font.PLAIN, 12));
		animation.createAnimation(AnimationString.BASIC, 1000, 1000, 3, "basic title");
		BasicTextLabel label = (BasicTextLabel) animation.getAnimation();
		// The test polls at most 20 times 50 ms, about one second, for the animation to reach the
		// full title.
		for (int i = 0; i < 20 && !"basic title".equals(label.getText()); i++)
			Thread.sleep(50);
		assertEquals("basic title", label.getText());
	}

	@Test
	void columnModelFixesWidthsWrapsTextAndReadsValues() throws Exception {
		JTable table = new JTable(new DefaultTableModel(0, 3));
		ColumnModelScreen columns = new ColumnModelScreen(table);
		columns.createColumn("ID", "00", 3);
		columns.createColumn("Name", "01", 10);
		columns.createColumn("Type", "02", 4);
		int m = table.getFontMetrics(table.getFont()).stringWidth("M");
		// Widths are counted in characters: 10 times the pixel width of "M". Minimum and maximum
		// are equal, so the column cannot be resized.
		assertEquals(10 * m, table.getColumnModel().getColumn(1).getWidth());
		assertEquals(table.getColumnModel().getColumn(1).getMinWidth(), table.getColumnModel().getColumn(1).getMaxWidth());

		columns.addRow(false, new Object[] { 1, "Dollar", "usd" });
		columns.addRow(true, new Object[] { 2, "American Dollar Currency", "x" });
		// Wrapping splits text by the column's character count: "American Dollar Currency" becomes
		// 10 + 10 + 4 characters on three lines, and even a short "x" gets the html wrapper.
		assertEquals("<html>American D<br>ollar Curr<br>ency</html>", columns.getValueIndex(1, 1));
		assertEquals("<html>x</html>", columns.getValueIndex(1, 2));
		// Row height is 17 pixels per wrapped line, so three lines give 51.
		assertEquals(3 * 17, table.getRowHeight(1));
		assertEquals(List.of(1, "Dollar", "usd"), Arrays.asList(columns.getValueOfRow(0)));
		// The integer ID column stays unwrapped in both rows.
		assertEquals(List.of(1, 2), Arrays.asList(columns.getValueOfColumn(0)));
	}

	@Test
	void iconTrayShowsTheFrameAndOffersExit() throws Exception {
		JFrame frame = new JFrame();
		new IconTray(frame, "logo.png", "Sair", "Dica da bandeja");
		// The icon is found by its tooltip, so other icons already in the tray are ignored.
		TrayIcon icon = Arrays.stream(SystemTray.getSystemTray().getTrayIcons())
				.filter(i -> "Dica da bandeja".equals(i.getToolTip())).findFirst().get();
		assertEquals("Sair", icon.getPopupMenu().getItem(0).getLabel());
		// Firing the icon's action shows the frame.
		Gui.edt(() -> icon.getActionListeners()[0].actionPerformed(new ActionEvent(icon, ActionEvent.ACTION_PERFORMED, "")));
		assertTrue(frame.isVisible());
		// Removing the icon keeps a later run from finding a stale one.
		SystemTray.getSystemTray().remove(icon);
	}

	@Test
	void fileChooserFiltersPreviewsAndReturnsTheChoice() throws Exception {
		BufferedImage red = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
		red.getGraphics().fillRect(0, 0, 40, 20);
		File image = dir.resolve("red.png").toFile();
		ImageIO.write(red, "png", image);

		JFileChooserCommunity chooser = new JFileChooserCommunity();
		Future<File> chosen = Gui.async(() -> chooser.open(new String[] { ".txt", ".png" }));
		Gui.window(JDialog.class, d -> d.isAncestorOf(chooser));
		// Directories pass the filter, but notes.txt does not, so the active filter is the ".png"
		// one, the last added.
		assertTrue(chooser.getFileFilter().accept(image));
		assertTrue(chooser.getFileFilter().accept(dir.toFile()));
		assertFalse(chooser.getFileFilter().accept(new File("notes.txt")));
		// Exactly the two given extensions are added as filters, not counting the accept-all
		// filter.
		assertEquals(2, chooser.getChoosableFileFilters().length - (chooser.isAcceptAllFileFilterUsed() ? 1 : 0));

		Gui.edt(() -> chooser.setSelectedFile(image));
		BufferedImage preview = new BufferedImage(150, 150, BufferedImage.TYPE_INT_RGB);
		Gui.edt(() -> {
			chooser.getAccessory().setSize(150, 150);
			chooser.getAccessory().paint(preview.getGraphics());
		});
		// The alpha byte is masked off. The preview shows the image's pixels at the centre and
		// leaves black at y=10.
		assertEquals(0xffffff, preview.getRGB(75, 75) & 0xffffff);
		assertEquals(0, preview.getRGB(75, 10) & 0xffffff);
		Gui.edt(chooser::approveSelection);
		assertEquals(image, chosen.get(10, TimeUnit.SECONDS));

		Future<File> cancelled = Gui.async(() -> chooser.open(new String[] { ".png" }));
		Gui.window(JDialog.class, d -> d.isAncestorOf(chooser));
		Gui.edt(chooser::cancelSelection);
		// Cancelling makes open return null.
		assertNull(cancelled.get(10, TimeUnit.SECONDS));
	}

	@Test
	void optionDialogAnswersTrueForTheFirstOption() throws Exception {
		for (String answer : new String[] { "YES", "NO" }) {
			// The array holds both options, then the message, then the title. Only the first
			// option gives true.
			Future<Boolean> chosen = Gui.async(() -> support.openJOptionOption(new Object[] { "YES", "NO", "Continue?", "Question" }));
			JDialog dialog = Gui.window(JDialog.class, d -> "Question".equals(d.getTitle()));
			Gui.edt(Gui.button(dialog, answer)::doClick);
			assertEquals(answer.equals("YES"), chosen.get(10, TimeUnit.SECONDS));
		}
	}

	@Test
	void maskAndMoveScreen() throws Exception {
		JFormattedTextField field = new JFormattedTextField();
		support.maskTextField("##/##/####", "0123456789", field);
		assertEquals("  /  /    ", field.getText());
		field.setText("12/03/2020");
		// Text that breaks the mask is refused, and the earlier value remains.
		field.setText("ab/cd/2020");
		assertEquals("12/03/2020", field.getText());

		JFrame frame = new JFrame();
		support.moveScreen(frame, 30, 40);
		assertEquals(new Point(30, 40), frame.getLocation());
	}

	@Test
	void markWordSearchesBothWaysAndReportsAMissingWord() throws Exception {
		JTextArea area = new JTextArea("Olá mundo, olá de novo");
		area.setCaretPosition(0);
		support.markWordInTextArea(area, "mundo", "asc");
		assertEquals("mundo", area.getSelectedText());
		support.markWordInTextArea(area, "ola", "asc");
		// Matching ignores case and accents and continues after the current selection. "ola"
		// therefore skips "Olá" at 0 and finds "olá" at 11.
		assertEquals(11, area.getSelectionStart());

		area.setCaretPosition(0);
		support.markWordInTextArea(area, "o", "desc");
		// Searching "desc" from caret 0 wraps to the end and finds the last "o", at index 21.
		assertEquals(21, area.getSelectionStart());

		area.setCaretPosition(0);
		CommunityScreenException missing = assertThrows(CommunityScreenException.class,
				() -> support.markWordInTextArea(area, "casa", "asc"));
		assertEquals("Not finding this search...", missing.getMessage());
		area.setCaretPosition(5);
		assertThrows(CommunityScreenException.class, () -> support.markWordInTextArea(area, "casa", "desc"));

		JTextArea story = new JTextArea("O gato subiu no telhado. O gato desceu do telhado e o cão latiu.");
		story.setCaretPosition(story.getText().length());
		support.markWordInTextArea(story, "telhado", "desc");
		// From the end of the text, "desc" finds the second "telhado", at index 42.
		assertEquals(42, story.getSelectionStart());
		story.setCaretPosition(0);
		support.markWordInTextArea(story, "cão", "asc");
		assertEquals("cão", story.getSelectedText());
	}

	@Test
	void insertListTakesEachKindOfSourceAndInsertAllCopiesEveryItem() throws Exception {
		JList<Object> list = new JList<>(new DefaultListModel<>());
		JComboBox<String> combo = new JComboBox<>(new String[] { "aaa", "bbb" });
		combo.setSelectedIndex(1);
		JList<Object> other = new JList<>(new Object[] { "x", "y" });
		other.setSelectedIndex(0);
		support.insertList(combo, list);
		support.insertList(new JTextField("  texto  "), list);
		support.insertList(new JTextField("   "), list);
		support.insertList(other, list);
		support.insertList(new JList<>(new Object[] { "none" }), list);
		support.insertList(" palavra ", list);
		support.insertList(7, list);
		// A combo gives its selected item, and text fields and strings are trimmed. A blank field
		// or a list with no selection adds nothing, and other objects go in as they are.
		assertEquals("[bbb, texto, x, palavra, 7]", list.getModel().toString());

		JList<Object> all = new JList<>(new DefaultListModel<>());
		support.insertAllList(combo, all);
		support.insertAllList(other, all);
		// insertAllList copies every item of the source, not only the selection.
		assertEquals("[aaa, bbb, x, y]", all.getModel().toString());
	}

	/**
	 * Each insert is appended at the end, as typing would be, and the document's final text is
	 * returned.
	 */
	private static String typed(PlainDocument doc, String... inserts) throws Exception {
		for (String s : inserts)
			doc.insertString(doc.getLength(), s, null);
		return doc.getText(0, doc.getLength());
	}

	@Test
	void validateTextFiltersByTypeAndLength() throws Exception {
		assertEquals("a1,", typed(new ValidateText(0, 0), "a", "1", ","));
		assertEquals("a,", typed(new ValidateText(1, 0), "a", "1", ","));
		// The second argument limits the length and the first selects which characters are
		// allowed. A rejected insert such as "3a" is dropped whole.
		assertEquals("12", typed(new ValidateText(2, 0), "a", "1", "2", ",", "3a"));
		assertEquals("1,n", typed(new ValidateText(3, 0), "1", ",", "n", "x"));
		// With a limit of 3, "abcd" is refused whole rather than cut, and "d" is refused because
		// the text would reach 4 characters.
		assertEquals("abc", typed(new ValidateText(0, 3), "abcd", "abc", "d"));
	}
}
