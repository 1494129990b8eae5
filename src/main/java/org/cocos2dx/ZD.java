package org.cocos2dx;

/** Starts handling a call: gives the listener of its events. */
public interface ZD<ReqT, RespT> {
    XD.bz<ReqT> bz(XD<ReqT, RespT> call, Qk headers);
}
