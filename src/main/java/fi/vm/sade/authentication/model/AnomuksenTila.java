/*
 * The three states that Anomus.anomuksenTila can hold, stored by constant name.
 */
package fi.vm.sade.authentication.model;

public enum AnomuksenTila {
    ANOTTU, KASITELTY, HYLATTY
}
