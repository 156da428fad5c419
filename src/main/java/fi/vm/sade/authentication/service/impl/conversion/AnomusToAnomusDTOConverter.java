/*
 * Maps a stored access-right application (Anomus) to the full AnomusDTO. Plain fields are copied,
 * the applicant is converted by HenkiloToHenkiloDTOConverter, and the handler is reduced to an
 * oid. Each requested or granted right and group goes through its own converter, created with new
 * on each use and so given no Spring injection.
 */
package fi.vm.sade.authentication.service.impl.conversion;

import fi.vm.sade.authentication.model.Anomus;
import fi.vm.sade.authentication.model.HaettuKayttoOikeus;
import fi.vm.sade.authentication.model.HaettuKayttoOikeusRyhma;
import fi.vm.sade.authentication.model.MyonnettyKayttoOikeus;
import fi.vm.sade.authentication.model.MyonnettyKayttoOikeusRyhma;
import fi.vm.sade.authentication.service.types.dto.AnomuksenTila;
import fi.vm.sade.authentication.service.types.dto.AnomusDTO;
import fi.vm.sade.authentication.service.types.dto.AnomusTyyppi;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class AnomusToAnomusDTOConverter implements Converter<Anomus, AnomusDTO> {

    @Override
    public AnomusDTO convert(Anomus source) {
        AnomusDTO dto = new AnomusDTO();
        dto.setId(source.getId());
        // The applicant must be present: a null henkilo fails with NullPointerException inside the
        // nested converter.
        dto.setHenkilo(new HenkiloToHenkiloDTOConverter().convert(source.getHenkilo()));
        dto.setOrganisaatioOid(source.getOrganisaatioOid());
        dto.setSahkopostiosoite(source.getSahkopostiosoite());
        dto.setPuhelinnumero(source.getPuhelinnumero());
        dto.setMatkapuhelinnumero(source.getMatkapuhelinnumero());
        dto.setPerustelut(source.getPerustelut());
        dto.setTehtavanimike(source.getTehtavanimike());
        dto.setAnottuPvm(source.getAnottuPvm());
        dto.setAnomusTilaTapahtumaPvm(source.getAnomusTilaTapahtumaPvm());
        // Model and DTO enums are matched by constant name. A name missing from the DTO enum
        // throws IllegalArgumentException, and a null state throws NullPointerException.
        dto.setAnomuksenTila(AnomuksenTila.valueOf(source.getAnomuksenTila().name()));
        dto.setAnomusTyyppi(AnomusTyyppi.valueOf(source.getAnomusTyyppi().name()));
        // Unlike the applicant, the handler may be absent, and then kasittelijaOid is left unset.
        if (source.getKasittelija() != null) {
            dto.setKasittelijaOid(source.getKasittelija().getOidHenkilo());
        }
        // Requested rights are held as link rows, and only the KayttoOikeus or group each one
        // points to is converted. Granted rights are converted as whole records.
        for (HaettuKayttoOikeus h : source.getHaettuKayttoOikeus()) {
            dto.getHaettuKayttoOikeus().add(new KayttoOikeusToKayttoOikeusDTOConverter().convert(h.getKayttoOikeus()));
        }
        for (HaettuKayttoOikeusRyhma h : source.getHaettuKayttoOikeusRyhmas()) {
            dto.getHaettuKayttoOikeusRyhmas().add(
                    new KayttoOikeusRyhmaToKayttoOikeusRyhmaDTOConverter().convert(h.getKayttoOikeusRyhma()));
        }
        for (MyonnettyKayttoOikeus m : source.getMyonnettyKayttooikeus()) {
            dto.getMyonnettyKayttoOikeus().add(new MyonnettyKayttoOikeusToMyonnettyKayttoOikeusDTOConverter().convert(m));
        }
        for (MyonnettyKayttoOikeusRyhma m : source.getMyonnettyKayttooikeusRyhmas()) {
            dto.getMyonnettyKayttoOikeusRyhmas().add(
                    new MyonnettyKayttoOikeusRyhmaToMyonnettyKayttoOikeusRyhmaDTOConverter().convert(m));
        }
        return dto;
    }
}
