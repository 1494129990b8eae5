/*
 * Represents a closed range of unsigned 32-bit integers stored in signed ints, built on
 * UIntProgression with step 1. Every ordering check goes through Integer.compareUnsigned, so
 * values above Integer.MAX_VALUE, held as negative ints, sort correctly. The boxed accessors wrap
 * the raw ints with UInt.boxImpl for the ClosedRange and OpenEndRange interfaces. The companion
 * and getEMPTY share one empty instance.
 */
package org.cocos2dx;

import kotlin.ExperimentalStdlibApi;
import kotlin.WasExperimental;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.OpenEndRange;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.5")
@WasExperimental(markerClass = ExperimentalApi.class)
public final class UIntRange extends UIntProgression implements ClosedRange, OpenEndRange {
  @NotNull
  public static final UIntRangeCompanion Companion = new UIntRangeCompanion(null);
  @NotNull
  public static final UIntRange EMPTY = new UIntRange(-1, 0, null);

  public UIntRange(int start, int end) {
    super(start, end, 1, null);
  }

  public UIntRange(int start, int end, DefaultConstructorMarker marker) {
    this(start, end);
  }

  /**
   * Tests start <= u <= end unsigned; with start 1 and end -1, u = -5 is contained because it
   * reads as 4294967291.
   */
  public boolean containsUInt(int u) {
    return Integer.compareUnsigned(getStartRaw(), u) <= 0 && Integer.compareUnsigned(u, getEndInclusiveRaw()) <= 0;
  }

  @Override
  public boolean contains(Comparable value) {
    // The cast is unchecked, so a value that is not a UInt raises ClassCastException.
    return containsUInt(((UInt) value).unboxImpl());
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (other instanceof UIntRange) {
      // Any two empty ranges compare equal whatever their bounds, which the constant hash below
      // matches.
      if (isEmpty() && ((UIntRange) other).isEmpty()) {
        return true;
      } else {
        return getStartRaw() == ((UIntRange) other).getStartRaw() && getEndInclusiveRaw() == ((UIntRange) other).getEndInclusiveRaw();
      }
    }

    return false;
  }

  @Override
  public int hashCode() {
    if (isEmpty()) {
      // Every empty range hashes to -1, so empty ranges that compare equal also share a hash.
      return -1;
    } else {
      // Signed overflow only wraps the hash, and equal bounds still give equal hashes.
      return getStartRaw() * 31 + getEndInclusiveRaw();
    }
  }

  @Override
  public boolean isEmpty() {
    return Integer.compareUnsigned(getStartRaw(), getEndInclusiveRaw()) > 0;
  }

  @Override
  @NotNull
  public String toString() {
    return UInt.toStringImpl(getStartRaw()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + UInt.toStringImpl(getEndInclusiveRaw());
  }

  @Override
  public Comparable getEndExclusive() {
    return UInt.boxImpl(getEndExclusiveRaw());
  }

  // Throws when the inclusive end is the largest unsigned value, since end + 1 would overflow.
  public int getEndExclusiveRaw() {
    if (getEndInclusiveRaw() == -1) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}).toString());
    }
    // For an inclusive end of 9 this yields 10; the check above rules out wrapping to 0.
    return UInt.constructorImpl(getEndInclusiveRaw() + 1);
  }

  public int getEndInclusiveRaw() {
    return getLast();
  }

  public int getStartRaw() {
    return getFirst();
  }

  @Override
  public Comparable getEndInclusive() {
    return UInt.boxImpl(getEndInclusiveRaw());
  }

  @Override
  public Comparable getStart() {
    return UInt.boxImpl(getStartRaw());
  }

  @NotNull
  public static final UIntRange getEMPTY() {
    return EMPTY;
  }

  @SinceKotlin(version = "1.9")
  @WasExperimental(markerClass = ExperimentalStdlibApi.class)
  @DeprecatedApi(message =
      "Can throw an exception when it's impossible to represent the value with UInt type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
  public static void getEndExclusive$annotations() {
  }

  public static final class UIntRangeCompanion {
    public UIntRangeCompanion() {
    }

    public UIntRangeCompanion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Returns the same shared EMPTY instance on every call.
     */
    @NotNull
    public final UIntRange getEmpty() {
      return UIntRange.getEMPTY();
    }
  }
}
