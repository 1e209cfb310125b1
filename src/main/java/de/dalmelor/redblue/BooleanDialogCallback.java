/*
 * Callback specialised to a single Boolean value, adding no methods.
 */
package de.dalmelor.redblue;

public interface BooleanDialogCallback extends Callback<Boolean>{

}
