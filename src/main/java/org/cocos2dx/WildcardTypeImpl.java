/*
 * Represents a Java wildcard type with at most one upper and one lower bound, either of which may
 * be null. getUpperBounds reports Object when no upper bound is set, and getLowerBounds reports an
 * empty array when none is set. hashCode and equals work on those reported arrays, so an instance
 * can equal any other WildcardType with the same bounds. A shared instance with no bounds is
 * reachable through the static field, unboundedInstance and the companion.
 */
package org.cocos2dx;

import kotlin.ExperimentalStdlibApi;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nTypesJVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TypesJVM.kt\nkotlin/reflect/WildcardTypeImpl\n+ 2 ArrayIntrinsics.kt\nkotlin/ArrayIntrinsicsKt\n*L\n1#1,230:1\n26#2:231\n*S KotlinDebug\n*F\n+ 1 TypesJVM.kt\nkotlin/reflect/WildcardTypeImpl\n*L\n163#1:231\n*E\n")
@ExperimentalStdlibApi
public final class WildcardTypeImpl implements WildcardType {
    @NonNull
    public static final WildcardCompanion Companion = new WildcardCompanion(null);
    @NonNull
    public static final WildcardTypeImpl unbounded = new WildcardTypeImpl(null, null);
    @Nullable
    public final Type upperBound;
    @Nullable
    public final Type lowerBound;

    public WildcardTypeImpl(@Nullable Type upperBound, @Nullable Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    public static final WildcardTypeImpl unboundedInstance() {
        return unbounded;
    }

    @Override
    @NonNull
    public Type[] getUpperBounds() {
        Type[] types = new Type[1];
        Type upperBound = this.upperBound;
        // A null upper bound is reported as Object, as reflection does for a wildcard with no
        // extends clause; for example, new WildcardTypeImpl(null, null) reports [Object].
        types[0] = upperBound == null ? Object.class : upperBound;
        return types;
    }

    @Override
    @NonNull
    public Type[] getLowerBounds() {
        Type lowerBound = this.lowerBound;
        // A fresh array is built on every call, so callers may change the result without affecting
        // this instance.
        return lowerBound == null ? new Type[0] : new Type[]{lowerBound};
    }

    @Override
    @NonNull
    public String getTypeName() {
        String name;
        // A lower bound takes priority, so when both bounds are set, only the lower one appears in
        // the name.
        if (this.lowerBound != null) {
            name = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + this.lowerBound.getTypeName();
        } else {
            Type upperBound = this.upperBound;
            // An upper bound of Object is treated like no upper bound, so (null, null) and
            // (Object.class, null) give the same name.
            name = upperBound != null && !NullChecks.areEqual(upperBound, Object.class)
                    ? StringDecoder.decode(new byte[]{}, new byte[]{}) + this.upperBound.getTypeName()
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return name;
    }

    @Override
    public int hashCode() {
        // Hashes the reported arrays rather than the raw fields, so (null, null) and
        // (Object.class, null) hash alike, in step with equals.
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Compares against any WildcardType, not only this class, using the reported bounds.
        if (obj instanceof WildcardType) {
            WildcardType other = (WildcardType) obj;
            if (Arrays.equals(getUpperBounds(), other.getUpperBounds())
                    && Arrays.equals(getLowerBounds(), other.getLowerBounds())) {
                return true;
            }
        }
        return false;
    }

    @Override
    @NonNull
    public String toString() {
        return getTypeName();
    }

    public static final class WildcardCompanion {
        public WildcardCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public WildcardCompanion() {
        }

        @NonNull
        public final WildcardTypeImpl getUnbounded() {
            return WildcardTypeImpl.unboundedInstance();
        }
    }
}
