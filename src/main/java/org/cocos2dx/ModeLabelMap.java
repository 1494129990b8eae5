/*
 * Maps Mode.PRIMARY and Mode.SECONDARY to labels resolved by PairResolver from decoded string
 * pairs when the map is constructed.
 */
package org.cocos2dx;

import java.util.HashMap;

public final class ModeLabelMap extends HashMap<Mode, String> {
    public ModeLabelMap() {
        put(Mode.PRIMARY, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        put(Mode.SECONDARY, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
    }
}
