package org.cocos2dx;

public final class DeviceProfileInitializer extends Lambda<DeviceInfo4.DeviceProfile> implements Factory<DeviceInfo4.DeviceProfile> {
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
