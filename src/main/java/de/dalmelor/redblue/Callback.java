/*
 * Generic one-method callback that receives a single value of type T.
 */
package de.dalmelor.redblue;

public interface Callback<T>{

    void callback(T object);
}
