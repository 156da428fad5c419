/*
 * Builds an unsaved KayttoOikeusRyhma from its DTO. The id and name are copied, the description's
 * language texts become a new TextGroup, and each right becomes a KayttoOikeus that points to new
 * Rooli and Palvelu objects holding only names.
 */
package fi.vm.sade.authentication.service.impl.conversion;

import fi.vm.sade.authentication.model.KayttoOikeus;
import fi.vm.sade.authentication.model.KayttoOikeusRyhma;
import fi.vm.sade.authentication.model.Palvelu;
import fi.vm.sade.authentication.model.Rooli;
import fi.vm.sade.authentication.model.Text;
import fi.vm.sade.authentication.model.TextGroup;
import fi.vm.sade.authentication.service.types.dto.KayttoOikeusDTO;
import fi.vm.sade.authentication.service.types.dto.KayttoOikeusRyhmaDTO;
import fi.vm.sade.authentication.service.types.dto.TextDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

/**
 * Each right carries only the names of its rooli and palvelu; the business service finds the
 * stored ones by them.
 */
@Component
public class KayttoOikeusRyhmaDTOToKayttoOikeusRyhmaConverter implements Converter<KayttoOikeusRyhmaDTO, KayttoOikeusRyhma> {

    @Override
    public KayttoOikeusRyhma convert(KayttoOikeusRyhmaDTO source) {
        KayttoOikeusRyhma ryhma = new KayttoOikeusRyhma();
        // The DTO's id is kept, which lets an update refer to the stored group; for a new group it
        // can be null.
        ryhma.setId(source.getId());
        ryhma.setName(source.getName());
        // An empty description list leaves the group's description null rather than creating an
        // empty TextGroup. A null list throws NullPointerException.
        if (!source.getDescription().isEmpty()) {
            TextGroup description = new TextGroup();
            for (TextDTO dto : source.getDescription()) {
                Text text = new Text();
                text.setLang(dto.getLang());
                text.setText(dto.getText());
                // addText also sets each Text's group, the side that Text owns in the database.
                description.addText(text);
            }
            ryhma.setDescription(description);
        }
        List<KayttoOikeus> kayttoOikeus = new ArrayList<KayttoOikeus>();
        for (KayttoOikeusDTO dto : source.getKayttoOikeus()) {
            KayttoOikeus k = new KayttoOikeus();
            // These are new objects with no id, and the KayttoOikeus itself gets no id either.
            k.setRooli(new Rooli());
            k.getRooli().setName(dto.getRooli().getName());
            k.setPalvelu(new Palvelu());
            k.getPalvelu().setName(dto.getPalvelu().getName());
            kayttoOikeus.add(k);
        }
        // The rights are added in one call after all are built. For example, a DTO with two rights
        // yields two KayttoOikeus objects, each with its own new Rooli and Palvelu, even when the
        // names repeat.
        ryhma.addAllKayttoOikeus(kayttoOikeus);
        return ryhma;
    }
}
