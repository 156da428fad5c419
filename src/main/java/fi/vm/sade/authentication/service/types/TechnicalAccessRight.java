/*
 * A flat access right of three strings. MyonnettyKayttoOikeusToTechnicalAccessRightConverter fills
 * it with an organisation oid and the names, not ids, of a Palvelu and a Rooli.
 */
package fi.vm.sade.authentication.service.types;

public class TechnicalAccessRight {

    private String organisaatioOid;
    private String palvelu;
    private String rooli;

    public String getOrganisaatioOid() { return organisaatioOid; }
    public void setOrganisaatioOid(String organisaatioOid) { this.organisaatioOid = organisaatioOid; }
    public String getPalvelu() { return palvelu; }
    public void setPalvelu(String palvelu) { this.palvelu = palvelu; }
    public String getRooli() { return rooli; }
    public void setRooli(String rooli) { this.rooli = rooli; }
}
