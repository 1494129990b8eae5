/*
 * Wraps profile creation as a zero-argument Kotlin function: invoke returns whatever
 * DeviceBuildInfo.newProfile gives for the shared DeviceBuildInfo instance, through one static
 * INSTANCE.
 */
package org.cocos2dx;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class DeviceProfileInitializer extends Lambda<DeviceBuildInfo.DeviceProfile> implements Function0<DeviceBuildInfo.DeviceProfile> {
    public static final DeviceProfileInitializer INSTANCE = new DeviceProfileInitializer();

    public DeviceProfileInitializer() {
        // Arity 0 tells the Kotlin runtime this lambda takes no arguments, matching Function0.
        super(0);
    }

    @Override
    @NotNull
    public final DeviceBuildInfo.DeviceProfile invoke() {
        return DeviceBuildInfo.newProfile(DeviceBuildInfo.INSTANCE);
    }
}
