/*
 * Persists one sign-in identity of a Henkilo: the identity-provider entity id and the identifier
 * it gives, an auth token and an email. IdentificationDAOJpaImpl and HenkiloDAOJpaImpl look rows
 * up by the provider and identifier pair and by the auth token.
 */
package fi.vm.sade.authentication.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class Identification {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    /**
     * The owning side of Henkilo.identifications. That side has no cascade, so this row is saved
     * and deleted on its own.
     */
    @ManyToOne
    private Henkilo henkilo;
    /**
     * Read together with identifier as a pair, by exact equality in the DAO queries.
     */
    private String idpEntityId;
    private String identifier;
    /**
     * IdentificationDAOJpaImpl.readByAuthToken finds rows through the property name "authtoken",
     * so renaming this field breaks that lookup.
     */
    private String authtoken;
    private String email;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public Henkilo getHenkilo() { return henkilo; }
    public void setHenkilo(Henkilo henkilo) { this.henkilo = henkilo; }
    public String getIdpEntityId() { return idpEntityId; }
    public void setIdpEntityId(String idpEntityId) { this.idpEntityId = idpEntityId; }
    public String getIdentifier() { return identifier; }
    public void setIdentifier(String identifier) { this.identifier = identifier; }
    public String getAuthtoken() { return authtoken; }
    public void setAuthtoken(String authtoken) { this.authtoken = authtoken; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
}
