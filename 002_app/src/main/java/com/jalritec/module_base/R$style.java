/*
 * Integer resource id of the single style declared here.
 */
package com.jalritec.module_base;

public final class R$style {
    public static final int HMOVTransparent = 2114912260;
}
