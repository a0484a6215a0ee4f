package zalnoLix.screen;

import zalnoLix.control.Convert;
import zalnoLix.exception.CommunityScreenException;

import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.MaskFormatter;

/**
 * Class methods for screens.
 *
 */
public class SupportScreen {

	/**
	 * Instance of class.
	 */
	private static SupportScreen support = new SupportScreen();

	/**
	 * Constructor impossible to instantiate out of class.
	 */
	private SupportScreen() {
	}

	/**
	 * Instant method getInstance.
	 *
	 * @return - returns the single instance of the class SupportScreen.
	 */
	public static SupportScreen getInstance() {
		return support;
	}

	/**
	 * Instant JOptionPane window and options windows appearing options << OPTION >>
	 * and << NOT >>.
	 *
	 * <ul>
	 * <li>window icon JOptionPane.QUESTION_MESSAGE.
	 * </ul>
	 *
	 * Example call this way screen:
	 *
	 * <pre>
	 * SupportScreen support = SupportScreen.getInstance ();
	 * support.openJOptionOption (new Object[] {&quot;YES&quot;, &quot;NO&quot;, &quot;Message Question&quot;, &quot;Title Window Option&quot;})
	 * </pre>
	 *
	 * @param attr - option one, option two, message that will be displayed in
	 *             the JOption window and window title
	 * @return - returns true if option one was chosen
	 */
	public boolean openJOptionOption(Object[] attr) throws Exception {

		Object[] options = { attr[0], attr[1] };

		// options[1] is the default button; closing the dialog returns -1, which counts as false.
		Integer choose = JOptionPane.showOptionDialog(null, (String) attr[2], (String) attr[3],
				JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[1]);

		if (choose == 0) {
			return true;
		}
		return false;

	}

	/**
	 * Method that allow apply a mask in JFormattedTextField component.
	 *
	 * <ul>
	 * <li>DATE: formatMask ("##/##/####"), strValidCharacters("0123456789").
	 * <li>CEP: formatMask ("#####-###"); strValidCharacters("0123456789").
	 * <li>PHONE: formatMask ("(##)####-####"); strValidCharacters("0123456789").
	 * </ul>
	 *
	 * Formats that can be used in the mask.
	 *
	 * <ul>
	 * <li>U- Capitalize.
	 * <li>L- Lowercase.
	 * <li>A- Any character or number required.
	 * <li>? - Any character or number optional.
	 * <li>* - Any character or number optional, even spaces.
	 * <li>H – Hexadecimal characters 0-9, a-f or A-F.
	 * <li># – numeric characters.
	 * </ul>
	 *
	 * @param formatMask       - mask that will be applied in the component
	 * @param charMask         - valid characters of the mask
	 * @param componentInstall - field to be masked
	 * @throws Exception
	 */
	public void maskTextField(String formatMask, String charMask, JFormattedTextField componentInstall) throws Exception

	{
		MaskFormatter mask = new MaskFormatter(formatMask);
		mask.setValidCharacters(charMask);
		mask.install(componentInstall);

	}

	/**
	 * Method for movement inserted in a screen coordinate system.
	 *
	 * <ul>
	 * <li>Screen class windows and JFrame JFrame class.
	 * </ul>
	 *
	 * Syntax type call
	 *
	 * <pre>
	 * SupportScreen support = SupportScreen.getInstance ();
	 * support.moveScreen (screen, x, y);
	 * </pre>
	 *
	 * @param screen - screen to move
	 * @param width  - axis X
	 * @param heigth - axis Y
	 * @throws Exception
	 */
	public void moveScreen(Window screen, double width, double heigth) throws Exception {

		Point p = new Point();
		p.setLocation(width, heigth);
		screen.setLocation(p);

	}

	/**
	 * Method of searching for a word in a JTextArea object.
	 *
	 * <ul>
	 * <li>desc (descending)
	 * <li>asc(ascending)
	 * </ul>
	 *
	 * @param textArea   - TextArea object to search
	 * @param wordSearch - Searched Term
	 * @param typeSearch - type search - (descending) - (ascending)
	 * @throws CommunityScreenException
	 */
	public void markWordInTextArea(JTextArea textArea, String wordSearch, String typeSearch)
			throws CommunityScreenException {

		// get text from textArea
		StringBuffer textSearch = new StringBuffer(textArea.getText());
		// start search in ... position caret
		int startedSearchIn = textArea.getCaretPosition();

		int start = 0, end = 0;
		// size of the word to be searched
		int sizeWord = wordSearch.length();
		// first letter of the word used as a reference
		char firstLetterWord = wordSearch.charAt(0);
		// loop counter
		int idxCont = startedSearchIn;
		// current character of the text
		char oneLetterText;
		String wordFoundText;
		int cont;

		// a descending search from the start of the text begins at its end
		if (typeSearch.trim().equalsIgnoreCase("desc")) {

			// Both 0 and 1 count as the start, so a descending search from either position, or from
			// the end of the text, begins at the last character.
			if (idxCont <= 0 || idxCont == 1 || idxCont >= textSearch.length()) {

				// start from the last character of the text
				idxCont = textSearch.length() - 1;
			}

		}

		// the search ends at either end of the text; a word not present is reported below
		while (idxCont >= 0 && idxCont < textSearch.length()) {

			oneLetterText = textSearch.charAt(idxCont);
			wordFoundText = "";

			// compare if the word is equal to word typed in question
			if (oneLetterText == firstLetterWord) {

				cont = 0;

				for (int y = idxCont; y < (textSearch.length()); y++) {

					// buffer to the size of the search is informed
					cont = cont + 1;
					wordFoundText = wordFoundText + textSearch.charAt(y);

					// correspond to the size of the search break
					if (cont == sizeWord) {

						break;

					}

				}

			}

			// text without accents
			wordFoundText = Convert.getInstance().stripAccents(wordFoundText);

			// if found get starting point
			if (wordFoundText.trim().equalsIgnoreCase(Convert.getInstance().stripAccents(wordSearch.trim()))) {

				// search the starting point
				start = idxCont;
				// end of the word
				end = idxCont + sizeWord;
				break;

			}

			if (typeSearch.trim().equalsIgnoreCase("desc")) {

				// redo
				idxCont = idxCont - 1;

			} else {

				// redo
				idxCont = idxCont + 1;

			}

		}

		// nothing selected: clear the selection and report it
		if (start == 0 && end == 0) {

			// back to the beginning of the text
			textArea.requestFocus();
			textArea.select(0, 0);

			startedSearchIn = 0;
			throw new CommunityScreenException("Not finding this search...");

		}

		textArea.requestFocus();
		// back to the beginning of the word
		textArea.setCaretPosition(start);
		// select the word
		textArea.select(start, end);

	}

	public void insertList(Object comp, JList list) {

		// The list's model must be a DefaultListModel, or this cast throws ClassCastException.
		DefaultListModel model = (DefaultListModel) list.getModel();

		if (comp instanceof JComboBox) {

			JComboBox box = (JComboBox) comp;
			Object ob = box.getSelectedItem();
			if (ob != null) {
				model.addElement(ob);
			}

		} else if (comp instanceof JTextField || comp instanceof JFormattedTextField) {

			// JFormattedTextField extends JTextField, so this cast covers both branches.
			JTextField txt = (JTextField) comp;
			String ob = txt.getText();

			if (ob != null) {

				ob = ob.trim();
				if (ob.length() > 0) {
					model.addElement(ob);
				}

			}

		} else if (comp instanceof JList) {

			JList listTwo = (JList) comp;
			Object ob = listTwo.getSelectedValue();
			if (ob != null) {
				model.addElement(ob);
			}

		} else if (comp instanceof String) {

			String ob = (String) comp;

			if (ob != null) {

				ob = ob.trim();

				if (ob.length() > 0) {
					model.addElement(ob);
				}

			}

		} else if (comp instanceof Number) {

			if (comp != null) {
				model.addElement(comp);
			}

		}
	}

	public void insertAllList(JComponent comp, JList list) {

		DefaultListModel model = (DefaultListModel) list.getModel();

		if (comp instanceof JComboBox) {

			JComboBox box = (JComboBox) comp;

			for (int x = 0; x < box.getItemCount(); x++) {

				Object ob = box.getModel().getElementAt(x);
				if (ob != null) {
					model.addElement(ob);
				}

			}

		} else if (comp instanceof JList) {

			JList listTwo = (JList) comp;

			for (int x = 0; x < listTwo.getModel().getSize(); x++) {

				Object ob = listTwo.getModel().getElementAt(x);
				if (ob != null) {
					model.addElement(ob);
				}

			}

		}

	}

	@SuppressWarnings("rawtypes")
	public void tooltipRemoveInList(MouseEvent evt, final JList list) {

		try {

			if (evt.getButton() == MouseEvent.BUTTON3) {

				ActionListener removerListener = new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {

						if (!list.isSelectionEmpty()) {
							((DefaultListModel) list.getModel()).remove(list.getSelectedIndex());
						}

					}

				};

				JPopupMenu popup = new JPopupMenu();
				JMenuItem item = new JMenuItem("Delete");
				item.addActionListener(removerListener);
				item.setIcon(new ImageIcon(getClass().getResource("/zalnoLix/images/icons/trash_mini.png")));
				popup.add(item);

				// Each right-click adds another popup to the list.
				list.add(popup);

				// select the row under the mouse unless it is already the selected one
				if (list.isSelectionEmpty() || !list.isSelectionEmpty()
						&& list.locationToIndex(evt.getPoint()) != list.getSelectedIndex()) {

					list.setSelectedIndex(list.locationToIndex(evt.getPoint()));

				}

				popup.show(evt.getComponent(), evt.getX(), evt.getY());

			}

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

}
