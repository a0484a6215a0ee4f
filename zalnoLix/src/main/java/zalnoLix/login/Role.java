/*
 * Persisted role with a validated name and a many-to-many list of Screen rows.
 * LoginValidationAction grants access only when the matched Login's role lists a screen whose name
 * equals the owner window's class name.
 */
package zalnoLix.login;

import zalnoLix.control.ValidationBeans;
import zalnoLix.exception.CommunityFieldsException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TB_ROLE")
@SequenceGenerator(name = "role", sequenceName = "role_id", initialValue = 1, allocationSize = 1)
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class Role implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "role")
    private Long id;
    @Column(nullable = false, name = "nameRole", length = 30)
    private String nameRole;
    @ManyToMany
    private List<Screen> listScreen = new ArrayList<Screen>();

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public String getNameRole() {
        return nameRole;
    }

    public void setNameRole(String nameRole) throws CommunityFieldsException {

        // Stores the name only when ValidationBeans accepts it for this class and method;
        // otherwise nameRole keeps its previous value, which is null on a new Role.
        if (ValidationBeans.getInstance().isValid(nameRole, this.getClass().getName(),
                Thread.currentThread().getStackTrace()[1].getMethodName())) {

            this.nameRole = nameRole;
        }
    }

    public List<Screen> getListScreen() {
        return listScreen;
    }

    /**
     * Keeps the passed reference, so later changes to that list show through this role.
     */
    public void setListScreen(List<Screen> listScreen) {
        this.listScreen = listScreen;
    }

}
