/*
 * Builds a Swing dialog with two titled panels. The left panel looks up roles, logins and screens.
 * The right panel takes a screen name, a role with its permissions, and a login with user,
 * password and role. The constructor creates and lays out every component, centers the dialog, and
 * then hands the dialog to a BindBean with new Screen, Role and Login objects, so the binding
 * layer receives components that already exist. The class annotations name LoginAction,
 * LoginMouse, LoginKey and LoginReturn classes for that layer. The dialog's own handlers only
 * close the window and forward one list event and one combo event to the SupportScreen singleton.
 */
package zalnoLix.login;

import zalnoLix.binding.BindBean;
import zalnoLix.binding.annotation.Action;
import zalnoLix.binding.annotation.Key;
import zalnoLix.binding.annotation.Mouse;
import zalnoLix.binding.annotation.Return;
import zalnoLix.binding.annotation.ReturnAllValues;
import zalnoLix.binding.annotation.ReturnSelectValue;
import zalnoLix.login.action.LoginAction;
import zalnoLix.login.action.LoginKey;
import zalnoLix.login.action.LoginMouse;
import zalnoLix.login.action.LoginReturn;
import zalnoLix.screen.SupportScreen;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

/**
 * Each annotation names a class from the login.action package through its path attribute. Nothing
 * in this class reads them, so they act only as metadata for whatever code inspects the dialog.
 */
@Action(path=LoginAction.class)
@Mouse(path=LoginMouse.class)
@Key(path=LoginKey.class)
@Return(path=LoginReturn.class)
public class ScreenRegisterLogin extends javax.swing.JDialog {
    /**
     * The btExcluir and btAlterar buttons, three of each, sit in the consult panel and are created
     * disabled. The three add buttons are left enabled by default.
     */
    private javax.swing.JButton btAddLogin;
    private javax.swing.JButton btAddRole;
    private javax.swing.JButton btAddScreen;
    private javax.swing.JButton btAlterar;
    private javax.swing.JButton btAlterar1;
    private javax.swing.JButton btAlterar2;
    private javax.swing.JButton btCancel;
    private javax.swing.JButton btExcluir;
    private javax.swing.JButton btExcluir1;
    private javax.swing.JButton btExcluir2;
    /**
     * cbPermissao1 and cbPermissao2 get no model, name or listener in initComponents, so they
     * start empty. cbPermissao3 only receives a component name.
     */
    private javax.swing.JComboBox cbPermissao1;
    private javax.swing.JComboBox cbPermissao2;
    private javax.swing.JComboBox cbPermissao3;
    /**
     * This is the only field that carries ReturnSelectValue. It is the combo box labelled Role: in
     * the Manager Login panel, is named cbRoleLogin, and is laid out under the user and password
     * rows.
     */
    @ReturnSelectValue private javax.swing.JComboBox cbPermissao4;
    /**
     * This combo starts with a model of two fixed strings. It is the one combo box with an action
     * listener, and each action event it fires goes through cbPermissionRoleActionPerformed.
     */
    private javax.swing.JComboBox cbPermissionRole;
    /**
     * ckInicial is created selected and ckPrincipais unselected. Neither has a listener in this
     * class.
     */
    private javax.swing.JCheckBox ckInicial;
    private javax.swing.JCheckBox ckPrincipais;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JSeparator jSeparator4;
    /**
     * This label shows a small blue hint to the right of the password field.
     */
    private javax.swing.JLabel lbAjudaSenha;
    private javax.swing.JLabel lbPerm1;
    private javax.swing.JLabel lbPerm2;
    private javax.swing.JLabel lbPerm3;
    private javax.swing.JLabel lbSenha;
    private javax.swing.JLabel lbSenha1;
    private javax.swing.JLabel lbUsu;
    private javax.swing.JLabel lbUsu2;
    private javax.swing.JLabel lbUsu3;
    private javax.swing.JLabel lbUsu4;
    /**
     * This is the only field that carries ReturnAllValues. It is the list passed along with
     * cbPermissionRole to insertList, and along with mouse events to tooltipRemoveInList.
     */
    @ReturnAllValues private javax.swing.JList listPermissionScreen;
    private javax.swing.JList listaPermissao1;
    private javax.swing.JList listaPermissao2;
    private javax.swing.JTextField nameScreen;
    private javax.swing.JPanel painelUsuarios;
    private javax.swing.JPanel painelUsuarios1;
    private javax.swing.JScrollPane scroll1;
    private javax.swing.JScrollPane scroll2;
    private javax.swing.JScrollPane scroll4;
    /**
     * Password input for the login section, named passwdLogin. JPasswordField masks the typed
     * characters.
     */
    private javax.swing.JPasswordField txtSenha;
    private javax.swing.JTextField txtUsuario1;
    private javax.swing.JTextField txtUsuario2;
    /**
     * Passes parent and modal straight to JDialog, so when modal is true, setVisible(true) blocks
     * the caller until the dialog closes. Any exception from building or binding is printed and
     * swallowed, so the caller still gets a dialog object.
     */
    public ScreenRegisterLogin(java.awt.Frame parent, boolean modal){
        super(parent, modal);
        try{
            // This must run first. It assigns every field and ends with pack, and both the
            // centering and the binding below depend on those finished components.
            initComponents();
            // Passing null centers the dialog on the screen. That only works once pack has fixed
            // the window size, which is why this call follows initComponents.
            setLocationRelativeTo(null);
            // The binding receives the dialog itself after all fields are assigned. If
            // initComponents threw, control jumps to the catch and no binding is set up.
            BindBean bind = new BindBean(this);
            // Beans are added in the order Screen, Role, Login, which matches the order of the
            // three sections in the Manager Login panel from top to bottom.
            bind.addBean(new Screen());
            bind.addBean(new Role());
            bind.addBean(new Login());
        }catch(Exception ex){
            // The exception is only printed. If it came from initComponents, every field created
            // after the failing step is still null.
            ex.printStackTrace();
        }
    }
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
private void initComponents() {
        // Every component is created before any property or layout call, so later steps can refer
        // to any field no matter where in the method it is configured.
        painelUsuarios1 = new JPanel();
        lbPerm1 = new JLabel();
        cbPermissao1 = new JComboBox<>();
        scroll1 = new JScrollPane();
        listaPermissao1 = new JList<>();
        jSeparator1 = new JSeparator();
        lbPerm2 = new JLabel();
        cbPermissao2 = new JComboBox<>();
        scroll2 = new JScrollPane();
        listaPermissao2 = new JList<>();
        btExcluir = new JButton();
        btAlterar = new JButton();
        btExcluir1 = new JButton();
        btAlterar1 = new JButton();
        lbPerm3 = new JLabel();
        cbPermissao3 = new JComboBox<>();
        btExcluir2 = new JButton();
        btAlterar2 = new JButton();
        jSeparator4 = new JSeparator();
        painelUsuarios = new JPanel();
        nameScreen = new JTextField();
        lbUsu = new JLabel();
        lbSenha = new JLabel();
        txtSenha = new JPasswordField();
        lbAjudaSenha = new JLabel();
        btAddLogin = new JButton();
        jSeparator2 = new JSeparator();
        txtUsuario1 = new JTextField();
        lbSenha1 = new JLabel();
        cbPermissao4 = new JComboBox<>();
        lbUsu2 = new JLabel();
        btAddScreen = new JButton();
        jSeparator3 = new JSeparator();
        scroll4 = new JScrollPane();
        listPermissionScreen = new JList<>();
        lbUsu3 = new JLabel();
        lbUsu4 = new JLabel();
        txtUsuario2 = new JTextField();
        cbPermissionRole = new JComboBox<>();
        btAddRole = new JButton();
        btCancel = new JButton();
        ckInicial = new JCheckBox();
        ckPrincipais = new JCheckBox();

        // Closing from the window frame disposes the dialog rather than only hiding it, the same
        // result as the Exit button.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        // The titled border is left-aligned, bold 11-point Tahoma, in green RGB(0,153,51). The
        // Manager Login panel uses the same style.
        painelUsuarios1.setBorder(BorderFactory.createTitledBorder(null, "Consult Login", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11), new Color(0, 153, 51)));
        // Component names set with setName are separate from the Java field names; getName returns
        // these strings. Renaming a field leaves its component name unchanged, and the reverse
        // also holds.
        painelUsuarios1.setName("painelUsuarios1"); // NOI18N

        lbPerm1.setText("Role:");

        // Single selection allows at most one entry at a time. The login list below uses the same
        // mode.
        listaPermissao1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        listaPermissao1.setName("listRolesConsult"); // NOI18N
        // The list goes into the scroll pane's viewport, so the layout below sizes the scroll
        // pane, not the list.
        scroll1.setViewportView(listaPermissao1);

        lbPerm2.setText("Login:");

        listaPermissao2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        listaPermissao2.setName("listLogin"); // NOI18N
        scroll2.setViewportView(listaPermissao2);

        // The leading slash makes getResource look from the classpath root. If the image is absent
        // it returns null, the ImageIcon constructor fails on it, and initComponents ends early in
        // the constructor's catch.
        btExcluir.setIcon(new ImageIcon(getClass().getResource("/zalnoLix/images/operations/error_cancel3.gif"))); // NOI18N
        btExcluir.setToolTipText("Excluir um usuário. A exclusão somente será relamente efetuada após pressionar o botao OK.");
        // Starts disabled, like the other five delete and update buttons of this panel, so it does
        // nothing until other code enables it.
        btExcluir.setEnabled(false);
        btExcluir.setHorizontalTextPosition(SwingConstants.RIGHT);

        btAlterar.setIcon(new ImageIcon(getClass().getResource("/zalnoLix/images/operations/update_mini.png"))); // NOI18N
        btAlterar.setToolTipText("Altera um usuário. A alteração somente será relamente efetuada após pressionar o botao OK.");
        btAlterar.setEnabled(false);
        btAlterar.setHorizontalTextPosition(SwingConstants.RIGHT);

        btExcluir1.setIcon(new ImageIcon(getClass().getResource("/zalnoLix/images/operations/error_cancel3.gif"))); // NOI18N
        btExcluir1.setToolTipText("Excluir um usuário. A exclusão somente será relamente efetuada após pressionar o botao OK.");
        btExcluir1.setEnabled(false);
        btExcluir1.setHorizontalTextPosition(SwingConstants.RIGHT);

        btAlterar1.setIcon(new ImageIcon(getClass().getResource("/zalnoLix/images/operations/update_mini.png"))); // NOI18N
        btAlterar1.setToolTipText("Altera um usuário. A alteração somente será relamente efetuada após pressionar o botao OK.");
        btAlterar1.setEnabled(false);
        btAlterar1.setHorizontalTextPosition(SwingConstants.RIGHT);

        lbPerm3.setText("Name Screen");

        // Only a name is set here; the combo has no items at this point.
        cbPermissao3.setName("cbScreenConsult"); // NOI18N

        btExcluir2.setIcon(new ImageIcon(getClass().getResource("/zalnoLix/images/operations/error_cancel3.gif"))); // NOI18N
        btExcluir2.setToolTipText("Excluir um usuário. A exclusão somente será relamente efetuada após pressionar o botao OK.");
        btExcluir2.setEnabled(false);
        btExcluir2.setHorizontalTextPosition(SwingConstants.RIGHT);

        btAlterar2.setIcon(new ImageIcon(getClass().getResource("/zalnoLix/images/operations/update_mini.png"))); // NOI18N
        btAlterar2.setToolTipText("Altera um usuário. A alteração somente será relamente efetuada após pressionar o botao OK.");
        btAlterar2.setEnabled(false);
        btAlterar2.setHorizontalTextPosition(SwingConstants.RIGHT);

        // GroupLayout needs every component placed in both a horizontal and a vertical group,
        // which the next two calls supply. A component that appears in only one of them makes
        // layout throw when the panel is laid out.
        GroupLayout painelUsuarios1Layout = new GroupLayout(painelUsuarios1);
        painelUsuarios1.setLayout(painelUsuarios1Layout);
        // Size triples follow GroupLayout's minimum, preferred, maximum order, where -1 is
        // DEFAULT_SIZE and -2 is PREFERRED_SIZE. For example, (btExcluir2, -2, 32, -2) pins the
        // minimum and maximum to the preferred 32, so the button stays 32 pixels wide.
        // (cbPermissao3, 0, 186, Short.MAX_VALUE) prefers 186 but can shrink to 0 or stretch.
        painelUsuarios1Layout.setHorizontalGroup(
            painelUsuarios1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelUsuarios1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(painelUsuarios1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(painelUsuarios1Layout.createSequentialGroup()
                        .addComponent(lbPerm3)
                        .addGap(10, 10, 10)
                        .addComponent(cbPermissao3, 0, 186, Short.MAX_VALUE)
                        .addGap(38, 38, 38))
                    .addGroup(GroupLayout.Alignment.TRAILING, painelUsuarios1Layout.createSequentialGroup()
                        .addComponent(btExcluir2, -2, 32, -2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(btAlterar2, -2, 32, -2)
                        .addGap(109, 109, 109))
                    .addGroup(painelUsuarios1Layout.createSequentialGroup()
                        .addGroup(painelUsuarios1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(jSeparator4, GroupLayout.Alignment.LEADING)
                            .addGroup(GroupLayout.Alignment.LEADING, painelUsuarios1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addGroup(painelUsuarios1Layout.createSequentialGroup()
                                    .addGroup(painelUsuarios1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addGroup(painelUsuarios1Layout.createSequentialGroup()
                                            .addComponent(lbPerm1)
                                            .addGap(10, 10, 10)
                                            .addComponent(cbPermissao1, 0, -1, Short.MAX_VALUE))
                                        .addComponent(scroll1, GroupLayout.Alignment.TRAILING, -2, 249, -2))
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addGroup(painelUsuarios1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(btExcluir1, -2, 32, -2)
                                        .addComponent(btAlterar1, -2, 32, -2)))
                                .addGroup(painelUsuarios1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jSeparator1, -2, 287, -2)
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelUsuarios1Layout.createSequentialGroup()
                                        .addGroup(painelUsuarios1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                            .addGroup(painelUsuarios1Layout.createSequentialGroup()
                                                .addComponent(lbPerm2)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(cbPermissao2, 0, -1, Short.MAX_VALUE))
                                            .addComponent(scroll2, -2, 249, -2))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(painelUsuarios1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                            .addComponent(btExcluir, 0, 0, Short.MAX_VALUE)
                                            .addComponent(btAlterar, -2, 32, -2))))))
                        .addContainerGap(-1, Short.MAX_VALUE))))
        );
        // From top to bottom the order is: screen combo and its two buttons, separator, role combo
        // with list and buttons, separator, login combo with list and buttons. The scroll panes
        // are fixed at 96 and 100 pixels tall by their -2 bounds, and the 23- and 27-pixel gaps
        // drop the buttons to sit beside them.
        painelUsuarios1Layout.setVerticalGroup(
            painelUsuarios1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelUsuarios1Layout.createSequentialGroup()
                .addGroup(painelUsuarios1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbPerm3)
                    .addComponent(cbPermissao3, -2, -1, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelUsuarios1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(btAlterar2)
                    .addComponent(btExcluir2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator4, -2, 10, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelUsuarios1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbPerm1)
                    .addComponent(cbPermissao1, -2, -1, -2))
                .addGroup(painelUsuarios1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(painelUsuarios1Layout.createSequentialGroup()
                        .addGap(23, 23, 23)
                        .addComponent(btAlterar1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btExcluir1))
                    .addGroup(painelUsuarios1Layout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(scroll1, -2, 96, -2)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator1, -2, 10, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelUsuarios1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbPerm2)
                    .addComponent(cbPermissao2, -2, -1, -2))
                .addGroup(painelUsuarios1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(painelUsuarios1Layout.createSequentialGroup()
                        .addGap(27, 27, 27)
                        .addComponent(btAlterar)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btExcluir))
                    .addGroup(painelUsuarios1Layout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(scroll2, -2, 100, -2))))
        );

        // Same border font, alignment and color as the Consult Login panel, so both titles look
        // alike.
        painelUsuarios.setBorder(BorderFactory.createTitledBorder(null, "Manager Login", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11), new Color(0, 153, 51)));
        painelUsuarios.setName("painelUsuarios"); // NOI18N

        nameScreen.setName("nameScreen"); // NOI18N

        lbUsu.setText("Name Screen");

        lbSenha.setText("Passwd:");

        txtSenha.setName("passwdLogin"); // NOI18N

        // A 10-point plain Dialog font in blue RGB(0,102,255) makes this hint smaller than the
        // other labels.
        lbAjudaSenha.setFont(new Font("Dialog", Font.PLAIN, 10));
        lbAjudaSenha.setForeground(new Color(0, 102, 255));
        lbAjudaSenha.setText("(minimum 3 digits)");

        // Add button for the login section. Unlike btCancel, it gets no listener in this class.
        btAddLogin.setIcon(new ImageIcon(getClass().getResource("/zalnoLix/images/operations/ok.png"))); // NOI18N
        btAddLogin.setText("Add Login");
        btAddLogin.setToolTipText("Cria um usuário. A criação somente será relamente efetuada após pressionar o botao OK.");
        btAddLogin.setHorizontalTextPosition(SwingConstants.RIGHT);

        txtUsuario1.setName("userLogin"); // NOI18N

        lbSenha1.setText("User:");

        cbPermissao4.setName("cbRoleLogin"); // NOI18N

        lbUsu2.setText("Role:");

        btAddScreen.setIcon(new ImageIcon(getClass().getResource("/zalnoLix/images/operations/ok.png"))); // NOI18N
        btAddScreen.setText("Add Screen");
        btAddScreen.setToolTipText("Cria um usuário. A criação somente será relamente efetuada após pressionar o botao OK.");
        btAddScreen.setHorizontalTextPosition(SwingConstants.RIGHT);
        // btAddScreen is the only add button given a component name.
        btAddScreen.setName("btAddScreen"); // NOI18N

        listPermissionScreen.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        listPermissionScreen.setName("listPermissionScreen"); // NOI18N
        // mousePressed fires on the press itself, before release or click. The event carries the
        // point in the list's own coordinates.
        listPermissionScreen.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                listPermissionScreenMousePressed(evt);
            }
        });
        scroll4.setViewportView(listPermissionScreen);

        lbUsu3.setText("Permission:");

        lbUsu4.setText("Role:");

        txtUsuario2.setName("nameRole"); // NOI18N

        // DefaultComboBoxModel selects its first element, so the combo shows the first string at
        // once. The model is set before the listener is added, so the handler receives no event
        // during construction.
        cbPermissionRole.setModel(new DefaultComboBoxModel<>(new String[] { "aaa", "bbb" }));
        cbPermissionRole.setName("cbPermissionRole"); // NOI18N
        // Each action event, such as the user picking an entry, runs
        // cbPermissionRoleActionPerformed.
        cbPermissionRole.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cbPermissionRoleActionPerformed(evt);
            }
        });

        btAddRole.setIcon(new ImageIcon(getClass().getResource("/zalnoLix/images/operations/ok.png"))); // NOI18N
        btAddRole.setText("Add Role");
        btAddRole.setToolTipText("Cria um usuário. A criação somente será relamente efetuada após pressionar o botao OK.");
        btAddRole.setHorizontalTextPosition(SwingConstants.RIGHT);

        // The second panel's layout stacks a screen row, then role rows with the permission list,
        // then login rows. Each block ends with its add button.
        GroupLayout painelUsuariosLayout = new GroupLayout(painelUsuarios);
        painelUsuarios.setLayout(painelUsuariosLayout);
        // Labels in each block share a TRAILING parallel group. As a result lbUsu2, lbSenha1 and
        // lbSenha right-align, and the fields after them all start at the same x position.
        painelUsuariosLayout.setHorizontalGroup(
            painelUsuariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelUsuariosLayout.createSequentialGroup()
                .addGroup(painelUsuariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(painelUsuariosLayout.createSequentialGroup()
                        .addGap(4, 4, 4)
                        .addComponent(lbUsu)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(painelUsuariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(painelUsuariosLayout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addComponent(btAddScreen))
                            .addComponent(nameScreen, -1, 214, Short.MAX_VALUE)))
                    .addGroup(GroupLayout.Alignment.TRAILING, painelUsuariosLayout.createSequentialGroup()
                        .addGap(6, 6, 6)
                        .addGroup(painelUsuariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(painelUsuariosLayout.createSequentialGroup()
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 4, -2)
                                .addComponent(jSeparator3, -1, 275, Short.MAX_VALUE))
                            .addComponent(scroll4, -1, 279, Short.MAX_VALUE)
                            .addGroup(painelUsuariosLayout.createSequentialGroup()
                                .addGroup(painelUsuariosLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addComponent(lbUsu3)
                                    .addComponent(lbUsu4))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelUsuariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(txtUsuario2, -1, 221, Short.MAX_VALUE)
                                    .addComponent(cbPermissionRole, 0, 221, Short.MAX_VALUE)))
                            .addGroup(painelUsuariosLayout.createSequentialGroup()
                                .addGroup(painelUsuariosLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addComponent(lbUsu2)
                                    .addComponent(lbSenha1)
                                    .addComponent(lbSenha))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(painelUsuariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(GroupLayout.Alignment.TRAILING, painelUsuariosLayout.createSequentialGroup()
                                        .addComponent(txtSenha, -1, 143, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(lbAjudaSenha))
                                    .addComponent(txtUsuario1, -1, 235, Short.MAX_VALUE)
                                    .addComponent(cbPermissao4, 0, 235, Short.MAX_VALUE)))
                            .addComponent(jSeparator2, -1, 279, Short.MAX_VALUE)
                            .addGroup(painelUsuariosLayout.createSequentialGroup()
                                .addGap(79, 79, 79)
                                .addComponent(btAddLogin))
                            .addGroup(painelUsuariosLayout.createSequentialGroup()
                                .addGap(81, 81, 81)
                                .addComponent(btAddRole)))))
                .addContainerGap())
        );
        // A flexible gap after btAddRole, from -1 up to Short.MAX_VALUE, absorbs extra height. A
        // fixed 133-pixel gap after btAddLogin leaves empty space at the bottom, and the panel's
        // outer height is pinned to 406 in the content-pane layout.
        painelUsuariosLayout.setVerticalGroup(
            painelUsuariosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(painelUsuariosLayout.createSequentialGroup()
                .addGroup(painelUsuariosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbUsu)
                    .addComponent(nameScreen, -2, -1, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btAddScreen)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator3, -2, 7, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelUsuariosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbUsu4)
                    .addComponent(txtUsuario2, -2, -1, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelUsuariosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbUsu3)
                    .addComponent(cbPermissionRole, -2, -1, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(scroll4, -2, 95, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btAddRole)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                .addComponent(jSeparator2, -2, 7, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelUsuariosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbSenha1)
                    .addComponent(txtUsuario1, -2, -1, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(painelUsuariosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbSenha)
                    .addComponent(lbAjudaSenha)
                    .addComponent(txtSenha, -2, -1, -2))
                .addGap(9, 9, 9)
                .addGroup(painelUsuariosLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbUsu2)
                    .addComponent(cbPermissao4, -2, -1, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btAddLogin)
                .addGap(133, 133, 133))
        );

        // Exit button; its listener disposes the dialog.
        btCancel.setIcon(new ImageIcon(getClass().getResource("/zalnoLix/images/operations/back1.gif"))); // NOI18N
        btCancel.setText("Exit");
        btCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btCancelActionPerformed(evt);
            }
        });

        // Initial login starts checked and For each screen unchecked. They are not in a
        // ButtonGroup, so both can be checked at once.
        ckInicial.setSelected(true);
        ckInicial.setText("Initial login");
        ckInicial.setToolTipText("Autenticação somente no início do sistema. Botão de LogOff será habilitado.");
        // An empty border and zero margins remove the check box padding, so the box lines up
        // exactly with the 18-pixel gap in the layout.
        ckInicial.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        ckInicial.setMargin(new Insets(0, 0, 0, 0));

        ckPrincipais.setText("For each screen");
        ckPrincipais.setToolTipText("Restrição as telas: Estoque, Opções, Pagamento, Relatórios e Vendas.");
        ckPrincipais.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        ckPrincipais.setMargin(new Insets(0, 0, 0, 0));
        ckPrincipais.setName("earchScreen"); // NOI18N

        // The content pane puts the consult panel and check boxes on the left and the manager
        // panel on the right. Exit goes below them, 275 pixels from the left edge.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Exit is fixed at 100 pixels wide after a 275-pixel gap and is followed by a gap of at
        // least 303. That row alone therefore asks for at least 275 + 100 + 303 = 678 pixels of
        // width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(18, 18, 18)
                        .addComponent(ckInicial)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(ckPrincipais))
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(painelUsuarios1, -1, -1, Short.MAX_VALUE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(painelUsuarios, -2, -1, -2)
                .addGap(28, 28, 28))
            .addGroup(layout.createSequentialGroup()
                .addGap(275, 275, 275)
                .addComponent(btCancel, -2, 100, -2)
                .addContainerGap(303, Short.MAX_VALUE))
        );
        // painelUsuarios is fixed at 406 pixels tall. The left column takes the consult panel's
        // preferred height plus the check box row, and Exit sits below whichever column is taller.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(painelUsuarios, -2, 406, -2)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(painelUsuarios1, -2, -1, -2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(ckPrincipais)
                            .addComponent(ckInicial))))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btCancel)
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // pack sizes the dialog to the layouts' preferred sizes, so it has to come after both
        // content-pane groups are set.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Releases the dialog's window resources. For a modal dialog, this also lets the setVisible
     * call that showed it return.
     */
    private void btCancelActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btCancelActionPerformed
        dispose();
    }//GEN-LAST:event_btCancelActionPerformed

    /**
     * Passes the raw mouse event and the list to the SupportScreen singleton. Any use of the press
     * point or of the entry under it happens there.
     */
    private void listPermissionScreenMousePressed(MouseEvent evt) {//GEN-FIRST:event_listPermissionScreenMousePressed
        SupportScreen.getInstance().tooltipRemoveInList(evt, listPermissionScreen);
    }//GEN-LAST:event_listPermissionScreenMousePressed

    /**
     * Hands the combo box and listPermissionScreen to SupportScreen on every action event. The
     * event object itself is not passed on.
     */
    private void cbPermissionRoleActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cbPermissionRoleActionPerformed
        SupportScreen.getInstance().insertList(cbPermissionRole, listPermissionScreen);
    }//GEN-LAST:event_cbPermissionRoleActionPerformed
}
