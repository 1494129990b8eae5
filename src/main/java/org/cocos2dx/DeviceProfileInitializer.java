package org.cocos2dx;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceProfileInitializer extends Lambda<DeviceInfo4.DeviceProfile> implements Function0<DeviceInfo4.DeviceProfile> {
    public static final DeviceProfileInitializer INSTANCE = new DeviceProfileInitializer();

    public DeviceProfileInitializer() {
        super(0);
    }

    @Override
    @NonNull2
    public final DeviceInfo4.DeviceProfile invoke() {
        return DeviceInfo4.newProfile(DeviceInfo4.INSTANCE);
    }
}
