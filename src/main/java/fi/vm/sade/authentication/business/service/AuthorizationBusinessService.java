/*
 * Contract with four list methods returning granted rights or right groups for one subject, found
 * either by oid or by a hash string.
 */
package fi.vm.sade.authentication.business.service;

import fi.vm.sade.authentication.model.MyonnettyKayttoOikeus;
import fi.vm.sade.authentication.model.MyonnettyKayttoOikeusRyhma;

import java.util.List;

public interface AuthorizationBusinessService {
    List<MyonnettyKayttoOikeus> listMyonnettyKayttoOikeusByOid(String oid);

    List<MyonnettyKayttoOikeusRyhma> listMyonnettyKayttoOikeusRyhmasByOid(String oid);

    List<MyonnettyKayttoOikeus> listMyonnettyKayttoOikeusByHash(String hash);

    List<MyonnettyKayttoOikeusRyhma> listMyonnettyKayttoOikeusRyhmasByHash(String hash);
}
