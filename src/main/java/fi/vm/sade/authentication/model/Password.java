/*
 * Stores one person's password value together with its salt, linked one-to-one to a Henkilo. It
 * holds accessors only; how the value relates to the salt is left to the callers.
 */
package fi.vm.sade.authentication.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;

@Entity
public class Password {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    /**
     * Owning side of the one-to-one link: the password row holds the reference to the person.
     */
    @OneToOne
    private Henkilo henkilo;
    private String password;
    private String salt;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public Henkilo getHenkilo() { return henkilo; }
    public void setHenkilo(Henkilo henkilo) { this.henkilo = henkilo; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getSalt() { return salt; }
    public void setSalt(String salt) { this.salt = salt; }
}
