/*
 * Abstract base for suspendable function bodies. It stores their parameter count for getArity and
 * passes an optional completion continuation up to ContinuationImpl. Bodies that take a value
 * override create; the version here throws UnsupportedOperationException. toString renders the
 * lambda through Kotlin reflection when there is no completion, and defers to the superclass
 * otherwise.
 */
package org.cocos2dx;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
public abstract class SuspendLambda extends ContinuationImpl implements kotlin.jvm.internal.FunctionBase<Object>, kotlin.coroutines.jvm.internal.SuspendFunction {

    private final int arity;

    public SuspendLambda(int arity) {

        // Delegates with a null completion.
        this(arity, null);
    }

    public SuspendLambda(int arity, @Nullable Continuation<Object> continuation) {

        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {

        return this.arity;
    }

    /** A new instance of this body, started with {@code value}, that completes {@code completion}; bodies that take a value override it. */
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Object, Continuation) has not been overridden");
    }

    @Override
    @NotNull
    public String toString() {

        // Without a completion, the reflective rendering is used, and its result is checked for
        // null before it is returned.
        if (getCompletion() == null) {

            String renderLambdaToString = kotlin.jvm.internal.Reflection.renderLambdaToString(this);
            NullChecks.requireValueNotNull(renderLambdaToString, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return renderLambdaToString;
        } else {
            return super.toString();
        }
    }
}
