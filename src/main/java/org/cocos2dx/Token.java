package org.cocos2dx;

import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Token {
	@NotNull
	@JvmField
	public final String value;

	public Token(@NotNull String value) {
		this.value = value;
	}

	// Returns null when given this token itself, otherwise the value cast to the requested type.
	public final <T> T cast(@Nullable Object o) {
		return o == this ? null : (T) o;
	}

	@Override
	@NotNull
	public String toString() {
		return "<" + this.value + '>';
	}
}
