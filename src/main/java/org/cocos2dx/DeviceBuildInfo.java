/*
 * Describes the running device by its lowercased manufacturer, lowercased brand and SDK level.
 * getProfile reads a profile that is built once through the Kotlin lazy holder using
 * DeviceProfileInitializer. createProfile starts from empty names and the current SDK_INT, then
 * fills in the lowercased Build fields. The API checks all read the SDK level from that cached
 * profile, so a setSdkVersion call on it changes their answers. DeviceProfile is a mutable value
 * type with positional accessors, copy, and equality over all three fields.
 */
package org.cocos2dx;

import android.os.Build;

import java.util.Locale;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeviceBuildInfo {

    @NotNull public static final DeviceBuildInfo INSTANCE = new DeviceBuildInfo();
    public static final String TAG = DeviceBuildInfo.class.getSimpleName();
    /**
     * Built on first getValue and the same instance is returned afterwards.
     */
    @NotNull public static final Lazy lazyProfile = LazyKt.lazy(DeviceProfileInitializer.INSTANCE);

    public static final DeviceProfile newProfile(DeviceBuildInfo deviceInfo) {
        return deviceInfo.createProfile();
    }

    public final String getTag() {
        return TAG;
    }

    @NotNull
    public final DeviceProfile getProfile() {
        return (DeviceProfile) lazyProfile.getValue();
    }

    public final DeviceProfile createProfile() {
        // Mask 7 sets all three bits, giving empty manufacturer and brand and
        // Build.VERSION.SDK_INT; the two names are then overwritten below.
        DeviceProfile profile = new DeviceProfile(null, null, 0, 7, null);
        profile.setManufacturer(getManufacturer());
        profile.setBrand(getBrand());
        return profile;
    }

    @NotNull
    public final String getManufacturer() {
        String m = Build.MANUFACTURER;
        NullChecks.checkNotNullExpressionValue(m, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        Locale locale = Locale.getDefault();
        NullChecks.checkNotNullExpressionValue(locale, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        // Lowercasing uses the default locale, so results can differ between locales for some
        // letters.
        String lowerCase = m.toLowerCase(locale);
        NullChecks.checkNotNullExpressionValue(lowerCase, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        return lowerCase;
    }

    @NotNull
    public final String getBrand() {
        String b = Build.BRAND;
        NullChecks.checkNotNullExpressionValue(b, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        Locale locale = Locale.getDefault();
        NullChecks.checkNotNullExpressionValue(locale, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        String lowerCase = b.toLowerCase(locale);
        NullChecks.checkNotNullExpressionValue(lowerCase, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        return lowerCase;
    }

    public final boolean isApiAbove33() {
        // TIRAMISU is 33, so this is true only for SDK 34 and above.
        return getProfile().getSdkVersion() > Build.VERSION_CODES.TIRAMISU;
    }

    public final boolean isApi33() {
        return getProfile().getSdkVersion() == Build.VERSION_CODES.TIRAMISU;
    }

    public final boolean isApi31() {
        // S is 31 and S_V2 is 32, so only SDK 31 passes; 32 is excluded.
        return getProfile().getSdkVersion() >= Build.VERSION_CODES.S && getProfile().getSdkVersion() < Build.VERSION_CODES.S_V2;
    }

    public static final class DeviceProfile {

        @NotNull public String manufacturer;
        @NotNull public String brand;
        public int sdkVersion;

        public DeviceProfile() {
            // Equivalent to the mask-7 defaults: empty names and the current SDK_INT.
            this(null, null, 0, 7, null);
        }

        public DeviceProfile(@NotNull String manufacturer, @NotNull String brand, int sdkVersion) {
            NullChecks.checkNotNullParameter(manufacturer, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            NullChecks.checkNotNullParameter(brand, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            this.manufacturer = manufacturer;
            this.brand = brand;
            this.sdkVersion = sdkVersion;
        }

        public DeviceProfile(String manufacturer, String brand, int sdkVersion, int mask, DefaultConstructorMarker marker) {
            // Bit 1 replaces manufacturer with an empty string, bit 2 does the same for brand, and
            // bit 4 replaces sdkVersion with SDK_INT. For example, mask 4 keeps both names and
            // takes the current SDK level.
            this(
                (mask & 1) != 0 ? "" : manufacturer,
                (mask & 2) != 0 ? "" : brand,
                (mask & 4) != 0 ? Build.VERSION.SDK_INT : sdkVersion
            );
        }

        @NotNull
        public final String component1() {
            return this.manufacturer;
        }

        @NotNull
        public final String component2() {
            return this.brand;
        }

        public final int component3() {
            return this.sdkVersion;
        }

        @NotNull
        public final DeviceProfile copy(@NotNull String manufacturer, @NotNull String brand, int sdkVersion) {
            NullChecks.checkNotNullParameter(manufacturer, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            NullChecks.checkNotNullParameter(brand, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            return new DeviceProfile(manufacturer, brand, sdkVersion);
        }

        /**
         * Each set bit keeps that field from the existing profile. For example, mask 3 with
         * sdkVersion 30 copies both names and sets the level to 30.
         */
        public static DeviceProfile copy$default(DeviceProfile deviceProfile, String manufacturer, String brand, int sdkVersion, int mask, Object marker) {
            if ((mask & 1) != 0) {
                manufacturer = deviceProfile.manufacturer;
            }
            if ((mask & 2) != 0) {
                brand = deviceProfile.brand;
            }
            if ((mask & 4) != 0) {
                sdkVersion = deviceProfile.sdkVersion;
            }
            return deviceProfile.copy(manufacturer, brand, sdkVersion);
        }

        public final void setManufacturer(@NotNull String manufacturer) {
            NullChecks.checkNotNullParameter(manufacturer, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            this.manufacturer = manufacturer;
        }

        public final void setBrand(@NotNull String brand) {
            NullChecks.checkNotNullParameter(brand, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            this.brand = brand;
        }

        public final void setSdkVersion(int sdkVersion) {
            this.sdkVersion = sdkVersion;
        }

        @NotNull
        public final String toLabel() {
            // Manufacturer and SDK level joined with no separator, for example "x" and 33 give
            // "x33". Brand is not part of it.
            return this.manufacturer + this.sdkVersion;
        }

        @NotNull
        public final String getManufacturer() {
            return this.manufacturer;
        }

        @NotNull
        public final String getBrand() {
            return this.brand;
        }

        public final int getSdkVersion() {
            return this.sdkVersion;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeviceProfile)) {
                return false;
            }
            DeviceProfile deviceProfile = (DeviceProfile) obj;
            // Names are compared with null-safe equality, even though the setters and constructor
            // reject null.
            if (!NullChecks.areEqual(this.manufacturer, deviceProfile.manufacturer)) {
                return false;
            }
            if (!NullChecks.areEqual(this.brand, deviceProfile.brand)) {
                return false;
            }
            return this.sdkVersion == deviceProfile.sdkVersion;
        }

        @Override
        public int hashCode() {
            // The usual 31-based fold over manufacturer, brand and SDK level, consistent with
            // equals over the same three fields.
            return (((this.manufacturer.hashCode() * 31) + this.brand.hashCode()) * 31) + Integer.hashCode(this.sdkVersion);
        }

        @Override
        @NotNull
        public String toString() {
            // Decoded labels separate the three fields, and a closing parenthesis ends the text.
            return StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + this.manufacturer + StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + this.brand + StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + this.sdkVersion + ")";
        }
    }
}
