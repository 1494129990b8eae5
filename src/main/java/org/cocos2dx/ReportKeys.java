/*
 * Holds six string constants used as flag names in the report, each computed once when the class
 * is initialized by passing two byte arrays to StringDecoder.decode; being static final, they
 * never change afterwards.
 */
package org.cocos2dx;

/** Names of the security flags in the report (hidden strings). */
public final class ReportKeys {
    public static final String VPN_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String VIRTUAL_ENV_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MOCK_LOCATION_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FRIDA_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEVELOPER_MODE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEST_KEYS_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
}
