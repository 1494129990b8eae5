package org.cocos2dx;

@SinceVersion(version = "1.3")
public abstract class SuspendLambda extends ContinuationImpl implements kotlin.jvm.internal.FunctionBase<Object>, kotlin.coroutines.jvm.internal.SuspendFunction {

    private final int arity;

    public SuspendLambda(int arity) {

        this(arity, null);
    }

    public SuspendLambda(int i, @Nullable2 Continuation<Object> continuation) {

        super(continuation);
        this.arity = i;
    }

    @Override
    public int getArity() {

        return this.arity;
    }

    @Override
    @NonNull2
    public String toString() {

        if (getCompletion() == null) {

            String renderLambdaToString = kotlin.jvm.internal.Reflection.renderLambdaToString(this);
            Preconditions2.requireValueNotNull(renderLambdaToString, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return renderLambdaToString;
        } else {
            return super.toString();
        }
    }
}
