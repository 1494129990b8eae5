package org.cocos2dx;

/** Listeners that pass each event on to another. */
public final class k3 {
    private k3() {
    }

    public static class bz<ReqT> extends XD.bz<ReqT> {
        private final XD.bz<ReqT> delegate;

        public bz(XD.bz<ReqT> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void bz() {
            delegate.bz();
        }

        @Override
        public void ca() {
            delegate.ca();
        }

        @Override
        public void cb() {
            delegate.cb();
        }

        @Override
        public void cc(ReqT message) {
            delegate.cc(message);
        }

        @Override
        public void cd() {
            delegate.cd();
        }
    }
}
