/*
 * Persisted user account holding a name, a password and one Role. LoginValidationAction loads
 * every row and compares the typed name and password with each, then searches the matched Role's
 * screens. Both string setters pass the value through ValidationBeans first and store it only when
 * that check returns true.
 */
package zalnoLix.login;

import zalnoLix.control.ValidationBeans;
import zalnoLix.exception.CommunityFieldsException;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TB_LOGIN")
@SequenceGenerator(name = "login", sequenceName = "login_id", initialValue = 1, allocationSize = 1)
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class Login implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "login")
    private Long id;
    @Column(nullable = false, name = "userLogin", length = 30)
    String userLogin;

    @Column(nullable = false, name = "passwdLogin", length = 30)
    String passwdLogin;

    /**
     * Starts as an empty Role, so a new Login has an empty screen list instead of a null role.
     */
    @ManyToOne()
    private Role roleLogin = new Role();

    public Login() {
    }

    @Override
    public String toString() {
        // Returns null until a value passes the setUserLogin check.
        return this.getUserLogin();
    }

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public String getUserLogin() {
        return userLogin;
    }

    public void setUserLogin(String userLogin) throws CommunityFieldsException {

        // Element 1 of the current stack trace normally names the running method, so the validator
        // receives this class name and "setUserLogin"; on a false result the field keeps its old
        // value.
        if (ValidationBeans.getInstance().isValid(userLogin, this.getClass().getName(),
                Thread.currentThread().getStackTrace()[1].getMethodName())) {
            this.userLogin = userLogin;
        }
    }

    public String getPasswdLogin() {
        return passwdLogin;
    }

    public void setPasswdLogin(String passwdLogin) throws CommunityFieldsException {

        // Same check as setUserLogin, keyed by "setPasswdLogin".
        if (ValidationBeans.getInstance().isValid(passwdLogin, this.getClass().getName(),
                Thread.currentThread().getStackTrace()[1].getMethodName())) {
            this.passwdLogin = passwdLogin;
        }
    }

    public Role getRoleLogin() {
        return roleLogin;
    }

    public void setRoleLogin(Role roleLogin) {
        this.roleLogin = roleLogin;
    }
}
