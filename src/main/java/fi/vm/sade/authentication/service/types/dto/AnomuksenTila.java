/*
 * Three request states, used by AnomusDTO and UpdateAnomusData.
 */
package fi.vm.sade.authentication.service.types.dto;

public enum AnomuksenTila {
    ANOTTU, KASITELTY, HYLATTY
}
