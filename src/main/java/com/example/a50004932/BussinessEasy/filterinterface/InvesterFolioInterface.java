/*
 * Single-method callback that passes one folio string to whoever implements it.
 */
package com.example.a50004932.BussinessEasy.filterinterface;

public interface InvesterFolioInterface {
    void sendFolio(String folio);
}
