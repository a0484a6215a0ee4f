/*
 * Login dialog that guards its owner window. OK builds a Login through the validating setters and
 * hands it to a fresh LoginValidationAction bound to the owner. That action shows the owner only
 * when the user's role lists the owner's class. Every outcome or exception message lands in the
 * status label. Cancel either ends the program or just closes the dialog, depending on the main
 * flag.
 */
package zalnoLix.login;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;

public class ScreenValidationLogin extends javax.swing.JDialog {

    /**
     * Chooses what Cancel does: true calls System.exit(0), false only disposes this dialog.
     */
    private boolean main;

    private javax.swing.JButton btCancel;
    private javax.swing.JButton btOk;
    private javax.swing.JLabel lbPasswd;
    /**
     * Static, which lets LoginValidationAction report through errorValidation without a dialog
     * reference; each construction replaces it, so messages reach the most recently built dialog.
     */
    private static javax.swing.JLabel lbStatus;
    private javax.swing.JLabel lbUser;
    private javax.swing.JPasswordField txtPasswd;
    private javax.swing.JTextField txtUser;



    /** Creates new form */
    public ScreenValidationLogin(Window parent, boolean modal, boolean main) {
        // The parent becomes getOwner(), which btOkActionPerformed passes to LoginValidationAction
        // as the window to reveal.
        super(parent);
        setModal(modal);
        this.main = main;
        initComponents();
        // A null reference centres the dialog on the screen.
        setLocationRelativeTo(null);

    }

    public static void errorValidation(String message) {

        // Requires a dialog to have been constructed first, because lbStatus stays null until
        // initComponents runs.
        lbStatus.setText(message);
    }

    private void initComponents() {

        lbUser = new javax.swing.JLabel();
        txtUser = new javax.swing.JTextField();
        lbPasswd = new javax.swing.JLabel();
        txtPasswd = new javax.swing.JPasswordField();
        btOk = new javax.swing.JButton();
        lbStatus = new javax.swing.JLabel();
        btCancel = new javax.swing.JButton();

        // The title-bar close button does nothing, leaving Cancel as the way to close the dialog.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Authentication");

        lbUser.setText("User");

        // Component names equal the Login properties userLogin and passwdLogin and the action
        // method validateLogin.
        txtUser.setName("userLogin");
        txtUser.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtUserKeyPressed(evt);
            }
        });
        lbPasswd.setText("Password");

        txtPasswd.setName("passwdLogin");
        txtPasswd.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtPasswdKeyPressed(evt);
            }
        });

        btOk.setMnemonic('O');
        btOk.setText("OK");
        btOk.setName("validateLogin");
        btOk.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btOkActionPerformed(evt);
            }
        });

        lbStatus.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14));
        lbStatus.setForeground(new java.awt.Color(255, 0, 0));
        lbStatus.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Initial text, replaced by the result string or an exception message after each OK click.
        lbStatus.setText("Restricted Area");

        btCancel.setMnemonic('C');
        btCancel.setText("Cancel");
        btCancel.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btCancelActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Rows stack status, user, password and buttons; the status label is at least 211 px wide,
        // OK is 86 px, Cancel is 85 px and the password field is 118 px.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(lbStatus, GroupLayout.DEFAULT_SIZE, 211, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(17, 17, 17)
                        .addComponent(btOk, GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(btCancel, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(28, 28, 28)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(lbUser)
                            .addComponent(lbPasswd))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(txtUser)
                            .addComponent(txtPasswd, GroupLayout.PREFERRED_SIZE, 118, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbStatus)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbUser)
                    .addComponent(txtUser, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbPasswd)
                    .addComponent(txtPasswd, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(btOk)
                    .addComponent(btCancel))
                .addContainerGap())
        );

        // Sizes the dialog to the preferred sizes computed by the layout.
        pack();
    }

    private void btCancelActionPerformed(java.awt.event.ActionEvent evt) {
        // System.exit ends the whole JVM, including the owner window; dispose only releases this
        // dialog.
        if (main==true)
            System.exit(0);
        else
            dispose();
    }

    private void btOkActionPerformed(java.awt.event.ActionEvent evt) {
        // Any failure from the setters, the DAO load in the LoginValidationAction constructor or
        // validateLogin is caught and its message shown. For example, when validateLogin sees a
        // user name that is empty after trimming, the label reads "Invalid save login:
        // userLogin.length == 0".
        try {
            Login login = new Login();
            login.setUserLogin(txtUser.getText());
            login.setPasswdLogin(new String(txtPasswd.getPassword()));
            // A new action is built on every click, so each attempt reloads all Login rows through
            // the DAO.
            LoginValidationAction action = new LoginValidationAction(getOwner());
            action.setLoginBindingScreen(login);
            // On success the owner becomes visible and the label reads "VALID!!!", but this dialog
            // stays open. A matched user whose role lacks the owner's screen gets "WITHOUT
            // PERMISSION...", and no match gives "INVALID...".
            action.validateLogin();
        } catch (Exception ex) {
            errorValidation(ex.getMessage());
        }
    }

    private void txtPasswdKeyPressed(java.awt.event.KeyEvent evt) {
        // Enter moves focus to OK without pressing it.
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
            btOk.requestFocus();
    }

    private void txtUserKeyPressed(java.awt.event.KeyEvent evt) {
        // Enter moves focus from the user field to the password field.
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
            txtPasswd.requestFocus();
    }

}
