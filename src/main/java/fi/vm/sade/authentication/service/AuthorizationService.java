/*
 * SOAP contract with one call, which lists the granted rights of the person with the given oid as
 * TechnicalAccessRight values.
 */
package fi.vm.sade.authentication.service;

import fi.vm.sade.authentication.service.types.TechnicalAccessRight;

import java.util.List;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService
public interface AuthorizationService {

    List<TechnicalAccessRight> listAllMyonnettyKayttoOikeus(@WebParam(name = "henkiloOid") String henkiloOid);
}
