/*
 * Checks how Print, PrintImpact and NotePad lay out sales, reports, registers and labels as
 * fixed-width text. Models are filled by reflection so that each text property holds a short known
 * value. Output is checked either directly from a PrintImpact buffer or from a file that Print
 * writes as its port. The NotePad test uses a file named LPT1 in the working directory as that
 * port.
 */
package zalnoLix.print;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.JMenuItem;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

import testScreen.Gui;
import zalnoLix.login.Screen;
import zalnoLix.print.impact.PrintImpact;
import zalnoLix.print.impact.PrintModelImpactLabel;
import zalnoLix.print.impact.PrintModelImpactReport;
import zalnoLix.print.impact.PrintModelImpactSale;
import zalnoLix.print.impact.PrintModelItemImpactReport;
import zalnoLix.print.impact.PrintModelItemImpactSale;

/** NotePad, Print and PrintImpact. */
class PrintTest {

	final Print print = Print.getInstance();

	/** Sets every text property to the first letters of its name. */
	private static <T> T filled(T model) throws Exception {
		// Takes each public setter whose first parameter is a String and passes it three letters
		// taken after "set". For example, setTitle receives "Tit" and setDocument receives "Doc".
		for (Method m : model.getClass().getMethods())
			if (m.getName().startsWith("set") && m.getParameterTypes()[0] == String.class)
				m.invoke(model, m.getName().substring(3, 6));
		return model;
	}

	private PrintModelImpactSale sale() throws Exception {
		PrintModelImpactSale sale = filled(new PrintModelImpactSale());
		// The title is set after filling, so it replaces the reflected "Tit".
		sale.setBorderLeft(2);
		sale.setBorderTop(1);
		sale.setTitle("ACME");
		for (int i = 0; i < 2; i++)
			sale.getListItem().add(filled(new PrintModelItemImpactSale()));
		return sale;
	}

	private static JMenuItem item(NotePad pad, String text) {
		return Gui.find(pad.getJMenuBar(), JMenuItem.class, i -> text.equals(i.getText()));
	}

	@Test
	void notePadPrintsItsTextToTheImpactPortAndExits() throws Exception {
		// Removing LPT1 first means the file read back holds only this print.
		Files.deleteIfExists(Path.of("LPT1"));
		NotePad pad = new NotePad(null, false);
		pad.setTextArea("linha 1");
		pad.setTextArea("linha 2");
		Gui.edt(() -> pad.setVisible(true));
		Gui.edt(item(pad, "Print")::doClick);
		// Each setTextArea call adds a line after a newline, so the port text starts with "\n".
		assertEquals("\nlinha 1\nlinha 2", Files.readString(Path.of("LPT1")));
		Gui.edt(item(pad, "Exit")::doClick);
		assertFalse(pad.isDisplayable());
	}

	@Test
	void saleIsFormattedToOneWidthAndWrittenToThePort() throws Exception {
		Path port = Files.createTempFile("port", ".txt");
		print.sendPrintImpactSale(sale(), false, port.toString());
		String text = Files.readString(port);
		// With visible false, the port file holds exactly the buffer that createBufferImpactSale
		// builds.
		assertEquals(PrintImpact.getInstance().createBufferImpactSale(sale()).toString(), text);

		String[] lines = text.split("\n");
		assertEquals("", lines[0]);
		// BorderLeft 2 gives the two leading spaces. The title is centered in 49 columns, followed
		// by the "Tit" and "Doc" fields.
		assertEquals("  |" + print.returnFormatString(49, "ACME", Print.CENTER) + "|Tit        Doc          |", lines[2]);
		int table = 0, blank = 0;
		for (String line : lines)
			if (line.startsWith("  |") || line.startsWith("  +")) {
				// Every table line is 78 characters wide: 2 border columns plus 76 of table.
				assertEquals(78, line.length(), line);
				table++;
				blank += line.equals("  |       |       |                                 |            |           |") ? 1 : 0;
			}
		// The table has 28 lines, and 13 of them are empty item rows, though the sale has only two
		// items.
		assertEquals(28, table);
		assertEquals(13, blank);
	}

	@Test
	void visibleSaleOpensNotePadWithTheBuffer() throws Exception {
		// The visible print runs in the background so that this thread can find and close the
		// NotePad. The later get confirms that the call finished.
		Future<Object> shown = Gui.async(() -> {
			print.sendPrintImpactSale(sale(), true, "unused");
			return null;
		});
		NotePad pad = Gui.window(NotePad.class, p -> true);
		assertEquals(PrintImpact.getInstance().createBufferImpactSale(sale()).toString(),
				Gui.find(pad, JTextArea.class, a -> true).getText());
		Gui.edt(item(pad, "Exit")::doClick);
		shown.get(10, TimeUnit.SECONDS);
	}

	@Test
	void registerListsEveryPropertyOfEachModel() throws Exception {
		Screen screen = new Screen();
		screen.setNameScreen("tela01");
		Path port = Files.createTempFile("port", ".txt");
		// The same screen is listed twice, so each of its properties should appear twice.
		print.sendPrintImpactRegister(List.of(screen, screen), false, port.toString());
		String text = Files.readString(port);
		assertTrue(text.contains("PRINT REGISTER"));
		// Property lines start with six spaces and are left-aligned in 73 columns, with the name
		// capitalized as in "NameScreen".
		assertTrue(text.contains("\n      " + print.returnFormatString(73, "NameScreen: tela01", Print.LEFT) + "\n"));
		// Splitting with limit -1 keeps trailing empty parts, so the part count minus one is the
		// number of occurrences. The Id is null because the screen was never saved.
		assertEquals(2, text.split("Id: null", -1).length - 1);
	}

	@Test
	void reportHasHeaderAndOneRowPerItem() throws Exception {
		PrintModelImpactReport report = filled(new PrintModelImpactReport());
		report.setBorderLeft(1);
		PrintModelItemImpactReport item = filled(new PrintModelItemImpactReport());
		report.getItem().add(item);
		report.getItem().add(item);
		String[] lines = PrintImpact.getInstance().createBufferImpactReport(report).toString().split("\n");
		assertEquals(" " + report.getTitle(), lines[0]);
		assertEquals(" " + report.getDateToday() + report.getSubTitle() + report.getDateDoc(), lines[2]);
		String row = "  |" + item.getValueHeader1() + "|" + item.getValueHeader2() + "|" + item.getValueHeader3() + "|"
				+ item.getValueHeader4() + "|" + item.getValueHeader5() + "|" + item.getValueHeader6() + "|";
		assertEquals(row, lines[10]);
		assertEquals(row, lines[11]);
		assertEquals(13, lines.length);
	}

	@Test
	void labelsFillThePageFromTheStartPosition() throws Exception {
		// The page is 2 cells across and 2 rows down, with cells 8 wide, a 1-column gap, a 2-space
		// margin and 1 line up top. So row one reads "  " + "Nome 1  " + " " + "Nome 2  ", one
		// blank line follows, and "Nome 3" starts the next row.
		List<PrintModelImpactLabel> labels = labels(3, "Nome ", "Rua ", "Cidade ", 1, 2, 2, 8, 1);
		String fromStart = PrintImpact.getInstance().createBufferImpactLabels(labels, 0, 0).toString();
		assertTrue(fromStart.startsWith("\n  Nome 1   Nome 2  \n  Rua 1    Rua 2   \n  Cidade 1 Cidade 2\n\n"
				+ "  Nome 3   \n  Rua 3    \n  Cidade 3 \n"), fromStart);

		// Starting at column 1 leaves the first cell as spaces, so label 1 takes the second column
		// and labels 2 and 3 move to the next row.
		String secondColumn = PrintImpact.getInstance().createBufferImpactLabels(labels, 0, 1).toString();
		assertTrue(secondColumn.startsWith("\n           Nome 1   \n           Rua 1    \n           Cidade 1 \n\n"
				+ "  Nome 2   Nome 3  \n"), secondColumn);

		// Starting at row 1 gives 1 top line, 3 blank cell lines and 1 gap line, hence five
		// newlines before "  Nome 1".
		String secondRow = PrintImpact.getInstance().createBufferImpactLabels(labels.subList(0, 1), 1, 0).toString();
		assertTrue(secondRow.startsWith("\n\n\n\n\n  Nome 1   \n"), secondRow);

		// 3 rows of 2 cells, 12 wide, gaps 2 across and 1 down, margins 2 up and 3 left: rows at lines 2, 6, 10
		List<PrintModelImpactLabel> sheet = labels(5, "Name", "Street", "City", 2, 3, 3, 12, 2);
		String laterStart = PrintImpact.getInstance().createBufferImpactLabels(sheet, 1, 1).toString();
		assertEquals("6:17 8:17 10:3 10:17 14:3 15:3 16:3 14:17", at(laterStart, "Name1", "City1", "Name2", "Name3",
				"Name4", "Street4", "City4", "Name5"), laterStart);

		// Taller cells put rows at 2, 8 (2+5+1) and 14. The third text line still sits on each
		// cell's third line.
		for (PrintModelImpactLabel label : sheet)
			label.setCellTotalLines(5);
		String tallerCells = PrintImpact.getInstance().createBufferImpactLabels(sheet, 0, 0).toString();
		assertEquals("2:3 2:17 8:3 8:17 14:3 16:3", at(tallerCells, "Name1", "Name2", "Name3", "Name4", "Name5", "City5"),
				tallerCells);
	}

	/**
	 * Labels numbered from 1 after each line's prefix, on a page 2 cells across and pageLines down; cells 3 lines
	 * tall with 1 line between them.
	 */
	private static List<PrintModelImpactLabel> labels(int count, String first, String second, String third, float spaceUp,
			float spaceLeft, int pageLines, float cellColumns, float betweenSide) {
		List<PrintModelImpactLabel> labels = new ArrayList<>();
		for (int i = 1; i <= count; i++) {
			PrintModelImpactLabel label = new PrintModelImpactLabel();
			label.setFirstLine(first + i);
			label.setSecondLine(second + i);
			label.setThirdLine(third + i);
			label.setPageSpaceUp(spaceUp);
			label.setPageSpaceLeft(spaceLeft);
			label.setPageTotalColumns(2);
			label.setPageTotalLines(pageLines);
			label.setCellTotalColumns(cellColumns);
			label.setCellTotalLines(3);
			label.setCellBetweenSide(betweenSide);
			label.setCellBetweenDown(1);
			labels.add(label);
		}
		return labels;
	}

	/** Where each text starts in the printout, as line:column. */
	private static String at(String printout, String... texts) {
		List<String> places = new ArrayList<>();
		for (String text : texts) {
			if (!printout.contains(text)) {
				// A marker keeps each position in step with its text and shows up in the failure
				// message.
				places.add("missing");
				continue;
			}
			String before = printout.substring(0, printout.indexOf(text));
			places.add(before.split("\n", -1).length - 1 + ":" + (before.length() - before.lastIndexOf('\n') - 1));
		}
		return String.join(" ", places);
	}

	@Test
	void formatHelpersPadAndCut() throws Exception {
		assertEquals("  ab  ", print.returnFormatString(6, "ab", Print.CENTER));
		// With an odd amount of padding, the extra space goes to the right: 7 columns around "ab"
		// give 2 spaces on the left and 3 on the right.
		assertEquals("  ab   ", print.returnFormatString(7, "ab", Print.CENTER));
		assertEquals("    ab", print.returnFormatString(6, "ab", Print.RIGHT));
		assertEquals("     ab", print.returnFormatString(7, "ab", Print.RIGHT));
		assertEquals("ab     ", print.returnFormatString(7, "ab", Print.LEFT));
		assertEquals("abcd", print.returnFormatString(4, "abcd", Print.LEFT));
		// Text longer than the width is cut to exactly that width.
		assertEquals(4, print.returnFormatString(4, "abcdefg", Print.LEFT).length());
		assertEquals("   ", print.createSpaces(3));
		assertEquals("\n\n", print.createLines(2));
	}
}
