package zalnoLix.screen;

import java.awt.FontMetrics;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Class within the model of the JTable table using
 * <p>
 * Example:
 * <p>
 * - instantiated only ONE table because we override until methods.
 * <p>
 * - define the columns to the table, per column are defined in title size and
 * html language can be used to add a Combobox to the line
 * <p>
 * - and add the table lines.
 * <p>
 * Method of instantiation and defined table columns with this class.
 *
 * <pre>
 * ColumnModelScreen column = new ColumnModelScreen ( tbGridColumn );
 *
 * column.createColumn ( &quot;ID&quot;, &quot;00&quot;, 9 );
 * column.createColumn ( &quot;Cod&quot;, &quot;01&quot;, 3 );
 * column.createColumn ( &quot;Name&quot;, &quot;02&quot;, 100 );
 * column.createColumn ( &quot;Type&quot;, &quot;03&quot;, 6 );
 * </pre>
 * <p>
 * defining as True (resizable) will allow text automatically wordwrap
 *
 * <pre>
 * column.addRow ( true, new Object[]
 * {
 * new Integer ( 12 ), &quot;100&quot;, &quot;American Dollar&quot;, &quot;dolar&quot;
 * } );
 * </pre>
 * <p>
 * the method getValueIndex () will return the column value in the table line
 *
 * <pre>
 * Object value = column.getValueIndex ( row , column );
 * </pre>
 * <p>
 * getValueOfRow () using will return a vector with all the values of a given
 * row from the grid
 *
 * <pre>
 * Object[] value = column.getValueOfRow ( row );
 * </pre>
 * <p>
 * getValueOfColumn () using will return a vector with all the values of a given
 * column from the grid.
 *
 * <pre>
 * Object [ ] value = column.getValueOfColumn ( column );
 * </pre>
 *
 */
public class ColumnModelScreen extends DefaultTableColumnModel {

	private FontMetrics fm;

	/**
	 * Index of the next column to create.
	 */
	private int indx;

	/**
	 * Grid object.
	 */
	private JTable table;

	/**
	 * @param tab jtable class.
	 */
	public ColumnModelScreen(JTable tab) {

		table = tab;
		fm = table.getFontMetrics(table.getFont());

		// columns come from this model, not from the table model
		table.setAutoCreateColumnsFromModel(false);
		table.setColumnModel(this);

		// columns keep their fixed widths
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

	}

	/**
	 * Class that creates the column table to fit the size of the grid.
	 *
	 * @param title
	 * @param id
	 * @param size
	 */
	public void createColumn(String title, String id, int size) {

		// Width is the width of "M" times size, for example 7 px × 9 = 63 px, but never less than
		// the title plus one trailing space.
		int width = fm.stringWidth("M") * size;

		int widthTitle = fm.stringWidth(title + " ");
		if (width < widthTitle) {
			width = widthTitle;
		}

		// create columns
		TableColumn col = new TableColumn(indx++);

		// default renderers and header title
		col.setCellRenderer(null);
		col.setHeaderRenderer(null);
		col.setHeaderValue(title);

		// defining properties column
		col.setResizable(false);
		col.setIdentifier(id);

		// Preferred, max and min are all set to one value, which fixes the column width; with auto
		// resize turned off this makes the table scroll sideways.
		col.setPreferredWidth(width);
		col.setMaxWidth(width);
		col.setMinWidth(width);

		// add the column in the table
		this.addColumn(col);

	}

	/**
	 * Add column line table.
	 *
	 * @param resizable - wrap text values to the column width
	 * @param arr       - object line of table
	 */
	public void addRow(boolean resizable, Object[] arr) {

		DefaultTableModel model = (DefaultTableModel) table.getModel();

		if (resizable) {

			int cont = 0;

			for (int x = 0; x < arr.length; x++) {

				if (arr[x] instanceof String) {

					String con = (String) arr[x];
					con = con.trim();
					// This assumes column x of the column model matches array position x; it
					// throws if the row has more values than there are columns.
					TableColumn col = table.getColumnModel().getColumn(x);

					StringBuilder str = new StringBuilder();
					// This is the number of characters that fit in the column, measured in "M"
					// widths, and it is the wrap length used below.
					int width = col.getPreferredWidth() / fm.stringWidth("M");

					int length = con.length();
					int init = 0;
					int end = width;

					str.append("<html>");

					if (length > width) {

						// The text is split into chunks of that length joined by <br>; for
						// example, 25 characters at width 10 give 3 lines, counted in lines.
						int lines = 0;
						while (length > 0) {

							lines++;
							// initial text
							String part1 = con.substring(init, end);
							str.append(part1.trim());

							// end of text
							String part2 = "";
							if (end < con.length()) {
								part2 = con.substring(end, con.length());
								str.append("<br>");
							}

							length = part2.length();
							init = end;

							if (con.length() - end < width) {
								end = con.length();
							} else {
								end = end + width;
							}

						}
						// the row is as tall as its tallest cell
						cont = Math.max(cont, lines);

					} else {

						str.append(con);

					}

					str.append("</html>");

					// The caller's array is changed in place: wrapped String values are replaced
					// by their HTML form.
					arr[x] = str.toString();

				}

			}

			// at least one line of height by default
			if (cont == 0) {
				cont++;
			}

			model.addRow(arr);
			// Each wrapped line adds 17 px to the height of the row; cont is the line count of
			// the tallest String cell in the row.
			table.setRowHeight(model.getRowCount() - 1, cont * 17);

		} else {

			model.addRow(arr);

		}

		setTableCellAlignment(SwingConstants.LEFT);

	}

	/**
	 * Method that sets the alignment of the text within the cell table.
	 */
	private void setTableCellAlignment(int alignment) {

		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		renderer.setHorizontalAlignment(alignment);

		for (int i = 0; i < table.getColumnCount(); i++) {
			// One left-aligned renderer is registered as the default for the class of every
			// column, and this runs again on every addRow.
			table.setDefaultRenderer(table.getColumnClass(i), renderer);
		}

		table.updateUI();

	}

	/**
	 * Method that returns the line and column selected.
	 *
	 * @param row    - line table (ZERO)
	 * @param column - column table (AXIS XX) of the imprint table, returning the
	 *               respective value
	 */
	public Object getValueIndex(int row, int column) {

		DefaultTableModel model = (DefaultTableModel) table.getModel();
		Object ob = model.getValueAt(row, column);

		return ob;

	}

	/**
	 * Method that returns the desired line values.
	 *
	 * @param row - line table (ZERO)
	 */
	public Object[] getValueOfRow(int row) {

		DefaultTableModel model = (DefaultTableModel) table.getModel();
		Object[] arr = new Object[model.getColumnCount()];

		for (int x = 0; x < model.getColumnCount(); x++) {

			arr[x] = model.getValueAt(row, x);

		}

		return arr;

	}

	/**
	 * Method that returns the values of the desired column.
	 *
	 * @param column - column table (AXIS XX) of the imprint table, the value of all
	 *               respective lines
	 */
	public Object[] getValueOfColumn(int column) {

		DefaultTableModel model = (DefaultTableModel) table.getModel();
		Object[] arr = new Object[model.getRowCount()];

		for (int x = 0; x < model.getRowCount(); x++) {

			arr[x] = model.getValueAt(x, column);

		}

		return arr;

	}

}
