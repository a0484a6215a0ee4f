/*
 * Persisted screen entry whose name is matched, after trimming both sides, against the class name
 * of the window LoginValidationAction is asked to reveal.
 */
package zalnoLix.login;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TB_SCREEN")
@SequenceGenerator(name = "roleScreen", sequenceName = "roleScreen_id", initialValue = 1, allocationSize = 1)
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class Screen implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "roleScreen")
    private Long id;
    /**
     * The match uses Class.getName(), so the stored value must be the fully qualified name: a
     * window of class a.b.Main needs the entry "a.b.Main". A name longer than the 50-character
     * column cannot be stored.
     */
    @Column(nullable = false, name = "nameScreen", length = 50)
    private String nameScreen;

    public String getNameScreen() {
        return nameScreen;
    }

    public void setNameScreen(String nameScreen) {
        this.nameScreen = nameScreen;
    }

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Null until setNameScreen is called.
        return this.nameScreen;
    }

}
