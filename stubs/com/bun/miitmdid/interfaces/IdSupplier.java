// Stand-in for the MSA OAID SDK's IdSupplier: gives the device's OAID when the device supports it.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {

    String getOAID();
}
