package com.talvitor.server.ctsea;

/**
 * These are generated ids of XML resources, and they must stay in step with the packaged resource
 * table.
 */
public final class R$xml {
        public static final int fm_path = 2115043328;
        public static final int network_security_config = 2115043329;
        public static final int shortcuts = 2115043330;
}
