/*
 * Integer resource id for the network security configuration XML.
 */
package com.jalritec.module_base;

public final class R$xml {
    public static final int network_security_config = 2115043329;
}
