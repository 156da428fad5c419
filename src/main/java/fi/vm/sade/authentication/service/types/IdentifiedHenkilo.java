/*
 * Carries a person after identification: oidHenkilo, etunimet, sukunimi and hetu, together with
 * idpEntityId, identifier, email and ticket strings. Every field is a plain nullable String with
 * no check or conversion. Any consistency between, say, idpEntityId and identifier is up to the
 * code that fills the object.
 */
package fi.vm.sade.authentication.service.types;

public class IdentifiedHenkilo {

    private String oidHenkilo;
    private String etunimet;
    private String sukunimi;
    private String hetu;
    private String idpEntityId;
    private String identifier;
    private String email;
    private String ticket;

    public String getOidHenkilo() { return oidHenkilo; }
    public void setOidHenkilo(String oidHenkilo) { this.oidHenkilo = oidHenkilo; }
    public String getEtunimet() { return etunimet; }
    public void setEtunimet(String etunimet) { this.etunimet = etunimet; }
    public String getSukunimi() { return sukunimi; }
    public void setSukunimi(String sukunimi) { this.sukunimi = sukunimi; }
    public String getHetu() { return hetu; }
    public void setHetu(String hetu) { this.hetu = hetu; }
    public String getIdpEntityId() { return idpEntityId; }
    public void setIdpEntityId(String idpEntityId) { this.idpEntityId = idpEntityId; }
    public String getIdentifier() { return identifier; }
    public void setIdentifier(String identifier) { this.identifier = identifier; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getTicket() { return ticket; }
    public void setTicket(String ticket) { this.ticket = ticket; }
}
