/*
 * Describes a chain of caller frames, each with an optional link and stack trace element.
 */
package org.cocos2dx;

import org.jetbrains.annotations.Nullable;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
public interface CallerFrame {
    @Nullable
    CallerFrame getCallerFrame();

    @Nullable
    StackTraceElement getStackTraceElement();
}
