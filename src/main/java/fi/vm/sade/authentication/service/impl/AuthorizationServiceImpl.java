/*
 * Builds one flat list of TechnicalAccessRight for a person. It merges the rights granted directly
 * with the rights carried by the right groups that person has been granted.
 */
package fi.vm.sade.authentication.service.impl;

import fi.vm.sade.authentication.business.service.AuthorizationBusinessService;
import fi.vm.sade.authentication.service.AuthorizationService;
import fi.vm.sade.authentication.service.types.TechnicalAccessRight;
import fi.vm.sade.generic.service.conversion.SadeConversionService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class AuthorizationServiceImpl implements AuthorizationService {

    @Autowired
    private SadeConversionService conversionService;

    @Autowired
    private AuthorizationBusinessService authorizationBusinessService;

    @Override
    public List<TechnicalAccessRight> listAllMyonnettyKayttoOikeus(String henkiloOid) {
        List<TechnicalAccessRight> accessRights = conversionService.convertAll(authorizationBusinessService
                .listMyonnettyKayttoOikeusByOid(henkiloOid), TechnicalAccessRight.class);
        // Each granted group converts to a raw List of rights, so the result is a list of lists
        // that still has to be flattened.
        List<List> accessRightLists = conversionService.convertAll(authorizationBusinessService
                .listMyonnettyKayttoOikeusRyhmasByOid(henkiloOid), List.class);

        // Addaa accessRightListeista kaikki
        for (List accessRightList : accessRightLists) {
            // Direct rights come first, then each group's rights in group order. Nothing is
            // de-duplicated, so a right granted both directly and through a group appears twice.
            accessRights.addAll(accessRightList);
        }

        return accessRights;
    }

}
