package org.cocos2dx;

/** The status a call ends with: a code, with an optional description and cause. */
public final class SF {
    /** Status codes; {@code cn} is the unknown error. */
    public enum ca {
        OK,
        CANCELLED,
        cn,
        DEADLINE_EXCEEDED,
        INTERNAL
    }

    /** Success. */
    public static final SF OK = new SF(ca.OK, null, null);
    /** Internal error. */
    public static final SF ERROR = new SF(ca.INTERNAL, null, null);

    /** Cancelled. */
    public static final SF cg = new SF(ca.CANCELLED, null, null);
    /** Deadline exceeded. */
    public static final SF cj = new SF(ca.DEADLINE_EXCEEDED, null, null);

    private final ca code;
    private final String description;
    private final Throwable cause;

    private SF(ca code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    /** The status a throwable carries; for one that carries none, unknown with the throwable as cause. */
    public static SF cm(Throwable t) {
        if (t instanceof Failure) {
            return ((Failure) t).status;
        }
        return new SF(ca.cn, null, t);
    }

    /** With the description. */
    public SF ct(String description) {
        return new SF(code, description, cause);
    }

    /** With the cause. */
    public SF cs(Throwable cause) {
        return new SF(code, description, cause);
    }

    /** The code. */
    public ca co() {
        return code;
    }

    /** The cause. */
    public Throwable cn() {
        return cause;
    }

    public boolean isOk() {
        return code == ca.OK;
    }

    /** An exception that carries this status. */
    public Failure asException() {
        return new Failure(this);
    }

    /** A failure with its status. */
    public static final class Failure extends RuntimeException {
        public final SF status;

        Failure(SF status) {
            super(status.code + (status.description == null ? "" : ": " + status.description), status.cause);
            this.status = status;
        }
    }

    public String getDescription() {
        return description;
    }
}
