package org.cocos2dx;

/** A handler registered on a job: it is told when the job fails or is cancelled, and can be taken off again. */
public class CancelHandler implements kotlin.jvm.functions.Function1<Object, Object>, Handle {
    private JobImpl owner;

    public JobImpl getOwner() {
        return this.owner;
    }

    public void setOwner(JobImpl owner) {
        this.owner = owner;
    }

    /** Called with the cause when the owning job is cancelled or fails. */
    public void handleFailure(Throwable cause) {
    }

    @Override
    public Object invoke(Object cause) {
        handleFailure((Throwable) cause);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void dispose() {
        JobImpl job = this.owner;
        if (job != null) {
            job.removeHandler(this);
        }
    }
}
