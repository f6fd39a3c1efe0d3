// Stand-in for the OAID service's exception: thrown when the OAID cannot be read.
package com.huawei.opendevice.open;

public class OaidException extends Exception {
    public OaidException(String message) {
        super(message);
    }
}
