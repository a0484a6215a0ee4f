package zalnoLix.screen;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Class extension of Plain Document.
 *
 *
 *
 * <ul>
 * <li><code>typeField =0</code> - Free region.
 * <li><code>typeField =1</code> - no numbers [0 to 9].
 * <li><code>typeField =2</code> - only numbers [0 to 9].
 * <li><code>typeField =3</code> - numbers [0 to 9], comma [,] and the letter
 * "n".
 * <li><code>typeField =4</code> - ignored.
 * <li><code>typeField =5</code> - ignored.
 * </ul>
 *
 * <pre>
 *        JTextField text = new JTextField();
 *        text.setDocument(new ValidateText(10, 0));
 * </pre>
 *
 */
public class ValidateText extends PlainDocument {

	private int sizeMax;
	/**
	 * Type.
	 */
	private int typeField;

	/**
	 * The constructor takes the type first, then the size.
	 */
	public ValidateText(int type, int size) {

		typeField = type;
		sizeMax = size;

	}

	@Override
	public void insertString(int pos, String str, AttributeSet a) throws BadLocationException {

		if (str == null) {
			return;
		}

		String stringOld = getText(0, getLength());
		String stringNew = stringOld.substring(0, pos) + str + stringOld.substring(pos);

		// A size of 0 means there is no length limit; an insert that would go past sizeMax is
		// dropped completely, not cut short.
		if (sizeMax != 0 && stringNew.length() > sizeMax) {
			return;
		}

		boolean ok = true;
		// Every character is checked, so a pasted "1ab" is refused in type 2. Codes 48 to 57 are
		// the digits 0 to 9, 44 is ',' and 110 is 'n'.
		for (int i = 0; i < str.length(); i++) {

			int num = str.charAt(i);

			if (typeField == 1) {

				if (num >= 48 && num <= 57) {
					ok = false;
				}

			} else if (typeField == 2) {

				if (!(num >= 48 && num <= 57)) {
					ok = false;
				}

			} else if (typeField == 3) {

				if (num != 44 && !(num >= 48 && num <= 57) && num != 110) {
					ok = false;
				}

			} else if (typeField == 4) {

			} else if (typeField == 5) {

			}
		}

		if (ok) {
			super.insertString(pos, str, a);
		}

	}

}
