/*
 * Two request types, stored on AnomusData and AnomusDTO.
 */
package fi.vm.sade.authentication.service.types.dto;

public enum AnomusTyyppi {
    UUSI, JATKO
}
