/*
 * Shows text in a dialog that has a read-only monospace text area and a File menu. Callers fill
 * the area through setTextArea, either appending a line or replacing all the text, and then make
 * the dialog visible. Print writes the current area text to LPT1 through PrintImpact, showing a
 * wait cursor meanwhile, and Exit disposes the dialog.
 */
package zalnoLix.print;

import zalnoLix.print.impact.PrintImpact;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;

public class NotePad extends javax.swing.JDialog {

    private JSeparator jSeparator1;
    private JMenuBar menuBar;
    private JMenuItem miExit;
    private JMenuItem miPrint;
    private JMenu mnFile;
    private JPanel panel;
    private JScrollPane scrollTxtArea;
    private JTextArea txtArea;
    
    /**
     * With modal true, as Print passes it, setVisible blocks the caller until the dialog closes;
     * locating relative to null centers the dialog on the screen.
     */
    public NotePad(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        this.setLocationRelativeTo(null);
    }
    
    /**
     * This overload appends, and it always adds a newline after the existing text first, so on an
     * empty area "abc" becomes "\nabc" with a leading blank line.
     */
    public void setTextArea(String text) {
    	String last = this.txtArea.getText();
    	last += "\n";
    	this.txtArea.setText( last + text);
    }
    
    /**
     * This overload replaces the whole text, unlike the String overload; Print uses it with the
     * buffers built by PrintImpact.
     */
    public void setTextArea(StringBuffer text) {
    	this.txtArea.setText(text.toString());
    }
    
    private void initComponents() {

        panel = new JPanel();
        scrollTxtArea = new JScrollPane();
        txtArea = new JTextArea();
        menuBar = new JMenuBar();
        mnFile = new JMenu();
        miPrint = new JMenuItem();
        jSeparator1 = new JSeparator();
        miExit = new JMenuItem();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Relatórios");

        panel.setLayout(new BorderLayout());

        // No horizontal scroll bar is ever shown, so with line wrap off, text wider than the
        // viewport cannot be scrolled sideways.
        scrollTxtArea.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollTxtArea.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        // 77 columns by 46 rows in a fixed-width font size the area for the text reports, and pack
        // uses this preferred size to size the dialog.
        txtArea.setColumns(77);
        txtArea.setFont(new Font("Courier New", Font.PLAIN, 12)); // NOI18N
        txtArea.setRows(46);
        txtArea.setTabSize(10);
        // The area is disabled to make it read-only, and a black disabled-text colour keeps the
        // text from appearing greyed out.
        txtArea.setDisabledTextColor(new Color(0, 0, 0));
        txtArea.setEnabled(false);
        scrollTxtArea.setViewportView(txtArea);

        panel.add(scrollTxtArea, BorderLayout.CENTER);

        getContentPane().add(panel, BorderLayout.CENTER);

        mnFile.setMnemonic('F');
        mnFile.setText("File");

        miPrint.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_MASK));
        miPrint.setText("Print");
        miPrint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miPrintActionPerformed(evt);
            }
        });
        mnFile.add(miPrint);
        mnFile.add(jSeparator1);

        miExit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_MASK));
        miExit.setText("Exit");
        miExit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                miExitActionPerformed(evt);
            }
        });
        mnFile.add(miExit);

        menuBar.add(mnFile);

        setJMenuBar(menuBar);

        // pack runs before the constructor centers the dialog, so centering uses the final size.
        pack();
    }

    private void miPrintActionPerformed(ActionEvent evt) {
    	try {
    		// The finally block restores the default cursor even when opening or writing the port
    		// fails; such failures are only printed and are not shown to the user.
    		this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    		StringBuffer buf = new StringBuffer(this.txtArea.getText());
    		// The port name is used as a file path, because PrintImpact opens it with
    		// FileOutputStream.
    		PrintImpact.getInstance().sendPrintImpact(buf, "LPT1");
    	} catch(Exception ex) {
    		ex.printStackTrace();
    	} finally {
    		this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    	}
    }

    private void miExitActionPerformed(ActionEvent evt) {
        this.dispose();
    }

}
