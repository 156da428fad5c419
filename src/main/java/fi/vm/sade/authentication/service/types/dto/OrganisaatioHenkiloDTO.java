package fi.vm.sade.authentication.service.types.dto;

public class OrganisaatioHenkiloDTO {

    private Long id;
    private String organisaatioOid;
    private String sahkopostiosoite;
    private String puhelinnumero;
    private String matkapuhelinnumero;
    private String tehtavanimike;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getOrganisaatioOid() { return organisaatioOid; }
    public void setOrganisaatioOid(String organisaatioOid) { this.organisaatioOid = organisaatioOid; }
    public String getSahkopostiosoite() { return sahkopostiosoite; }
    public void setSahkopostiosoite(String sahkopostiosoite) { this.sahkopostiosoite = sahkopostiosoite; }
    public String getPuhelinnumero() { return puhelinnumero; }
    public void setPuhelinnumero(String puhelinnumero) { this.puhelinnumero = puhelinnumero; }
    public String getMatkapuhelinnumero() { return matkapuhelinnumero; }
    public void setMatkapuhelinnumero(String matkapuhelinnumero) { this.matkapuhelinnumero = matkapuhelinnumero; }
    public String getTehtavanimike() { return tehtavanimike; }
    public void setTehtavanimike(String tehtavanimike) { this.tehtavanimike = tehtavanimike; }
}
