/*
 * State of a granted right or right group: MYONNETTY or SULJETTU.
 */
package fi.vm.sade.authentication.service.types.dto;

public enum KayttoOikeudenTila {
    MYONNETTY, SULJETTU
}
