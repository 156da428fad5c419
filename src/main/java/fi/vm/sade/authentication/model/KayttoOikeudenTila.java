/*
 * The two states that MyonnettyKayttoOikeus.tila can hold, stored by constant name; the DAO
 * validity queries keep only MYONNETTY.
 */
package fi.vm.sade.authentication.model;

public enum KayttoOikeudenTila {
    MYONNETTY, SULJETTU
}
