package org.cocos2dx;

import kotlin.jvm.JvmField;

public final class Token {
	@NonNull2
	@JvmField
	public final String value;

	public Token(@NonNull2 String value) {
		this.value = value;
	}

	// Returns null when given this token itself, otherwise the value cast to the requested type.
	public final <T> T cast(@Nullable2 Object o) {
		return o == this ? null : (T) o;
	}

	@Override
	@NonNull2
	public String toString() {
		return "<" + this.value + '>';
	}
}
