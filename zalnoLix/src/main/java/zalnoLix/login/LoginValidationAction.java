package zalnoLix.login;

import zalnoLix.exception.CommunityActionException;
import zalnoLix.persistence.DAO;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import net.java.dev.genesis.annotation.Action;

/**
 * Authentication class control for a {@link JDialog} to get a user
 * authentication
 *
 *
 */
public class LoginValidationAction {

    List<Login> listLogin = new ArrayList<Login>();
    /**
     * Login binding in {@link ScreenValidationLogin}.
     */
    private Login loginBindingScreen;
    /**
     * ScreenWindow to enable the {@link ScreenValidationLogin}.
     */
    private Window screen;

    /**
     * Contructor
     * @param screen
     * @throws Exception - Error System
     */
    public LoginValidationAction(final Window screen) throws Exception {
        this.screen = screen;
        listLogin = (List<Login>) DAO.getInstance().makeOperation(DAO.RETURN_ALL, new Login());
    }

    public void setLoginBindingScreen(Login loginBindingScreen) {
        this.loginBindingScreen = loginBindingScreen;
    }

    /**
     * Action validadeLogin from {@link ScreenValidationLogin} for validate
     * login and password in the table {@link Login}
     *
     * @throws Exception - Error System
     */
    @Action
    public void validateLogin() throws Exception {

        if (loginBindingScreen.getUserLogin().trim().length() == 0) {
            throw new CommunityActionException("Invalid save login: userLogin.length == 0");
        }

        if (loginBindingScreen.getPasswdLogin().length() == 0) {
            throw new CommunityActionException("Invalid save login: passwdLogin.length == 0");
        }

        String retorno = "INVALID...";
        for (Login login : listLogin) {

            // User and Password Validation
            if (loginBindingScreen.getUserLogin().trim().equals(login.getUserLogin().trim())
                    && loginBindingScreen.getPasswdLogin().trim().equals(login.getPasswdLogin().trim())) {

                // Validation permission to use the screen to logged in
                for (Screen nameScreen : login.getRoleLogin().getListScreen()) {

                    if (nameScreen.getNameScreen().trim().equals(screen.getClass().getName().trim())) {
                        retorno = "VALID!!!";
                        screen.setVisible(true);
                        break;
                    }
                }
                // Without permission to logged in
                if (retorno.equals("INVALID...")) {
                    retorno = "WITHOUT PERMISSION...";
                }
            }
        }
        // Valid Return to ScreenValidationLogin
        ScreenValidationLogin.errorValidation(retorno);
    }

}
