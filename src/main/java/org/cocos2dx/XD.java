package org.cocos2dx;

/** A call as the server sees it. */
public abstract class XD<ReqT, RespT> {
    /**
     * Receives the events of a call: {@link #cc} a message, {@link #bz} half-close,
     * {@link #ca} cancel, {@link #cb} complete, {@link #cd} ready.
     */
    public abstract static class bz<ReqT> {
        public void bz() {
        }

        public void ca() {
        }

        public void cb() {
        }

        public void cc(ReqT message) {
        }

        public void cd() {
        }
    }
}
